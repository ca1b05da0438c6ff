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
				
				// getExp returns a float, and the cast drops the fraction, so 0.75 becomes 0.
				int exp = (int)player.getExp();
				// Integer.parseInt throws NumberFormatException on a non-numeric argument such as
				// "ten".
				int ExpSet = Integer.parseInt(args[0]);
				int fin = exp + ExpSet;
				
				player.setExp(fin);
			} else{
				player.sendMessage("Please Specify the Levels /exp <Level>");
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		return false;
	}

}
