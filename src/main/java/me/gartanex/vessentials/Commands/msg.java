/*
 * Sends a private message from one player to a named online player, showing the same formatted
 * line to both of them. The words after the target name are joined into the message text.
 */
package me.gartanex.vessentials.Commands;

import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msg implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(sender.hasPermission("vessentials.msg") || sender.hasPermission("vessentials.admin")){
			
			String message = "";
	        
	        // With no words after the target name there is nothing to send, so the sender gets
	        // only a bare error.
	        if(args.length == 0 || args.length == 1){
	            player.sendMessage("Error!");
	        }
	        else{
	 
	            // Joins args[1] onward with a trailing space after each word, so "/msg Alex hi
	            // there" yields "hi there ".
	            for(int i =1; i  != args.length; i++){
	                message = message + args[i] + " ";
	            }
	 
	            Player target = Bukkit.getPlayer(args[0]);
	            if (target == null) {
	                player.sendMessage("§cCould not find player!");
	                return true;
	            }
	        
	            player.sendMessage("§6" + player.getName() + " §6->§6 " + target.getName() + " §6: §c" + message);
	            target.sendMessage("§6" + player.getName() + " §6->§6 " + target.getName() + " §6: §c" + message);
	            return true;
	        }
		
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
			return true;
		}
		
		// Only the too-few-arguments path reaches here; false makes Bukkit show the usage text as
		// well.
		return false;
	}

}
