/*
 * On join, it announces the player with configured texts and sends the main config's "message"
 * line. It also gives the player a scoreboard team whose prefix comes from the first tab-prefix
 * permission they hold. On quit, it announces the departure the same way. Each handler builds a
 * fresh ConfigManager, so texts match the file as it is at that event.
 */
package me.gartanex.vessentials.Events;

import me.gartanex.vessentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class JoinLeaveEvent implements Listener {
	
	ConfigManager manager;
	/**
	 * Uses a team on the main scoreboard named after the player and reuses it on later joins, so
	 * its prefix is overwritten each time. Every online player is then switched to the main
	 * scoreboard so the prefix shows for all of them.
	 */
	public void setPrefix(Player p, String prefix) {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		Team tm = board.getTeam(p.getName());
		 
		if (tm == null) {
		tm = board.registerNewTeam(p.getName());
		}
		 
		tm.setPrefix(prefix);
		tm.addPlayer(p);
		for (Player ps : Bukkit.getOnlinePlayers()) {
		ps.setScoreboard(board);
		}
		 }
	
	   @EventHandler
	    public void on(final PlayerJoinEvent e) {
		   manager = new ConfigManager();
        final Player p = e.getPlayer();
           // With the defaults and a player named Steve, this gives "§6VEssentials: Steve §2has
           // Joined!".
           e.setJoinMessage(manager.getMessage(Message.PREFIX) + " " + p.getName()+ " " + manager.getMessage(Message.JOIN));
           p.sendMessage(ChatColor.GREEN + Main.getInstance().getConfig().getString("message"));
           // The checks run in this order and stop at the first match. A player with both the
           // owner and mod permissions gets the owner prefix, and a player with none of them gets
           // no team. The trailing space separates the prefix from the name.
           if(p.hasPermission("vessentials.tabprefix.owner")) {
            	setPrefix(p, manager.getMessage(Message.TBOWNER) + " ");
				}else if(p.hasPermission("vessentials.tabprefix.dev")) {
					setPrefix(p, manager.getMessage(Message.TBDEV) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.admin")) {
					setPrefix(p, manager.getMessage(Message.TBADMIN) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.mod")) {
					setPrefix(p, manager.getMessage(Message.TBMOD) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.helper")) {
					setPrefix(p, manager.getMessage(Message.TBHELPER) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.youtuber")) {
					setPrefix(p, manager.getMessage(Message.TBYOUTUBER) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.builder")) {
					setPrefix(p, manager.getMessage(Message.TBBUILDER) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.default")) {
					setPrefix(p, manager.getMessage(Message.TBDEFAULT) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank1")) {
					setPrefix(p, manager.getMessage(Message.TBYOUR1) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank2")) {
					setPrefix(p, manager.getMessage(Message.TBYOUR2) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank3")) {
					setPrefix(p, manager.getMessage(Message.TBYOUR3) + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank4")) {
					setPrefix(p, manager.getMessage(Message.TBYOUR4) + " ");
				}
	    }
	   
	   @EventHandler
	   public void on(final PlayerQuitEvent e) {
		   manager = new ConfigManager();
		   final Player p = e.getPlayer();    
           // Built like the join message, but with the Quit text.
           e.setQuitMessage(manager.getMessage(Message.PREFIX) + " " + p.getName()+ " " + manager.getMessage(Message.QUIT));	   
	   }
	 
}
