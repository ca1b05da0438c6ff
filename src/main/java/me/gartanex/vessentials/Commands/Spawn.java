/*
 * Rebuilds the saved spawn from config.yml and teleports the player there. The permission check
 * wraps the teleport, and a missing "spawn" section ends the command with a red reply. Because the
 * values are read fresh from the plugin config on each call, a /setspawn in the same session takes
 * effect at once.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;
import me.gartanex.vessentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /spawn teleports the sender to the location that setSpawn saved in config.yml.
 */
public class Spawn implements CommandExecutor{

	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();

		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}

		Player player = (Player) sender;

		if(sender.hasPermission("vessentials.spawn") || sender.hasPermission("vessentials.admin")){
			FileConfiguration config = Main.getInstance().getConfig();
			// This section exists only after setSpawn has written it, so the first /spawn on a new
			// server ends here.
			if(config.getConfigurationSection("spawn") == null){
				player.sendMessage(ChatColor.RED + "The spawn has not been set!");
				return true;
			}
			// The world is looked up by its stored name. Yaw and pitch are read as doubles and
			// narrowed back to the float fields that Location uses.
			Location spawn = new Location(Bukkit.getServer().getWorld(config.getString("spawn.world")),
					config.getDouble("spawn.x"), config.getDouble("spawn.y"), config.getDouble("spawn.z"),
					(float) config.getDouble("spawn.yaw"), (float) config.getDouble("spawn.pitch"));
			player.teleport(spawn);
			sender.sendMessage(manager.getMessage(Message.SPAWN));
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}

		return true;
	}

}
