/*
 * Records a teleport request from the sender to a named online player and tells both players about
 * it. Requests are stored in a shared map keyed by the target player, with the requester as the
 * value. Each target can therefore hold only one pending request, and a newer request replaces the
 * older one.
 */
package me.gartanex.vessentials.Commands;

import java.util.HashMap;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPA implements CommandExecutor
{
	/**
	 * Public and static, so it is one map shared by every instance and reachable from other
	 * classes. Each entry maps the target to the requester.
	 */
	public static HashMap<Player, Player> tpa = new HashMap<Player, Player>();
	
	ConfigManager manager;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		manager = new ConfigManager();
		
		 	if (!(sender instanceof Player)) 
		 	{
		 		sender.sendMessage("console Cant use this command");
		 		return true;
		 	}
		 	Player p = (Player) sender;
		 	
		 	if (!sender.hasPermission("vessentials.tpa") && !sender.hasPermission("vessentials.admin"))
		 	{
		 		sender.sendMessage(manager.getMessage(Message.NOPERM));
		 		return true;
		 	}
		 	
		        if (args.length == 1)
		        {
		            // Bukkit.getPlayer looks up an online player by name and returns null when
		            // none matches.
		            Player target = Bukkit.getPlayer(args[0]);
		            if (target == null) 
		            {
		                p.sendMessage("This Player Is Not Online");
		                return true;
		            }
		            // When this requester already has a request pending with the target, an extra
		            // message is sent. The request is still announced and stored again below.
		            if (tpa.containsKey(target) && tpa.get(target) == p) {p.sendMessage("ggg");}
		            p.sendMessage("§6You have Send Teleport to "+ ChatColor.RED + target.getName());
		            target.sendMessage("§c"+ p.getName() + " §6Send you a Teleport");
		            target.sendMessage("§6Please Use §a/tpaccept §6to Accept The Teleport.");
		            target.sendMessage("§6Or Use §a/tpdeny §6to do not Accept The Teleport!");
		            p.sendMessage(ChatColor.GOLD + "§6Wait For the Player To responce!");
		            // Removing and then putting leaves the target mapped only to this requester,
		            // so any other player's pending request to the same target is dropped.
		            if (tpa.containsKey(target)) 
		            {
		                tpa.remove(target);
		            }
		            tpa.put(target, p);
		            return true;
		        } 
		        
		        else {
		           // Sent for zero arguments or for two or more. The method then returns false, so
		           // Bukkit prints the usage text too.
		           p.sendMessage("§6Please Specify a Player /tpa <Player>");
		        }
		        return false;
		    }
		 }
