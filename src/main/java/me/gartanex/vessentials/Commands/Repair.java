/*
 * Resets the durability of the item in the player's hand to zero, for players with the repair or
 * admin permission. It acts only when no arguments are given.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Repair implements CommandExecutor{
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
        
        if (!sender.hasPermission("vessentials.repair") && !sender.hasPermission("vessentials.admin")) 
        {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        
        if (args.length == 0) 
        {
        	ItemStack item = p.getItemInHand();
			// In this API durability is the item's damage or data value, so 0 means undamaged for
			// tools and armour. For items that use the value as a variant, such as the type-3
			// skull built by Skull, it resets the variant.
			item.setDurability((short) 0);
			p.sendMessage(ChatColor.GOLD + "Your item has been repaired!");
			return true;
        }
        else
		{
        	// Reached whenever one or more arguments are given. The method then returns false, so
        	// Bukkit also prints the usage text.
        	p.sendMessage(ChatColor.GOLD + "You need to Have An item on your hand!");
		}
		return false;
	}
	
}
