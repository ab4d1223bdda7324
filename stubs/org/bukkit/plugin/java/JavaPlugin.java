// Stand-in for the Bukkit server API: the base of a plug-in, with its server, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;

public abstract class JavaPlugin {

	private Configuration config;

	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().getPluginCommand(name); }
	public void saveConfig() { getConfig().save(); }
	public void onEnable() {}
	public void onDisable() {}

	/**
	 * No config.yml from the jar supplies defaults here, unlike Bukkit.
	 */
	public Configuration getConfig() {
		if (config == null)
			config = new Configuration(new File(getServer().getPluginFolder(), "config.yml"));
		return config;
	}

}
