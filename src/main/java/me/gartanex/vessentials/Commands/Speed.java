/*
 * Sets the sender's walking speed from a level of 1 to 10, for players with the speed or admin
 * permission. Flying speed is not changed.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speed implements CommandExecutor {
	ConfigManager manager;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
       
		manager = new ConfigManager();
		if (!(sender instanceof Player)) {
			sender.sendMessage("console Cant use this command");
			return true;
		}		 
		Player p = (Player) sender;
	        if (!sender.hasPermission("vessentials.speed") && !sender.hasPermission("vessentials.admin")) {
	            sender.sendMessage(manager.getMessage(Message.NOPERM));
	            return true;
	        }

	        if (args.length == 1) {
	            // The argument is tested against the exact strings "1" to "10", so parseInt below
	            // cannot throw. Inputs such as "0", "05", "11" or "abc" are rejected here.
	            if (!args[0].equalsIgnoreCase("1") && !args[0].equalsIgnoreCase("2") && !args[0].equalsIgnoreCase("3")
	                    && !args[0].equalsIgnoreCase("4") && !args[0].equalsIgnoreCase("5") && !args[0].equalsIgnoreCase("6")
	                    && !args[0].equalsIgnoreCase("7") && !args[0].equalsIgnoreCase("8") && !args[0].equalsIgnoreCase("9")
	                    && !args[0].equalsIgnoreCase("10")) {
	                // The current speed is left unchanged.
	                p.sendMessage("Speed is have only 10 Levels !");
	            }
	            else{
	            	// setWalkSpeed accepts only -1 to 1, so the level is scaled: 5 becomes 0.5 and 10
	            	// the top speed of 1.
	            	p.setWalkSpeed(Integer.parseInt(args[0]) / 10f);
	            }
	          
	        } else {
	            // Sent for zero arguments or for two or more.
	            p.sendMessage("Please Specify the speed Level /speed <Level>");
	        }
	        // Returns true on every path, so Bukkit never adds the usage text.
	        return true;
	    }
}
