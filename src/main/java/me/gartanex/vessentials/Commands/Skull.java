/*
 * Gives the sender a player head whose owner is the name typed as the single argument. It needs
 * the skull or admin permission. Missing or extra arguments only send an error message.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Skull implements CommandExecutor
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
        // The permission is checked before the cast; the instanceof test above already ensures the
        // sender is a player.
        if (!sender.hasPermission("vessentials.skull") && !sender.hasPermission("vessentials.admin")) 
        {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        	
			Player p = (Player) sender;
			
			 // Returns true rather than false, so Bukkit does not add the usage text to this
			 // message.
			 if(args.length == 0) {
	                p.sendMessage("§cNo Player Found");
	                return true;
	            } 
	            
	            if(args.length == 1) {
	                // Data value 3 selects the player-head variant of SKULL_ITEM; other values
	                // give mob skulls.
	                ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	                SkullMeta sm = (SkullMeta) head.getItemMeta();
	                // The name is used exactly as typed, and nothing checks that such a player
	                // exists or is online.
	                sm.setOwner(args[0]);
	                head.setItemMeta(sm);
	                // addItem places the head in the first slot that can take it.
	                p.getInventory().addItem(head);
	                p.sendMessage("§2You have received the head of: §6" + args[0]);
	            } else{
	                // Reached for two or more arguments.
	                p.sendMessage("§4Error");
	            }
	      
	                // Every path after the checks returns true, so the usage text is never shown.
	                return true;
		    }
}
