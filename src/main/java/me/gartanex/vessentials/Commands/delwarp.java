/*
 * Deletes a named warp from the plugin's data configuration, where each warp is a section under
 * "warps.<name>". The change is then saved and confirmed to the player. It needs the delwarp or
 * admin permission. A missing name or an unknown warp only sends an error message.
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

public class delwarp implements CommandExecutor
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
        
        if (!sender.hasPermission("vessentials.delwarp") && !sender.hasPermission("vessentials.admin")) 
        {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
		
		if (args.length == 0) 
		{
			p.sendMessage(ChatColor.RED + "Please specify a name!");
			return true;
		}
		// Existence is tested as a configuration section, so a key under "warps." that holds a
		// plain value rather than a section counts as missing. The name is used as a path segment,
		// so "a.b" addresses the nested path "warps.a.b".
		if (Main.getInstance().settings.getData().getConfigurationSection("warps." + args[0]) == null) 
		{
			p.sendMessage(ChatColor.RED + "Warp " + args[0] + " does not exist!");
	        return true;
	    }
		// Setting a path to null removes that key together with all its children. For example,
		// "/delwarp spawn" clears "warps.spawn".
		Main.getInstance().settings.getData().set("warps." + args[0], null);
	    // set only changes the loaded configuration; saveData is called straight after it.
	    Main.getInstance().settings.saveData();
	    p.sendMessage(ChatColor.RED + "Removed warp " + ChatColor.GOLD + args[0] + ChatColor.RED + "!");
	    // Only the first argument is used.
	    return true;
	}
}
