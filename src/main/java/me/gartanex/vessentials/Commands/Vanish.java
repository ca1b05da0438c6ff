/*
 * Toggles whether the sender is hidden from every player online at that moment. It needs the
 * vanish or admin permission. The sender's name in the static list decides which way the toggle
 * goes.
 */
package me.gartanex.vessentials.Commands;

import java.util.ArrayList;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor
{
	/**
	 * Static, so /vanish and /v share it. Names are kept only in memory, so the state is lost on
	 * reload and is not applied to players who join later.
	 */
	static ArrayList<String> vanish = new ArrayList<String>();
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
		 	if (!sender.hasPermission("vessentials.vanish") && !sender.hasPermission("vessentials.admin"))
		 	{
		 		sender.sendMessage(manager.getMessage(Message.NOPERM));
		 		return true;
		 	}
		    if (args.length == 0) 
		    {
		    	// Being in the list means the player is currently vanished, so this call makes
		    	// them visible again.
		    	if (vanish.contains(p.getName())) 
		    	{
		    		vanish.remove(p.getName());
		    		 // Only players online right now are affected.
		    		 for (Player all : Bukkit.getOnlinePlayers()) 
		    		 {
		    			 all.showPlayer(p);
		    		 }
		    		 sender.sendMessage(manager.getMessage(Message.VN2));
		    	}
		    	else
		    	{
		    		// The player is hidden from everyone first and then recorded, so the list
		    		// reflects the state just applied.
		    		for (Player all : Bukkit.getOnlinePlayers())
		    		{
		    			all.hidePlayer(p);
		    		}
		    		vanish.add(p.getName());
		    		sender.sendMessage(manager.getMessage(Message.VN));
		    	}
		      }
		        else if(args.length != 1) {
		            p.sendMessage("Error!");
		            
		        }
		    // False is returned on every path, including after a successful toggle, so Bukkit also
		    // prints the usage text.
		    return false;
		}
		 }
