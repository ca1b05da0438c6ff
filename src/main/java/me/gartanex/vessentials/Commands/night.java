/*
 * Sets the time of the world the player stands in to 13000 and replies with the configured NIGHT
 * message. The change applies to the whole world, not just the sender.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class night implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.night") || sender.hasPermission("vessentials.admin")){
			// With any arguments nothing happens and no reply is sent, yet true is still returned,
			// so no usage text appears.
			if(args.length == 0){
				player.getWorld().setTime(13000);
				sender.sendMessage(manager.getMessage(Message.NIGHT));
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}
		
		return true;
	}

}
