/*
 * Lets a player refuse a pending teleport request kept in the shared TPA.tpa map. The map is keyed
 * by the player being asked, with the requester as its value. Denying removes the entry and tells
 * both players, while tpaAccept consumes the same entry by teleporting.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpDeny implements CommandExecutor{
	
	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.tpdeny") || sender.hasPermission("vessentials.admin")){
			
		// The map holds one requester per key, so only the latest request to this player can be
		// denied.
		if(TPA.tpa.containsKey(player)){
			Player target = TPA.tpa.get(player);
			TPA.tpa.remove(player);                                                     //to Remove Auto afairei ton Player apo tpa
			player.sendMessage(ChatColor.RED + "You have Denied the Teleport");
			target.sendMessage(player.getName() + " §6has Denied The teleport");
		} else{
			// With no pending request, the reply is the player's own name followed directly by
			// "Error!", with no space between.
			player.sendMessage(player.getName() + "Error!");
		}
		
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		return true;
	}

}
