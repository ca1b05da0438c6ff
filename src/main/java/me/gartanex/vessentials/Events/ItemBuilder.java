/*
 * Builds one ItemStack of the given material, count and data value, and sets its display name
 * through the item meta.
 */
package me.gartanex.vessentials.Events;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

	public static ItemStack createItem(Material mat,int amount,int data,String displayname) {
		ItemStack item = new ItemStack(mat,amount,(short) data);
		ItemMeta mitem = item.getItemMeta();
		mitem.setDisplayName(displayname);
		item.setItemMeta(mitem);
		return item;
		
	}
}
