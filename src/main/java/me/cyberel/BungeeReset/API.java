/*
 * Holds the plugin's shared state and world operations: an in-memory kick flag that other classes
 * read and toggle, message and world settings stored through the config singleton, and a
 * snapshot-and-restore cycle for one world. The no-argument copyWorld() copies the configured
 * world's folder into a sibling folder named "BungeeResetWorld". resetWorld() later kicks
 * everyone, unloads that world, deletes its folder, copies the snapshot back and deletes the
 * snapshot. Kick messages have their & codes turned into chat colors before use.
 */
package me.cyberel.BungeeReset;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class API {

	/**
	 * Single shared instance, built when the class loads; the cm field below fetches the config
	 * singleton at that moment.
	 */
	static API api = new API();
	ConfigManager cm = ConfigManager.getInstance();
	/**
	 * Kept in memory only, so it starts false on every load; while true, KickManager kicks each
	 * joining player.
	 */
	private boolean isStarted = false;
	
	public static API getInstance() {
		
		return api;
		
	}
	
	public boolean isKickEnabled() {
		
		return isStarted;
		
	}
	
	public void setKickState(boolean state) {
		
		isStarted = state;
		
	}
	
	/**
	 * Saved to the config file at once; kickPlayer re-reads it on every call, so changes take
	 * effect on the next kick.
	 */
	public void setKickMessage(String message) {
		
		cm.setVariable("BungeeReset.kick-message", message);
		
	}
	
	public void setWorld(String world) {
		
		cm.setVariable("BungeeReset.world", world);
		
	}
	
	/**
	 * Depth first: files are deleted, subfolders recurse and remove themselves, then the folder
	 * itself goes; the result is only the last delete, which is false if anything inside remained
	 * or the folder did not exist.
	 */
	private boolean deleteWorld(File folder) {
		
		if(folder.exists()) {
		
			File[] files = folder.listFiles();
			for(int i = 0; i< files.length; i++) {
				
				if (files[i].isDirectory()) {
					
					deleteWorld(files[i]);
					
				} else {
					
					files[i].delete();
					
				}
				
			}
			
		}
		
		return (folder.delete());

	}
	
	/**
	 * Folders are created and each child copied recursively; files are streamed in 1024-byte
	 * chunks; any IOException is rethrown unchecked so callers need no throws clause.
	 */
	private void copyWorld(File source, File target) {
		
		try 
        {
			// Skip files that identify a running world instance
			ArrayList<String> ignore = new ArrayList<String>(Arrays.asList("uid.dat", "session.dat"));
			// Matched by name alone, so a uid.dat or session.dat at any depth is skipped.
			if(ignore.contains(source.getName())) 
				return;
			
            if (source.isDirectory()) 
            {
  
                if (!target.exists()) 
                {
                    target.mkdirs();
                }
  
                String files[] = source.list();
  
                for (String file : files) 
                {
                    File srcFile = new File(source, file);
                    File destFile = new File(target, file);
  
                    copyWorld(srcFile, destFile);
                }
            } 
            else 
            {
                InputStream in = new FileInputStream(source);
                OutputStream out = new FileOutputStream(target);
  
                byte[] buffer = new byte[1024];
  
                int length;
 
                while ((length = in.read(buffer)) > 0) 
                {
                    out.write(buffer, 0, length);
                }
  
                in.close();
                out.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
		
	}
	
	/**
	 * Players are kicked first so nobody is inside the world when it is unloaded and its files are
	 * replaced.
	 */
	@SuppressWarnings("deprecation")
	public void resetWorld() {
		
		for(Player player : Bukkit.getOnlinePlayers()) 
		{
			
			String line = cm.getVariable("BungeeReset.restart-message");
			// replaceAll takes a regex, but & and these letters are literal there; e.g. "&4&lThe
			// game is now restarting!" becomes dark red plus bold codes followed by the text, and
			// codes not listed stay as typed.
			line = line.replaceAll("&0", ""+ChatColor.BLACK);
			line = line.replaceAll("&1", ""+ChatColor.DARK_BLUE);
			line = line.replaceAll("&2", ""+ChatColor.DARK_GREEN);
			line = line.replaceAll("&3", ""+ChatColor.DARK_AQUA);
			line = line.replaceAll("&4", ""+ChatColor.DARK_RED);
			line = line.replaceAll("&5", ""+ChatColor.DARK_PURPLE);
			line = line.replaceAll("&6", ""+ChatColor.GOLD);
			line = line.replaceAll("&7", ""+ChatColor.GRAY);
			line = line.replaceAll("&8", ""+ChatColor.DARK_GRAY);
			line = line.replaceAll("&9", ""+ChatColor.BLUE);
			line = line.replaceAll("&a", ""+ChatColor.GREEN);
			line = line.replaceAll("&b", ""+ChatColor.AQUA);
			line = line.replaceAll("&c", ""+ChatColor.RED);
			line = line.replaceAll("&d", ""+ChatColor.LIGHT_PURPLE);
			line = line.replaceAll("&e", ""+ChatColor.YELLOW);
			line = line.replaceAll("&f", ""+ChatColor.WHITE);
			line = line.replaceAll("&g", ""+ChatColor.MAGIC);
			line = line.replaceAll("&l", ""+ChatColor.BOLD);

			player.kickPlayer(line);
			
		}
		
		World world = Bukkit.getWorld(cm.getVariable("BungeeReset.world"));
		// If the configured world is not loaded, only the kicks happen.
		if(world != null) 
		{
		
			Bukkit.getServer().unloadWorld(world, true);
			// The old folder is cleared before the copy so files absent from the snapshot do not
			// survive the reset.
			deleteWorld(world.getWorldFolder());
			
			// Same sibling path the no-argument copyWorld() writes to.
			File source = new File(world.getWorldFolder().getParentFile(), "BungeeResetWorld");
			File target = world.getWorldFolder();
			copyWorld(source, target);
			
			// The snapshot is removed after restoring; BungeeReset makes a new one through
			// copyWorld() on the next enable.
			deleteWorld(source);
			
		}
		
	}
	
	/**
	 * The configured world must be loaded, since its folder is taken from the World object with no
	 * null check.
	 */
	public void copyWorld() {
		
		World world = Bukkit.getWorld(cm.getVariable("BungeeReset.world"));
		File source = world.getWorldFolder();
		File target = new File(source.getParentFile(), "BungeeResetWorld");
		copyWorld(source, target);
		
	}
	
	public void kickPlayer(Player player) {
		
		String line = cm.getVariable("BungeeReset.kick-message");
		line = line.replaceAll("&0", ""+ChatColor.BLACK);
		line = line.replaceAll("&1", ""+ChatColor.DARK_BLUE);
		line = line.replaceAll("&2", ""+ChatColor.DARK_GREEN);
		line = line.replaceAll("&3", ""+ChatColor.DARK_AQUA);
		line = line.replaceAll("&4", ""+ChatColor.DARK_RED);
		line = line.replaceAll("&5", ""+ChatColor.DARK_PURPLE);
		line = line.replaceAll("&6", ""+ChatColor.GOLD);
		line = line.replaceAll("&7", ""+ChatColor.GRAY);
		line = line.replaceAll("&8", ""+ChatColor.DARK_GRAY);
		line = line.replaceAll("&9", ""+ChatColor.BLUE);
		line = line.replaceAll("&a", ""+ChatColor.GREEN);
		line = line.replaceAll("&b", ""+ChatColor.AQUA);
		line = line.replaceAll("&c", ""+ChatColor.RED);
		line = line.replaceAll("&d", ""+ChatColor.LIGHT_PURPLE);
		line = line.replaceAll("&e", ""+ChatColor.YELLOW);
		line = line.replaceAll("&f", ""+ChatColor.WHITE);
		line = line.replaceAll("&g", ""+ChatColor.MAGIC);
		line = line.replaceAll("&l", ""+ChatColor.BOLD);
		player.kickPlayer(line);
		
	}
	
	/**
	 * Kicks with the kick message, not the restart message, then stops the server.
	 */
	public void restartServer() {
		
		for(Player player : Bukkit.getOnlinePlayers()) 
		{
			
			kickPlayer(player);
			
		}
		Bukkit.shutdown();
		
	}
	
}
