/*
 * Thin wrapper around the plugin's configuration, reached through one shared instance; every write
 * is saved to disk straight away, and reads return strings.
 */
package me.cyberel.BungeeReset;

import org.bukkit.configuration.Configuration;

public class ConfigManager {

	/**
	 * Evaluated when the static instance below is built, so the plugin instance must already be
	 * set by then.
	 */
	Configuration config = BungeeReset.getInstance().getConfig();
	static ConfigManager configmanager = new ConfigManager();
	
	public static ConfigManager getInstance() {
		
		return configmanager;
		
	}
	
	public void saveConfig() {
		
		BungeeReset.getInstance().saveConfig();
		
	}
	
	/**
	 * Stored as a default and copied in, so an existing value keeps precedence and only missing
	 * keys take this one.
	 */
	public void addVariable(String variable, Object object) {
		
		config.addDefault(variable, object);
		config.options().copyDefaults(true);
		saveConfig();
		
	}
	
	public void setVariable(String variable, Object object) {
		
		config.set(variable, object);
		saveConfig();
		
	}
	
	/**
	 * Leaves the key in place holding an empty string rather than removing it.
	 */
	public void removeVariable(String variable) {
		
		config.set(variable, "");
		saveConfig();
		
	}
	
	public String getVariable(String variable) {
		
		return config.getString(variable);
		
	}
	
	public boolean isSetup() {
		
		if (config.getString("BungeeReset") != null)
			return true;
		else 
			return false;
		
	}
	
	public void setup() {
		
		addVariable("BungeeReset", "");
		addVariable("BungeeReset.world", "world");
		// Uses & codes that API turns into chat colors: &4 dark red, &l bold.
		addVariable("BungeeReset.kick-message", "&4&lThat game is in progress!");
		addVariable("BungeeReset.restart-message", "&4&lThe game is now restarting!");
		
	}
	
}
