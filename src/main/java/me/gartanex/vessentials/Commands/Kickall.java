/*
 * Kicks every online player, the caller included, and shows the single argument as the kick
 * reason. It needs vessentials.kickall or vessentials.admin and refuses console senders.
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

public class Kickall implements CommandExecutor{
    ConfigManager manager;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.kickall") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        if (args.length == 1) {
            // Only a one-word reason gets this far, because a message with spaces splits into
            // several arguments and then fails the length check.
            for (Player all : Bukkit.getOnlinePlayers()){
                all.kickPlayer(args[0]);
            }
        }else{
            // Zero arguments and multi-word messages both land here.
            p.sendMessage(ChatColor.GOLD + "You need to Specify a Message /kickall <message>");
            return false;
        }
        return false;
    }
}
