/*
 * Empties the inventory of the caller, or of the online player named by the first argument, and
 * tells both sides; Main registers it under both ci and clear. Console senders are refused, and
 * vessentials.clear or vessentials.admin is needed either way.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InvClear implements CommandExecutor {
    ConfigManager manager;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.clear") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        if (args.length == 0) {
            p.getInventory().clear();
            sender.sendMessage(ChatColor.GOLD + "Your Inventory Is Cleared Successfully!");
            return true;
        } else {
            // A null result means no online player matched the name; the command reports this and
            // ends before anything is cleared.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) {
                p.sendMessage(ChatColor.RED + "Could not find player!");
                return true;
            }
            target.getInventory().clear();
            target.sendMessage(ChatColor.GOLD + "Your Inventory Is Cleared Successfully!");
            // The caller gets the matched player's name back, so they can see whose inventory was
            // emptied.
            p.sendMessage(ChatColor.GOLD + target.getName() + " Invetory has been cleared");
        }
        return false;
    }
}
