/*
 * Reports network latency in milliseconds: the sender's own with no arguments, or a named online
 * player's. The value is read from the server's internal player handle through the CraftBukkit
 * v1_8_R1 class, which ties this code to that versioned server package.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ping implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		if(sender.hasPermission("vessentials.ping") || sender.hasPermission("vessentials.admin")){
			if(args.length == 0){
				Player player = (Player) sender;
	            // The cast relies on the Player being the CraftPlayer implementation; getHandle
	            // gives the underlying entity whose ping field holds the latency.
	            CraftPlayer craftPlayer = (CraftPlayer) player;
	            int ping = craftPlayer.getHandle().ping;
	            player.sendMessage(ChatColor.GOLD + "Your ping is " + ping + "ms");
			} else{
				Player player = (Player) sender;
				// Bukkit.getPlayer searches online players only, so an offline or unknown name
				// yields null.
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					player.sendMessage(ChatColor.RED + "Could not find player!");
					return true;
				}
				CraftPlayer craftPlayer = (CraftPlayer) target;
	            int ping = craftPlayer.getHandle().ping;
	            player.sendMessage(ChatColor.RED + target.getName() + "'s" + ChatColor.GOLD + " ping is " + ping + "ms");			
			}
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		return true;
	}

}
