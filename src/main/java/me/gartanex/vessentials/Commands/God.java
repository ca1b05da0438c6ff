/*
 * Toggles a god-mode flag for the calling player by adding or removing their name in a static
 * list. The command takes no arguments, and any argument just prints an error.
 */
package me.gartanex.vessentials.Commands;

import java.util.ArrayList;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {
    ConfigManager manager;
    /**
     * Public and static, so the list outlives each command call and is shared by every God
     * instance; it holds player names, so membership follows the name string rather than the
     * account.
     */
    public static ArrayList<String> godmode = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.god") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        else if (args.length == 0) {
            // Checking contains before add keeps at most one entry per name, so repeated calls
            // simply alternate between on and off.
            if (godmode.contains(p.getName())) {
                godmode.remove(p.getName());
                p.sendMessage(ChatColor.GOLD + "You have Disabled The God-Mode!");
            } else {
                godmode.add(p.getName());
                p.sendMessage(ChatColor.GOLD + "You have Enabled The God-Mode!");
            }
        } else {
            p.sendMessage(ChatColor.DARK_RED + "Error!");
        }
        return false;
    }
}
