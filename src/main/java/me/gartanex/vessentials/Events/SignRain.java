/*
 * Turns signs headed [Rain] into weather switches. When the sign is written, a player with the
 * rain-sign or admin permission gets the header recoloured gold and a green prompt below it.
 * Right-clicking any sign whose first line is that gold text starts a storm in the clicker's
 * world, so the colour code is the marker that links the two handlers.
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

public class SignRain implements Listener {

	/**
	 * Message source shared by both handlers; it is rebuilt on every sign edit and reused by later
	 * clicks.
	 */
	ConfigManager manager;
	
										/* Rain Sign */
	@EventHandler
	public void onSignChange(SignChangeEvent e)
	{
		manager = new ConfigManager();
		Player p = e.getPlayer();
		
		// A refused player only gets the message, and the uncoloured header never matches the
		// click check.
		if(e.getLine(0).equalsIgnoreCase("[Rain]") && !p.hasPermission("vessentials.signs.rain") && !p.hasPermission("vessentials.admin")) {
			p.sendMessage(manager.getMessage(Message.NOPERM));
			return;
		}
		if(e.getLine(0).equalsIgnoreCase("[Rain]"))
		{
			e.setLine(0, ChatColor.GOLD + "[Rain]");
			e.setLine(1, ChatColor.GREEN + "Click here");
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK)
		{
			return;
		}
		if(e.getClickedBlock().getState() instanceof Sign)
		{
			Sign s = (Sign)e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase(ChatColor.GOLD + "[Rain]"))
			{
				// Signs placed before a restart never went through onSignChange
				if(manager == null)
				{
					manager = new ConfigManager();
				}
				p.getWorld().setStorm(true);
				e.getPlayer().sendMessage(manager.getMessage(Message.RAIN));
			}
		}
	}
}
