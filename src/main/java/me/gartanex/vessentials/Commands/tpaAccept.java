/*
 * Accepts a pending teleport request from the shared TPA.tpa map. The requester stored for this
 * player is moved to this player, the entry is removed, and both are told. An entry must already
 * be in TPA.tpa, and tpDeny removes it without teleporting.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpaAccept implements CommandExecutor{
	
	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.tpaccept") || sender.hasPermission("vessentials.admin")){
		
		if(TPA.tpa.containsKey(player)){
			Player target = TPA.tpa.get(player);
			// The requester moves to the accepting player, not the other way round.
			target.teleport(player);                                                  //Teleport ton Target ston Player
			TPA.tpa.remove(player);                                                     //to Remove Auto afairei ton Player apo tpa
			player.sendMessage(target.getName() + "§6 Is teleported to You!");                     
			target.sendMessage(ChatColor.GREEN + "You teleported Successfully!");
		} else{
			// No entry means no request was made, or it was already accepted or denied.
			player.sendMessage("Teleport Has Been Canceled!");
		}
		
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		
		return true;
	}

}
