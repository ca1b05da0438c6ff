// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
    private final ItemStack[] armor = new ItemStack[4];

    public PlayerInventory(Player owner) {
        super(36, owner, "inventory");
    }

    public ItemStack getHelmet() {
        return armor[3];
    }

    public void setHelmet(ItemStack item) {
        armor[3] = copy(item);
    }

    public ItemStack getChestplate() {
        return armor[2];
    }

    public void setChestplate(ItemStack item) {
        armor[2] = copy(item);
    }

    public ItemStack getLeggings() {
        return armor[1];
    }

    public void setLeggings(ItemStack item) {
        armor[1] = copy(item);
    }

    public ItemStack getBoots() {
        return armor[0];
    }

    public void setBoots(ItemStack item) {
        armor[0] = copy(item);
    }

    /**
     * Always slot 0; Bukkit reads the player's selected hotbar slot.
     */
    public ItemStack getItemInHand() {
        if (slots[0] == null) {
            return new ItemStack(Material.AIR, 0);
        }
        return slots[0];
    }
}
