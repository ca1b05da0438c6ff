/*
 * Sets a player's display name from the first argument and writes it to config.yml under the
 * player's account name, so a later join can restore it. Console senders and players without
 * permission are answered. A missing argument returns false so Bukkit prints the usage.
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

/**
 * /nick <name> sets the sender's display name and keeps it under nicknames.<player name> in
 * config.yml, where nicknameEvent gives it back on join.
 */
public class nickname implements CommandExecutor{

	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();

		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}

		Player player = (Player) sender;

		if(sender.hasPermission("vessentials.nick") || sender.hasPermission("vessentials.admin")){
			if(args.length == 0){
				return false;
			}
			// Each "&" becomes the section sign so colour codes take effect. For example,
			// "&cCaptain" becomes "§cCaptain". Words after the first are dropped.
			String nick = args[0].replaceAll("&", "§");
			player.setDisplayName(nick);
			// Saving right after the set writes the nickname to disk, so it outlasts a server
			// restart.
			Main.getInstance().getConfig().set("nicknames." + player.getName(), nick);
			Main.getInstance().saveConfig();
			player.sendMessage(ChatColor.GOLD + "Your nickname is now " + nick);
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}

		return true;
	}

}
