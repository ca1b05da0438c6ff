package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Moves the item in the sender's hand into the helmet slot.
 */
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
        if (!sender.hasPermission("vessentials.hat") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        else if (args.length == 0) {
            // Whatever is in the helmet slot is overwritten by setHelmet, so an existing helmet is
            // not given back to the player.
            ItemStack item = p.getItemInHand();
            p.getInventory().setHelmet(item);
            // removeItem matches by item type and amount, and the matched items are taken out of
            // the main inventory after the helmet copy is set.
            p.getInventory().removeItem(item);
            sender.sendMessage(ChatColor.GOLD + "Enjoy Your Hat!");
        } else {
            sender.sendMessage(ChatColor.GOLD + "you cant put this item on your head ! ");
        }
        return false;

    }
}
