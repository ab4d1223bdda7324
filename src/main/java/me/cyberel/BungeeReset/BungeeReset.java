/*
 * Plugin entry point that wires the singletons together, registers the join listener and the two
 * commands, and on enable either snapshots the configured world or writes default settings on
 * first run.
 */
package me.cyberel.BungeeReset;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BungeeReset extends JavaPlugin {

	Server server = getServer();
	static BungeeReset bungeereset = null;
	{ bungeereset = this; }
	/**
	 * Runs after the instance block has set bungeereset, which ConfigManager needs during its own
	 * initialization to reach getConfig().
	 */
	ConfigManager cm = ConfigManager.getInstance();
	PluginManager pm = server.getPluginManager();
	CommandExecutor com = CommandManager.getInstance();
	API api = API.getInstance();
	
	public static BungeeReset getInstance() {
		
		return bungeereset;
		
	}
	
	@Override
	public void onEnable() {
		
		bungeereset = this;
		pm.registerEvents(KickManager.getInstance(), this);
		this.getCommand("togglekick").setExecutor(com);
		this.getCommand("resetworld").setExecutor(com);
		
		// On first run only defaults are written and no snapshot is taken; the snapshot comes on
		// the next enable.
		if(cm.isSetup()) 
		{
			
			api.copyWorld();
			
		} else {
			
			cm.setup();
			
		}
		
	}
	
	@Override
	public void onDisable() {
		
	}
	
}
