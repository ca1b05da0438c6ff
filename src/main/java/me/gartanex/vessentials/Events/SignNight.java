/*
 * Writing a sign with [Night] on its first line, with permission, styles it. Right-clicking a
 * styled sign sets the clicker's world to night and sends the configured Night text. The two
 * handlers are linked only by the exact first line "§6[Night]".
 */
package me.gartanex.vessentials.Events;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignNight implements Listener{
	ConfigManager manager;
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		manager = new ConfigManager();
        final Player p = e.getPlayer();
        // A [Night] sign written without permission gets the warning, keeps its raw text and never
        // becomes active.
        if(e.getLine(0).equalsIgnoreCase("[Night]") && !p.hasPermission("vessentials.signs.night") && !p.hasPermission("vessentials.admin")) {
        	p.sendMessage(manager.getMessage(Message.NOPERM));
        }
        else {
        if(e.getLine(0).equalsIgnoreCase("[Night]")) {
            e.setLine(0, "§6[Night]");
            // Lines three and four are left as the writer typed them.
            e.setLine(1, "§aClick here");
        }
        }
	}
	
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		   if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        if (e.getClickedBlock().getState() instanceof Sign) {
            final Sign s = (Sign)e.getClickedBlock().getState();
            if (s.getLine(0).equalsIgnoreCase("§6[Night]")) {
            	// 13000 ticks is early night in the day cycle. It applies only to the player's own
            	// world, and no permission check is made when the sign is used.
            	p.getWorld().setTime(13000L);
            	manager = new ConfigManager();
            	e.getPlayer().sendMessage(manager.getMessage(Message.NIGHT));
            }
        }
	}

}
