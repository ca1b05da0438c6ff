/*
 * Restores health to 20 for the caller or, with a name as the first argument, for that online
 * player; arguments after the first are ignored. Console senders are refused, and vessentials.heal
 * or vessentials.admin is required for both forms.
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

public class Heal implements CommandExecutor{
    ConfigManager manager;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)){
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player player = (Player) sender;
        if (!sender.hasPermission("vessentials.heal") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        if (args.length == 0) {
            // 20 is full health at the default maximum of 20 points, which is ten hearts; hunger
            // is left unchanged.
            player.setHealth(20);
            player.sendMessage(ChatColor.GOLD + "You have been healed!");
            return true;
        } else {
            // getPlayer looks only at online players, so an offline or misspelled name yields null
            // and the command stops before healing anyone.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) {
                player.sendMessage(ChatColor.RED + "Could not find player!");
                return true;
            }
            target.setHealth(20);
            target.sendMessage(ChatColor.GOLD + "You have been healed!");
            player.sendMessage(ChatColor.GOLD + target.getName() + " has been healed!");
        }
        return true;
    }
}
