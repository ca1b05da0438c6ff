/*
 * Reports a player's IP address to the sender. With no argument that player is the sender;
 * otherwise it is the named online player. Console senders, players without permission and unknown
 * names each get a reply, and true is always returned.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ip [player] tells the address of the sender, or of the named online player.
 */
public class ip implements CommandExecutor{

	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();

		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}

		if(sender.hasPermission("vessentials.ip") || sender.hasPermission("vessentials.admin")){
			// The sender is the default target, so "/ip" alone reports the sender's own address.
			Player target = (Player) sender;
			if(args.length > 0){
				target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null){
					sender.sendMessage(ChatColor.RED + "Could not find player!");
					return true;
				}
			}
			sender.sendMessage(ChatColor.RED + target.getName() + "'s" + ChatColor.GOLD + " IP is " + target.getAddress().getAddress().getHostAddress());
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}

		return true;
	}

}
