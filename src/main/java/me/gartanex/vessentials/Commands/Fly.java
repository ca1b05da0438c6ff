/*
 * Toggles flight for the player who runs /fly, taking exactly one argument, on or off in any
 * letter case, and refusing console senders; a ConfigManager built on each call supplies only the
 * no-permission text.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
    ConfigManager manager;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        manager = new ConfigManager();
        if (!(sender instanceof Player)) {
            sender.sendMessage("console Cant use this command");
            return true;
        }
        Player p = (Player) sender;
        // Only vessentials.fly is checked here; unlike the other commands, vessentials.admin on
        // its own does not grant this one.
        if (p.hasPermission("vessentials.fly")){
            if(args.length != 1){
                p.sendMessage("§cSelect one /fly <ON,OFF>");
            }else if (args[0].equalsIgnoreCase("on")) {
                // Flight is allowed first because Bukkit rejects setFlying(true) for a player who
                // is not allowed to fly.
                p.setAllowFlight(true);
                p.setFlying(true);
                p.sendMessage("§6Fly Mode is ON");
            } else if (args[0].equalsIgnoreCase("off")) {
                p.setAllowFlight(false);
                p.setFlying(false);
                p.sendMessage("§6Fly Mode is OFF");
            } else {
                p.sendMessage("§cSelect one /fly <ON,OFF>");
            }
            return true;
        }else{
            p.sendMessage(manager.getMessage(Message.NOPERM));
        }
        return false;
    }
}
