/*
 * Does not unban anyone; with no arguments it only tells a permitted player to use the server's
 * /pardon command instead.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class unBan implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		if(sender.hasPermission("vessentials.unban") || sender.hasPermission("vessentials.admin")){
			// When arguments such as a player name are given, no reply is sent and true is
			// returned, so Bukkit shows no usage text either.
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "The Unban Command Is Not Working For now. If you want to Unban a Player Please Use The Command >> /pardon <playername>.");
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}
		
		return true;
	}

}
