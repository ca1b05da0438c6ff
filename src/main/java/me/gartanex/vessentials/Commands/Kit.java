/*
 * Handles the kit command for players. It reads two kit names through KitsManager and the
 * no-permission text through ConfigManager. With exactly one argument that matches a kit name
 * (ignoring case), and one of that kit's permissions, it overwrites the player's armour slots and
 * fixed inventory slots with a preset set of items. Any other argument count lists the kit names
 * instead. Both managers are created again on each call, so the executor keeps no state between
 * commands.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.KitsManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Kit implements CommandExecutor
{
	/**
	 * Reassigned at the start of every onCommand call, so these fields never carry values from one
	 * command to the next.
	 */
	KitsManager manager;
	ConfigManager cmanager;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		manager = new KitsManager();
		cmanager = new ConfigManager();
		
		if (!(sender instanceof Player))
		{
			sender.sendMessage("console Cant use this command");
			return true;
		}
		Player p = (Player) sender;
		
		// Zero arguments, or two or more, list the kits and return false, which makes Bukkit also
		// print the command's usage text.
		if (args.length != 1)
		{
			p.sendMessage(ChatColor.GOLD + "Kits:");
			p.sendMessage(ChatColor.GOLD + manager.getMessage(Message.KIT1));
			p.sendMessage(ChatColor.GOLD + manager.getMessage(Message.KIT2));
			
			return false;
		}
		// The name and the permissions are tested together here, so a player who names the first
		// kit without permission falls through to the next branch.
		if (args[0].equalsIgnoreCase(manager.getMessage(Message.KIT1))
				&& (p.hasPermission("vessentials.kit.starter") || p.hasPermission("vessentials.allkits") || p.hasPermission("vessentials.admin")))
		{
			ItemStack h = new ItemStack(Material.LEATHER_HELMET, 1);
			ItemStack ch = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
			ItemStack l = new ItemStack(Material.LEATHER_LEGGINGS, 1);
			ItemStack b = new ItemStack(Material.LEATHER_BOOTS, 1);
			
			ItemStack sw = new ItemStack(Material.STONE_SWORD, 1);
			ItemStack pick = new ItemStack(Material.STONE_PICKAXE, 1);
			ItemStack axe = new ItemStack(Material.STONE_AXE, 1);
			ItemStack spade = new ItemStack(Material.STONE_SPADE, 1);
			ItemStack beef = new ItemStack(Material.COOKED_BEEF, 32);
			
			// The set calls replace whatever armour is worn, and setItem overwrites inventory
			// slots 0 to 4, so items already in those slots are lost.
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
		else if (args[0].equalsIgnoreCase(manager.getMessage(Message.KIT1)))
		{
			// Reached only when the argument matches the first kit but none of its three
			// permissions is held.
			p.sendMessage(cmanager.getMessage(Message.NOPERMKIT));
		}
		else if (args[0].equalsIgnoreCase(manager.getMessage(Message.KIT2)))
		{
			// Unlike the first kit, the permission check sits inside the name match, so a denied
			// player gets the message from the else below.
			if (p.hasPermission("vessentials.kit.vip") || p.hasPermission("vessentials.allkits") || p.hasPermission("vessentials.admin"))
			{
				ItemStack h = new ItemStack(Material.CHAINMAIL_HELMET, 1);
				ItemStack ch = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
				ItemStack l = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
				ItemStack b = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
				
				ItemStack sw = new ItemStack(Material.STONE_SWORD, 1);
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemStack pick = new ItemStack(Material.STONE_PICKAXE, 1);
				ItemStack axe = new ItemStack(Material.STONE_AXE, 1);
				ItemStack spade = new ItemStack(Material.STONE_SPADE, 1);
				ItemStack arrow = new ItemStack(Material.ARROW, 64);
				ItemStack beef = new ItemStack(Material.COOKED_BEEF, 32);
				
				// The checked addEnchantment throws IllegalArgumentException for a level above the
				// enchantment's maximum or for an item it cannot go on, so any change to these
				// levels or materials must stay within those limits.
				h.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ch.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				l.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				b.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				
				h.addEnchantment(Enchantment.DURABILITY, 2);
				ch.addEnchantment(Enchantment.DURABILITY, 2);
				l.addEnchantment(Enchantment.DURABILITY, 2);
				b.addEnchantment(Enchantment.DURABILITY, 2);
				
				bow.addEnchantment(Enchantment.DURABILITY, 1);
				bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
				
				sw.addEnchantment(Enchantment.DURABILITY, 2);
				sw.addEnchantment(Enchantment.FIRE_ASPECT, 1);
				sw.addEnchantment(Enchantment.DAMAGE_ALL, 1);
				sw.addEnchantment(Enchantment.KNOCKBACK, 1);
				
				pick.addEnchantment(Enchantment.DIG_SPEED, 1);
				pick.addEnchantment(Enchantment.DURABILITY, 2);
				
				axe.addEnchantment(Enchantment.DIG_SPEED, 1);
				axe.addEnchantment(Enchantment.DURABILITY, 2);
				
				spade.addEnchantment(Enchantment.DIG_SPEED, 1);
				spade.addEnchantment(Enchantment.DURABILITY, 2);	
				
				p.getInventory().setHelmet(h);
				p.getInventory().setChestplate(ch);
				p.getInventory().setLeggings(l);
				p.getInventory().setBoots(b);
				// The bow takes slot 4, so the beef moves to slot 5. Slot 9 is the first
				// main-inventory slot after the nine hotbar slots 0 to 8.
				p.getInventory().setItem(0, sw);
				p.getInventory().setItem(1, pick);
				p.getInventory().setItem(2, axe);
				p.getInventory().setItem(3, spade);
				p.getInventory().setItem(4, bow);
				p.getInventory().setItem(9, arrow);
				p.getInventory().setItem(5, beef);
				return true;
			}
			else
			{
				p.sendMessage(cmanager.getMessage(Message.NOPERMKIT));
			}
		}
        else if (args[0].equalsIgnoreCase("Admin"))
        {
        	// This kit name is a fixed literal rather than a KitsManager value. With permission
        	// the branch gives nothing and falls through to the final return false.
        	if (!p.hasPermission("vessentials.kit.admin") && !p.hasPermission("vessentials.allkits"))
        	{
                p.sendMessage(cmanager.getMessage(Message.NOPERMKIT));
                return false;
        	}
        }                
		// Unknown names and denied kits end here, so Bukkit shows the usage text as well.
		return false;	
	}

}
