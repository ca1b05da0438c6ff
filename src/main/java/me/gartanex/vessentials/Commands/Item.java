package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Gives one item, looked up by numeric id, to the sender with /i <ItemID>.
 */
public class Item implements CommandExecutor {
    ConfigManager manager;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.item") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        // Text that is not a whole number, such as "stone" or "1.5", and an id with no material get
        // the usage line below.
        // Uses numeric material ids, so this depends on a server version that still maps ids to
        // materials.
        Material material = args.length == 1 && args[0].matches("\\d{1,9}") ? Material.getMaterial(Integer.parseInt(args[0])) : null;
        if (material != null) {
            ItemStack item = new ItemStack(material);
            // Creates a single item with the default amount of 1. If the inventory is full, the
            // leftover is not added.
            p.getInventory().addItem(item);
        } else {
            p.sendMessage(ChatColor.GOLD + "Please use this Command /i <ItemID>");
        }
        return true;
    }
}
