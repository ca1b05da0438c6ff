/*
 * Clears the storm in the world the player stands in and replies with the configured SUN message.
 * The change is world-wide, not per player.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sun implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.sun") || sender.hasPermission("vessentials.admin")){
			// Extra arguments make the command silently do nothing while still returning true.
			if(args.length == 0){
				player.getWorld().setStorm(false);
				sender.sendMessage(manager.getMessage(Message.SUN));
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}
		
		return true;
	}

}
