/*
 * Opens the inventory of the online player named by the single argument in the caller's view.
 * Console senders are refused, and vessentials.invsee or vessentials.admin is required.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor {
    ConfigManager manager;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.invsee") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                p.sendMessage("This Player is not Online");
                return false;
            }
            // The view shows the target's own inventory object, so items moved in it change the
            // target's inventory at once.
            p.openInventory(target.getInventory());
        } else {
            // Any argument count other than one also gets the offline message.
            p.sendMessage("This Player is not Online");
        }
        return false;
    }
}
