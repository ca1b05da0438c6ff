/*
 * Gives a single fixed starter kit to a player who holds the starter or admin permission. The kit
 * is chainmail helmet and chestplate, leather leggings and boots, stone tools and beef. The
 * permission is checked before the arguments are read, so even listing the kit needs it. One
 * argument other than "starter" sends no message of its own.
 */
package me.gartanex.vessentials.Commands;

import java.util.ArrayList;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitVIP implements CommandExecutor
{

	ArrayList<String> lh = new ArrayList<String>();
	
	ArrayList<Player> cooldown = new ArrayList<Player>();
	ConfigManager manager;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
				// Rebuilt on every call, so the field holds no state between commands.
				manager = new ConfigManager();
		
		        if (!(sender instanceof Player)) 
		        {
		            sender.sendMessage("console Cant use this command");
		            return true;
		        }
		        Player p = (Player) sender;
		        
		        if (!sender.hasPermission("vessentials.kit.starter") && !sender.hasPermission("vessentials.admin")) 
		        {
		            sender.sendMessage(manager.getMessage(Message.NOPERM));
		            return true;
		        }
		        
		        // Only a single argument can select the kit; zero or several arguments go to the
		        // listing below.
		        if (args.length == 1) 
		        {
		        	// Matching ignores case, so "Starter" and "STARTER" also work.
		        	if (args[0].equalsIgnoreCase("starter"))
		        	{
		        					ItemStack h = new ItemStack(Material.CHAINMAIL_HELMET, 1);
		        					ItemStack ch = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		        					ItemStack l = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		        					ItemStack b = new ItemStack(Material.LEATHER_BOOTS, 1);
		        					
		        					ItemStack sw = new ItemStack(Material.STONE_SWORD, 1);
		        					ItemStack pick = new ItemStack(Material.STONE_PICKAXE, 1);
		        					ItemStack axe = new ItemStack(Material.STONE_AXE, 1);
		        					ItemStack spade = new ItemStack(Material.STONE_SPADE, 1);
		        					ItemStack beef = new ItemStack(Material.COOKED_BEEF, 32);
		        					
		        					// These calls replace the worn armour and overwrite inventory
		        					// slots 0 to 4.
		        					p.getInventory().setHelmet(h);
		        					p.getInventory().setChestplate(ch);
		        					p.getInventory().setLeggings(l);
		        					p.getInventory().setBoots(b);
		        					p.getInventory().setItem(0, sw);
		        					p.getInventory().setItem(1, pick);
		        					p.getInventory().setItem(2, axe);
		        					p.getInventory().setItem(3, spade);
		        					p.getInventory().setItem(4, beef);
		        					return true;
		        	}
		        	}
		        else 
				{
					// The kit list is fixed text here, not read from configuration.
					p.sendMessage(ChatColor.GOLD + "Kits:");
					p.sendMessage(ChatColor.GOLD + "Starter");
				
		        }
		        
		// Reached after the listing, and also when the one argument is not "starter". Returning
		// false makes Bukkit print the usage text.
		return false;

	}
	
}
