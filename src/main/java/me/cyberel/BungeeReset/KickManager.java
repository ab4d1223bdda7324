/*
 * Join listener that kicks each arriving player while the API kick flag is on; enableKick and
 * disableKick only set that flag.
 */
package me.cyberel.BungeeReset;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class KickManager implements Listener {

	static KickManager kickmanager = new KickManager();
	API api = API.getInstance();
	
	public static KickManager getInstance() {
		
		return kickmanager;
		
	}
	
	public void enableKick() {
		
		api.setKickState(true);
		
	}
	
	public void disableKick() {
		
		api.setKickState(false);
		
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		
		// Read on every join, so a toggle affects the next player to arrive.
		if(api.isKickEnabled()) {
			
			api.kickPlayer(player);
			
		}
		
	}
	
}
