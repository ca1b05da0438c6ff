/*
 * Opens a crafting-table window for a player who holds the workbench or admin permission, but only
 * when the command has no arguments.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Workbench implements CommandExecutor
{
	ConfigManager manager;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
		manager = new ConfigManager();
        if (!(sender instanceof Player)) 
        {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.workbench") && !sender.hasPermission("vessentials.admin")) 
        {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        if (args.length == 0) 
        {
            // A null location uses the player's own location, and true forces the window to open
            // even though no crafting table block is there.
            p.openWorkbench(null, true);
        }
		// With arguments nothing happens, and returning true keeps Bukkit from showing the usage
		// text.
		return true;
	}
	    
}
