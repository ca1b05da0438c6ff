/*
 * Teleports a player to a named warp saved by setWarp, reading the world name and x, y and z from
 * warps.<name> in the plugin's data store. It checks in turn that a name was given, that the warp
 * exists and that its world is loaded. At the first check that fails, it replies with an error and
 * stops.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;
import me.gartanex.vessentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warp implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.warp") || sender.hasPermission("vessentials.admin")){
		
		if (args.length == 0) {
            player.sendMessage(ChatColor.RED+"Please specify a name!");
            return true;
        }
        // The section is null when no keys were ever set under warps.<name>; names match exactly
        // as typed, including case.
        if (Main.getInstance().settings.getData().getConfigurationSection("warps."+args[0]) == null) {
            player.sendMessage(ChatColor.RED+"Warp "+args[0]+" does not exist!");
            return true;
        }
        // getWorld returns null for a world that is not currently loaded, such as one unloaded
        // after the warp was saved.
        World w = Bukkit.getServer().getWorld(Main.getInstance().settings.getData().getString("warps."+args[0]+".world"));
        if (w == null) {
            player.sendMessage(ChatColor.RED+"The world of warp "+args[0]+" is not loaded!");
            return true;
        }
        // getDouble gives 0 for a missing key, so a warp lacking a coordinate sends the player to
        // 0 on that axis.
        double x = Main.getInstance().settings.getData().getDouble("warps."+args[0]+".x");
        double y = Main.getInstance().settings.getData().getDouble("warps."+args[0]+".y");
        double z = Main.getInstance().settings.getData().getDouble("warps."+args[0]+".z");
        // Yaw and pitch stay 0 because setWarp does not store them, so the player faces a fixed
        // direction on arrival.
        Location warp = new Location(w, x, y, z);
        player.teleport(warp);
        player.sendMessage(ChatColor.GOLD+"Teleported to "+ChatColor.RED+args[0]+ChatColor.GOLD+"!");
		
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		return true;
	}

}
