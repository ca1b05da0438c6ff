// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Inventory {
    protected final ItemStack[] slots;
    private final Player owner;
    private final String kind;

    public Inventory(int size, Player owner, String kind) {
        this.slots = new ItemStack[size];
        this.owner = owner;
        this.kind = kind;
    }

    public Player getOwner() {
        return owner;
    }

    public String getKind() {
        return kind;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = copy(item);
    }

    protected static ItemStack copy(ItemStack item) {
        return item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /**
     * Each item fills one empty slot whole, never merging into matching stacks or splitting by max
     * stack size as Bukkit does.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            int free = firstEmpty();
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                setItem(free, items[i]);
            }
        }
        return left;
    }

    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            ItemStack wanted = items[i].clone();
            int toRemove = wanted.getAmount();
            for (int s = 0; s < slots.length && toRemove > 0; s++) {
                if (wanted.isSimilar(slots[s])) {
                    int take = Math.min(toRemove, slots[s].getAmount());
                    toRemove -= take;
                    if (take == slots[s].getAmount()) {
                        slots[s] = null;
                    } else {
                        slots[s].setAmount(slots[s].getAmount() - take);
                    }
                }
            }
            if (toRemove > 0) {
                wanted.setAmount(toRemove);
                left.put(i, wanted);
            }
        }
        return left;
    }

    public void clear() {
        java.util.Arrays.fill(slots, null);
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }
}
