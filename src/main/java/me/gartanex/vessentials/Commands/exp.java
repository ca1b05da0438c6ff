package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /exp for players only. The sender needs vessentials.exp or vessentials.admin, plus
 * exactly one argument.
 */
public class exp implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.exp") || sender.hasPermission("vessentials.admin")){
			if(args.length == 1){
				
				int level = player.getLevel();
				// A level count that is not a whole number, such as "ten", gets the usage line.
				if(!args[0].matches("-?\\d{1,9}")){
					player.sendMessage("Please Specify the Levels /exp <Level>");
					return true;
				}
				int levels = Integer.parseInt(args[0]);
				// A negative count takes levels away, down to level 0 at the least.
				player.setLevel(Math.max(0, level + levels));
			} else{
				player.sendMessage("Please Specify the Levels /exp <Level>");
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		return true;
	}

}
