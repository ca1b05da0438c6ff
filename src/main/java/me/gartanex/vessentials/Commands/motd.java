/*
 * Shows a player the text stored under the "message" key of the plugin's main config, which
 * setmotd writes. A console check and then a permission check come first.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;
import me.gartanex.vessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class motd implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		if(sender.hasPermission("vessentials.motd") || sender.hasPermission("vessentials.admin")){
			if(args.length == 0){
				sender.sendMessage(ChatColor.GOLD + "MOTD: " + Main.getInstance().getConfig().getString("message"));
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		// Reached after the MOTD is shown or when arguments were given; returning false makes
		// Bukkit also print the command's usage text.
		return false;
	}

}
