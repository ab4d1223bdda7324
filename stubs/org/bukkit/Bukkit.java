// Stand-in for the Bukkit server API: static access to the running server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static List<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static void shutdown() { server.shutdown(); }

}
