/*
 * Bans an online player by name and removes them from the server. Console senders and players
 * without permission are answered. A missing argument returns false so Bukkit shows the usage, and
 * an unknown name gets a red reply.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ban <player> puts the named online player on the server's ban list and kicks them.
 */
public class ban implements CommandExecutor{

	ConfigManager manager;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();

		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}

		if(sender.hasPermission("vessentials.ban") || sender.hasPermission("vessentials.admin")){
			if(args.length == 0){
				// With no name given, Bukkit prints the usage text.
				return false;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(ChatColor.RED + "Could not find player!");
				return true;
			}
			// The ban goes on the name list with the configured ban text as its reason. A null
			// expiry makes it permanent, and the sender's name is recorded as the source.
			Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), manager.getMessage(Message.BAN), null, sender.getName());
			// The ban is added before the kick, so a rejoin attempt is refused with the same
			// configured text.
			target.kickPlayer(manager.getMessage(Message.BAN));
			sender.sendMessage(ChatColor.GOLD + target.getName() + " has been banned!");
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}

		return true;
	}

}
