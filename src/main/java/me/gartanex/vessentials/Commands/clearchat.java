/*
 * Clears the chat for everyone by broadcasting 100 blank lines, then announces who cleared it. It
 * needs the clearchat or admin permission and acts only with no arguments.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clearchat implements CommandExecutor{
	
	ConfigManager manager;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
			manager = new ConfigManager();
		
		if (!(sender instanceof Player)) 
		{
            sender.sendMessage("console Cant use this command");
            return true;
        }
        if (!sender.hasPermission("vessentials.clearchat") && !sender.hasPermission("vessentials.admin")) 
        {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        	if (args.length == 0) 
        	{
        		Player p = (Player)sender;
        		// The 100 empty broadcasts push earlier messages out of every player's visible
        		// chat area.
        		for (int i = 0; i < 100; i++) {
                    Bukkit.broadcastMessage("");
                }
                // The display name is used, so any nickname set on the player appears rather than
                // the account name.
                Bukkit.broadcastMessage(ChatColor.GOLD + "Chat has been cleared by " + ChatColor.RED + p.getDisplayName());
	       	}
		// False is returned even after a successful clear, so Bukkit also prints the usage text.
		// With arguments nothing is broadcast.
		return false;
	}
}
