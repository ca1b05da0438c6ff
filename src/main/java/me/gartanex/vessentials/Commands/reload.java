/*
 * Reloads the plugin's config from disk at a player's request and confirms with the PREFIX and
 * RELOAD messages joined together.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class reload implements CommandExecutor{

	ConfigManager manager;
	
	/**
	 * Resolved by plugin name once, when this executor is built, so the executor must be created
	 * after the plugin manager knows "VEssentials".
	 */
	Plugin plugin = Bukkit.getPluginManager().getPlugin("VEssentials");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		manager = new ConfigManager();
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		} 
		
		if(sender.hasPermission("vessentials.reload") || sender.hasPermission("vessentials.admin")){
			if(args.length == 0){
				plugin.reloadConfig();
				sender.sendMessage(manager.getMessage(Message.PREFIX) + manager.getMessage(Message.RELOAD));
				return true;
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		// Reached only when arguments were given; false makes Bukkit show the usage text.
		return false;
		
	}
}
