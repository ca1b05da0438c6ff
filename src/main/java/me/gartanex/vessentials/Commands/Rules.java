/*
 * Sends the configured rules text to a player who holds the rules or admin permission. It sends
 * eleven lines, the RULES header followed by RULES1 through RULES10, and only when the command has
 * no arguments.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rules implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		manager = new ConfigManager();
		
		if (!(sender instanceof Player))
		{
			sender.sendMessage("console Cant use this command");
			return true;
		}
		Player p = (Player) sender;
		if (!sender.hasPermission("vessentials.rules") && !sender.hasPermission("vessentials.admin"))
		{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		// With any arguments nothing is sent and false is returned, so Bukkit prints the usage
		// text instead.
		if (args.length == 0)
		{
			// The lines go out in this fixed order, one chat message each. Adding a rule line
			// needs both a new Message constant and another send call here.
			p.sendMessage(manager.getMessage(Message.RULES));
			p.sendMessage(manager.getMessage(Message.RULES1));
			p.sendMessage(manager.getMessage(Message.RULES2));
			p.sendMessage(manager.getMessage(Message.RULES3));
			p.sendMessage(manager.getMessage(Message.RULES4));
			p.sendMessage(manager.getMessage(Message.RULES5));
			p.sendMessage(manager.getMessage(Message.RULES6));
			p.sendMessage(manager.getMessage(Message.RULES7));
			p.sendMessage(manager.getMessage(Message.RULES8));
			p.sendMessage(manager.getMessage(Message.RULES9));
			p.sendMessage(manager.getMessage(Message.RULES10));
			return true;
		}
		return false;
	}
	
}
