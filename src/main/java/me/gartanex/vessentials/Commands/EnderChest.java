/*
 * Lets a player open their own ender chest inventory wherever they stand. Console senders and
 * players lacking both vessentials.enderchest and vessentials.admin get a reply instead, and the
 * command always returns true.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the sender's own ender chest anywhere.
 */
public class EnderChest implements CommandExecutor{
    ConfigManager manager;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.enderchest") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        // The window shows the player's stored ender chest contents, so items moved in it stay in
        // that chest.
        p.openInventory(p.getEnderChest());
        return true;
    }
}
