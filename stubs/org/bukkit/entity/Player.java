// Stand-in for the Bukkit server API: a player who joined from the console, with the permissions on its join line.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }

	/**
	 * No operator or plugin.yml defaults apply here, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return new Location(); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
	public void sendMessage(String message) { System.out.println(name + " reads: " + message); }

	public void kickPlayer(String message) {
		Bukkit.getServer().removePlayer(this);
		System.out.println(name + " was kicked: " + message);
	}

}
