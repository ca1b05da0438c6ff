/*
 * Sets the food level to 20 for the sender, or for an online player named in the first argument.
 * After the console and permission checks, an empty argument list feeds the sender. Otherwise the
 * name is resolved and both players are told. Arguments after the first are ignored.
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
 * Fills the food bar of the sender, or of the named online player when an argument is given.
 */
public class Feed implements CommandExecutor{
    ConfigManager manager;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)){
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player player = (Player) sender;
        if (!sender.hasPermission("vessentials.feed") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        if (args.length == 0) {
            // Only the food level is set; saturation is left as it was.
            player.setFoodLevel(20);
            player.sendMessage(ChatColor.GOLD + "You have been fed!");
            return true;
        }
        // A name with no matching online player ends the command with a red reply. Nobody is fed,
        // and true is still returned.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        if (target == null) {
            player.sendMessage(ChatColor.RED + "Could not find player!");
            return true;
        }
        target.setFoodLevel(20);
        target.sendMessage(ChatColor.GOLD + "You have been fed!");
        player.sendMessage(ChatColor.GOLD + target.getName() + " has been fed!");
        return true;
    }
}
