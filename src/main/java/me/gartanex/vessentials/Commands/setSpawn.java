/*
 * Records the sender's current position as the server spawn. The world name, the three
 * coordinates, yaw and pitch go under the "spawn" keys of the plugin config, and the config is
 * then saved once. Console senders are rejected, and players without vessentials.setspawn or
 * vessentials.admin get the no-permission text.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;
import me.gartanex.vessentials.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /setspawn saves the sender's world, coordinates and facing under "spawn" in config.yml, where
 * Spawn reads them back.
 */
public class setSpawn implements CommandExecutor{

	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();

		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}

		Player player = (Player) sender;

		if(sender.hasPermission("vessentials.setspawn") || sender.hasPermission("vessentials.admin")){
			// The world is stored by name, not as an object, so Spawn can look it up again after a
			// restart.
			Location loc = player.getLocation();
			Main.getInstance().getConfig().set("spawn.world", loc.getWorld().getName());
			Main.getInstance().getConfig().set("spawn.x", loc.getX());
			Main.getInstance().getConfig().set("spawn.y", loc.getY());
			Main.getInstance().getConfig().set("spawn.z", loc.getZ());
			Main.getInstance().getConfig().set("spawn.yaw", loc.getYaw());
			Main.getInstance().getConfig().set("spawn.pitch", loc.getPitch());
			// All six keys are set before one save, so the file on disk never holds a spawn with
			// only some fields.
			Main.getInstance().saveConfig();
			sender.sendMessage(manager.getMessage(Message.SETSPAWN));
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}

		return true;
	}

}
