/*
 * Replaces the MOTD, stored under "message" in the plugin's main config, with all the words the
 * player typed. It then saves the config so that motd and later restarts see the new text.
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

public class setmotd implements CommandExecutor{

	ConfigManager manager;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		manager = new ConfigManager();
		
		if(!(sender instanceof Player)){
			sender.sendMessage("console Cant use this command");
			return true;
		}
		
		if(sender.hasPermission("vessentials.setmotd") || sender.hasPermission("vessentials.admin")){
			
		if(args.length == 0){
            sender.sendMessage(ChatColor.RED+"Please specify a message!");
            return true;
        }

        StringBuilder builder = new StringBuilder();

        // Joins every argument with a trailing space, so "/setmotd Hello all" stores "Hello all "
        // with the final space kept.
        for(int i = 0; i<args.length; i++) {
            builder.append(args[i]+" ");
        }

        String motd = builder.toString();
        Main.getInstance().getConfig().set("message", motd);
        Main.getInstance().saveConfig();
        sender.sendMessage(ChatColor.GOLD+"MOTD set to: "+ChatColor.RED+motd);
		
		} else{
			sender.sendMessage(manager.getMessage(Message.NOPERM));
		}
		
		return true;
	}

}
