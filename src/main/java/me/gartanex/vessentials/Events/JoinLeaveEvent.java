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

/**
 * Sets the join and quit messages and gives each player a tab-list prefix by rank.
 */
public class JoinLeaveEvent implements Listener {
	
	ConfigManager manager;
	/**
	 * Uses one team per player on the main scoreboard, named after the player, and reuses it on
	 * later joins.
	 */
	public void setPrefix(Player p, String prefix) {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		Team tm = board.getTeam(p.getName());
		 
		if (tm == null) {
		tm = board.registerNewTeam(p.getName());
		}
		 
		tm.setPrefix(prefix);
		tm.addPlayer(p);
		// Every online player is switched to the main scoreboard, so the prefix shows up for all
		// of them.
		for (Player ps : Bukkit.getOnlinePlayers()) {
		ps.setScoreboard(board);
		}
		 }
	
	   @EventHandler
	    public void on(final PlayerJoinEvent e) {
		   manager = new ConfigManager();
        final Player p = e.getPlayer();
           e.setJoinMessage(manager.getMessage(Message.PREFIX) + " " + p.getName()+ " " + manager.getMessage(Message.JOIN));
           p.sendMessage(ChatColor.GREEN + Main.getInstance().getConfig().getString("message"));
           // The first permission that matches wins, in this order, so a player holding several
           // rank permissions gets the highest one listed. A player with none of them gets no
           // prefix at all.
           if(p.hasPermission("vessentials.tabprefix.owner")) {
            	String Owner = manager.getMessage(Message.TBOWNER);
				setPrefix(p, Owner + " ");
				}else if(p.hasPermission("vessentials.tabprefix.dev")) {
					String Dev = manager.getMessage(Message.TBDEV);
				setPrefix(p, Dev + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.admin")) {
					String admin = manager.getMessage(Message.TBADMIN);
				setPrefix(p, admin + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.mod")) {
					String mod = manager.getMessage(Message.TBMOD);
				setPrefix(p, mod + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.helper")) {
					String helper = manager.getMessage(Message.TBHELPER);
				setPrefix(p, helper + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.youtuber")) {
					String youtuber = manager.getMessage(Message.TBYOUTUBER);
				setPrefix(p, youtuber + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.builder")) {
					String builder = manager.getMessage(Message.TBBUILDER);
				setPrefix(p, builder + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.default")) {
					String member = manager.getMessage(Message.TBDEFAULT);
				setPrefix(p, member + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank1")) {
					String tbyour1 = manager.getMessage(Message.TBYOUR1);
				setPrefix(p, tbyour1 + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank2")) {
					String tbyour2 = manager.getMessage(Message.TBYOUR2);
				setPrefix(p, tbyour2 + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank3")) {
					String tbyour3 = manager.getMessage(Message.TBYOUR3);
				setPrefix(p, tbyour3 + " ");
				}
				else if(p.hasPermission("vessentials.tabprefix.yourrank4")) {
					String tbyour4 = manager.getMessage(Message.TBYOUR4);
				setPrefix(p, tbyour4 + " ");
				}
	    }
	   
	   @EventHandler
	   public void on(final PlayerQuitEvent e) {
		   manager = new ConfigManager();
		   final Player p = e.getPlayer();    
           e.setQuitMessage(manager.getMessage(Message.PREFIX) + " " + p.getName()+ " " + manager.getMessage(Message.QUIT));	   
	   }
	 
}
