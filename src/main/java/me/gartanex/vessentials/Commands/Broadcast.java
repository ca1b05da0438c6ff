/*
 * Handles the broadcast command in a fixed order: console senders are turned away, then senders
 * lacking both vessentials.bc and vessentials.admin get the configured no-permission text, then an
 * empty argument list gets a red hint. Only a permitted player with at least one word reaches the
 * broadcast, and every path returns true, so Bukkit never prints a usage line.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /bc <message...> sends the prefix and the words to every online player.
 */
public class Broadcast implements CommandExecutor{
    ConfigManager manager;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        if (!sender.hasPermission("vessentials.bc") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Please specify a message!");
            return true;
        }
        // The prefix and the words are joined with single spaces, so "/bc Server restart" becomes
        // the prefix followed by " Server restart".
        Bukkit.broadcastMessage(manager.getMessage(Message.PREFIX) + " " + String.join(" ", args));
        return true;
    }
}
