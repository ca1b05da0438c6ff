/*
 * Sets the time in the sender's current world to 1000 ticks, which is early morning. It then sends
 * the configured DAY message. It needs the day or admin permission and acts only with no
 * arguments.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class day implements CommandExecutor{

	ConfigManager manager;
	
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
    	 manager = new ConfigManager();
         
         if (!(sender instanceof Player)) 
         {
             sender.sendMessage("console Cant use this command");
             return true;
         }
         Player p = (Player) sender;
         if (!sender.hasPermission("vessentials.day") && !sender.hasPermission("vessentials.admin")) 
         {
             sender.sendMessage(manager.getMessage(Message.NOPERM));
             return true;
         }
         if (args.length == 0) 
         {
             // Only the world the sender stands in changes; other worlds keep their own time.
             p.getWorld().setTime(1000L);
             sender.sendMessage(manager.getMessage(Message.DAY));
         }
    // With arguments nothing happens, and true keeps Bukkit from printing the usage text.
    return true;
	}
}
