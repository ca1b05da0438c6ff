/*
 * Makes [Heal] signs. Writing one with the heal-sign or admin permission recolours the header gold
 * and fills two green prompt lines. Right-clicking a sign with the gold header restores the
 * clicker's health. The click needs no permission and sends fixed text, not a config message.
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

public class SignsEvent implements Listener {

	/**
	 * Used only for the refusal message when a sign is written.
	 */
	ConfigManager manager;
	
										/* Heal Sign */
	@EventHandler
	public void onSignChange(SignChangeEvent e)
	{
		manager = new ConfigManager();
		Player p = e.getPlayer();
		
		if(e.getLine(0).equalsIgnoreCase("[Heal]") && !p.hasPermission("vessentials.signs.heal") && !p.hasPermission("vessentials.admin")) {
			p.sendMessage(manager.getMessage(Message.NOPERM));
			return;
		}
		// A header typed in any case is rewritten to the exact gold [Heal] that the click handler
		// compares against.
		if(e.getLine(0).equalsIgnoreCase("[Heal]"))
		{
			e.setLine(0, ChatColor.GOLD + "[Heal]");
			e.setLine(1, ChatColor.GREEN + "Click here");
			e.setLine(2, ChatColor.GREEN + "to get healed!");
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK)
		{
			return;
		}
		if(e.getClickedBlock().getState() instanceof Sign)
		{
			Sign s = (Sign)e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase(ChatColor.GOLD + "[Heal]"))
			{
				// 20.0 is the default maximum health, which is ten hearts.
				e.getPlayer().setHealth(20.0);
				e.getPlayer().sendMessage(ChatColor.GOLD + "You have been healed!");
			}
		}
	}

}
