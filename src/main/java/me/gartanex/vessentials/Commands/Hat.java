/*
 * Puts whatever the calling player holds onto their head via /hat with no arguments and hands back
 * the old helmet. Console senders are refused, and vessentials.hat or vessentials.admin is
 * required.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hat implements CommandExecutor {
    ConfigManager manager;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        // Either permission passes; the check uses sender, which is the same object as p at this
        // point.
        if (!sender.hasPermission("vessentials.hat") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        else if (args.length == 0) {
            // The hand and the helmet slot swap, so an existing helmet goes back into the hand.
            ItemStack item = p.getItemInHand();
            // The helmet is read before setHelmet, otherwise the old helmet would be overwritten
            // and lost.
            ItemStack helmet = p.getInventory().getHelmet();
            p.getInventory().setHelmet(item);
            p.setItemInHand(helmet);
            sender.sendMessage(ChatColor.GOLD + "Enjoy Your Hat!");
        } else {
            // Reached for any argument at all, whatever item is held.
            sender.sendMessage(ChatColor.GOLD + "you cant put this item on your head ! ");
        }
        return true;

    }
}
