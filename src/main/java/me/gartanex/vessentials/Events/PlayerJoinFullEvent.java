/*
 * Lets players holding vessentials.fullserver log in when the server would refuse them only for
 * being full. Other refusal results are left unchanged.
 */
package me.gartanex.vessentials.Events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerJoinFullEvent implements Listener {
	
	@EventHandler
	 public void onPlayerLogin(PlayerLoginEvent e) {
		    if (e.getResult() == PlayerLoginEvent.Result.KICK_FULL && e.getPlayer().hasPermission("vessentials.fullserver")) {
		        e.allow();
		    }
	 
		  }

}
