/*
 * Turns a sign whose first line is [Feed] into a styled feed sign when the writer has permission.
 * Anyone who right-clicks such a sign has their hunger refilled. The two handlers are linked only
 * by the exact coloured first line "§6[Feed]", written in one and matched in the other.
 */
package me.gartanex.vessentials.Events;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class FeedSignEvent implements Listener{
	ConfigManager manager;
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		manager = new ConfigManager();
        final Player p = e.getPlayer();
        // A [Feed] sign written without either permission gets the no-permission message, but
        // it is still placed with its raw text.
        if(e.getLine(0).equalsIgnoreCase("[Feed]") && !p.hasPermission("vessentials.signs.feed") && !p.hasPermission("vessentials.admin")) {
        	p.sendMessage(manager.getMessage(Message.NOPERM));
        }
        else {
        if(e.getLine(0).equalsIgnoreCase("[Feed]")) {
            // This coloured first line is what onPlayerInteract later matches. The fourth line
            // keeps whatever was typed.
            e.setLine(0, "§6[Feed]");
            e.setLine(1, "§aClick here");
            e.setLine(2, "§ato get Fed!");
        }
        }
	}
	
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e) {
        // The action is checked first, so getClickedBlock below always refers to a clicked block.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        if (e.getClickedBlock().getState() instanceof Sign) {
            final Sign s = (Sign)e.getClickedBlock().getState();
            if (s.getLine(0).equalsIgnoreCase("§6[Feed]")) {
            	// 20 is a full hunger bar. No permission is checked when the sign is used.
            	e.getPlayer().setFoodLevel(20);
            	e.getPlayer().sendMessage(ChatColor.GOLD + "You have been fed!");
            }
        }
	}
}
