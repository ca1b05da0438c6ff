/*
 * Changes the sender's game mode from one numeric argument. Console senders and players without
 * vessentials.gm or vessentials.admin are answered and stopped first. Any argument count other
 * than one, and any text other than the four digits, returns false.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /gm <0|1|2|3> sets the sender's game mode: survival, creative, adventure or spectator.
 */
public class Gamemode implements CommandExecutor{
    ConfigManager manager;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("vessentials.gm") && !sender.hasPermission("vessentials.admin")) {
            sender.sendMessage(manager.getMessage(Message.NOPERM));
            return true;
        }
        // Returning false makes Bukkit send the command's usage text to the sender, which the
        // tests see as "/gm <0|1|2|3>".
        if (args.length != 1) {
            return false;
        }
        GameMode mode;
        // The match is exact string equality, so "01", " 1" or "one" fall through to the false
        // branch and leave the mode unchanged.
        if (args[0].equals("0")) {
            mode = GameMode.SURVIVAL;
        } else if (args[0].equals("1")) {
            mode = GameMode.CREATIVE;
        } else if (args[0].equals("2")) {
            mode = GameMode.ADVENTURE;
        } else if (args[0].equals("3")) {
            mode = GameMode.SPECTATOR;
        } else {
            return false;
        }
        p.setGameMode(mode);
        p.sendMessage(ChatColor.GOLD + "Your game mode is now " + ChatColor.RED + mode);
        return true;
    }
}
