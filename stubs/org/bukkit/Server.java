// Stand-in for the Bukkit server API: the program's start. It loads the worlds and the plug-in, then takes console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File folder;
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private JavaPlugin plugin;
	private boolean running = true;

	private Server(File folder, List<String> worldNames) {
		this.folder = folder;
		for (String name : worldNames) {
			new File(folder, name).mkdirs();
			worlds.put(name, new World(new File(folder, name)));
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put((String) name, new Command());
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server(new File(args[0]), Arrays.asList(args).subList(1, args.length));
		server.plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).newInstance();
		server.plugin.onEnable();
		server.console(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void console(BufferedReader in) throws Exception {
		for (String line; running && (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			Command command = words.length > 1 ? commands.get(words[1].substring(1)) : null;
			CommandSender sender = words[0].equals("console") ? new CommandSender() {} : players.get(words[0]);
			if (words[0].equals("stop")) {
				shutdown();
			} else if (words[0].equals("join") && words.length > 1) {
				Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				players.put(words[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (sender != null && command != null) {
				command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	public File getPluginFolder() { return new File(folder, "plugins/" + description.get("name")); }
	public Command getPluginCommand(String name) { return commands.get(name); }
	public PluginManager getPluginManager() { return pluginManager; }
	public World getWorld(String name) { return worlds.get(name); }
	/**
	 * The save flag is ignored and the folder is left as it is; in Bukkit, true saves the world's
	 * chunks before it unloads.
	 */
	public boolean unloadWorld(World world, boolean save) { return worlds.values().remove(world); }
	public List<Player> getOnlinePlayers() { return new ArrayList<Player>(players.values()); }
	public void removePlayer(Player player) { players.values().remove(player); }

	public void shutdown() {
		running = false;
		plugin.onDisable();
		System.out.println("Server stopped");
	}

}
