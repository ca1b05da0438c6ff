/*
 * Saves the player's current position as a named warp in the plugin's data store, which the warp
 * command reads back to teleport players. Each warp is stored as a world name plus x, y and z
 * under warps.<name>, and the data is saved right after.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;
import me.gartanex.vessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setWarp implements CommandExecutor{
	
	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.setwarp") || sender.hasPermission("vessentials.admin")){
		
		if (args.length == 0) {
            player.sendMessage(ChatColor.RED+"Please specify a name!");
            return true;
        }
        // The name goes into the config path as typed, so a warp of the same name is overwritten.
        // A dot in the name nests the path further, and extra arguments are ignored.
        String name = args[0];
        // Yaw and pitch are not stored, so warp rebuilds the location with both at 0.
        Main.getInstance().settings.getData().set("warps."+name+".world", player.getLocation().getWorld().getName());
        Main.getInstance().settings.getData().set("warps."+name+".x", player.getLocation().getX());
        Main.getInstance().settings.getData().set("warps."+name+".y", player.getLocation().getY());
        Main.getInstance().settings.getData().set("warps."+name+".z", player.getLocation().getZ());
        // saveData is called only after all four keys are set, so they are stored together.
        Main.getInstance().settings.saveData();
        player.sendMessage(ChatColor.GOLD+"Set warp "+ChatColor.RED+name+ChatColor.GOLD+"!");
		
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		
		return true;
	}
}
