/*
 * Writing a sign with [Day] on its first line, with permission, styles it. Right-clicking a styled
 * sign sets the clicker's world to daytime and sends the configured Day text. The two handlers are
 * linked only by the exact first line "§6[Day]".
 */
package me.gartanex.vessentials.Events;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignDay implements Listener{
	ConfigManager manager;
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		manager = new ConfigManager();
        final Player p = e.getPlayer();
        // A [Day] sign written without permission gets the warning, keeps its raw text and never
        // becomes active.
        if(e.getLine(0).equalsIgnoreCase("[Day]") && !p.hasPermission("vessentials.signs.day") && !p.hasPermission("vessentials.admin")) {
        	p.sendMessage(manager.getMessage(Message.NOPERM));
        }
        else {
        if(e.getLine(0).equalsIgnoreCase("[Day]")) {
            e.setLine(0, "§6[Day]");
            // Only the first two lines are replaced. Lines three and four keep what was typed.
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
            if (s.getLine(0).equalsIgnoreCase("§6[Day]")) {
            	// 1000 ticks is morning in the game's day cycle. Only the world the player stands
            	// in changes, and no permission is checked when the sign is used.
            	p.getWorld().setTime(1000L);
            	manager = new ConfigManager();
            	e.getPlayer().sendMessage(manager.getMessage(Message.DAY));
            }
        }
	}

}
