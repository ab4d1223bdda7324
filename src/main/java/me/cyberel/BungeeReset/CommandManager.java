/*
 * Handles the togglekick and resetworld commands, for players only. togglekick checks a
 * permission, reports the new state with a sound and message, and flips the API kick flag through
 * KickManager. resetworld checks its own permission, restores the world snapshot through the API,
 * then kicks everyone left and shuts the server down. Senders without permission get a bass sound
 * and a red message instead.
 */
package me.cyberel.BungeeReset;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {

	static CommandExecutor commandmanager = new CommandManager();
	API api = API.getInstance();
	KickManager km = KickManager.getInstance();
	
	public static CommandExecutor getInstance() {
		
		return commandmanager;
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Console and other non-player senders are refused before any permission check.
		if(!(sender instanceof Player))
			return false;
		Player player = (Player) sender;
		
		// Compares the label the sender typed, so any other alias matches neither branch.
		if (label.equalsIgnoreCase("togglekick")) 
		{
			
			if(player.hasPermission("BungeeReset.togglekick"))
			{
				
				// The message states the new state, the opposite of the flag read here.
				if(api.isKickEnabled() == true) 
				{
					
					player.playSound(player.getLocation(), Sound.NOTE_PLING, 10, 10);
					player.sendMessage(ChatColor.GREEN+""+ChatColor.BOLD+"Kicking has been disabled!");
					km.disableKick();
					
				} else {
					
					player.playSound(player.getLocation(), Sound.NOTE_PLING, 10, 10);
					player.sendMessage(ChatColor.GREEN+""+ChatColor.BOLD+"Kicking has been enabled!");
					km.enableKick();
					
				}
				
			} else {
				
				player.playSound(player.getLocation(), Sound.NOTE_BASS, 10, 10);
				player.sendMessage(ChatColor.RED+""+ChatColor.BOLD+"You don't have permission to do that!");
				
			}
			
		}
		
		if (label.equalsIgnoreCase("resetworld")) 
		{
			
			if(player.hasPermission("BungeeReset.resetworld")) 
			{
				
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 10, 10);
				player.sendMessage(ChatColor.GREEN+""+ChatColor.BOLD+"Resetting the world...");
				// Reset must come first so the world files are back in place before shutdown.
				api.resetWorld();
				api.restartServer();
				
			} else {
				
				player.playSound(player.getLocation(), Sound.NOTE_BASS, 10, 10);
				player.sendMessage(ChatColor.RED+""+ChatColor.BOLD+"You don't have permission to do that!");
				
			}
			
		}
		
		return false;
		
	}

}
