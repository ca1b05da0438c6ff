/*
 * Removes a named online player from the server. Any words after the name form the kick message. A
 * missing name returns false so Bukkit prints the usage, and unknown names, console senders and
 * players without permission get a reply.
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
 * /kick <player> [reason...] kicks the named online player with the reason.
 */
public class kick implements CommandExecutor{

	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();

		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}

		if(sender.hasPermission("vessentials.kick") || sender.hasPermission("vessentials.admin")){
			if(args.length == 0){
				return false;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(ChatColor.RED + "Could not find player!");
				return true;
			}
			StringBuilder reason = new StringBuilder();
			// The reason is built from index 1 onward, one trailing space per word, and then
			// trimmed. For example, "/kick Alex Too loud" yields "Too loud", and "/kick Alex"
			// yields an empty reason.
			for(int i = 1; i < args.length; i++){
				reason.append(args[i]).append(" ");
			}
			target.kickPlayer(reason.toString().trim());
			sender.sendMessage(ChatColor.GOLD + target.getName() + " has been kicked!");
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}

		return true;
	}

}
