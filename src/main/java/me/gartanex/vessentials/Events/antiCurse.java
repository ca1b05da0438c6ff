/*
 * Cancels chat messages that contain a word from the config's badwords list and tells the sender
 * why. Only the first match counts.
 */
package me.gartanex.vessentials.Events;

import java.util.List;

import me.gartanex.vessentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class antiCurse implements Listener {

	ConfigManager manager;
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e)
	{
		manager = new ConfigManager();
	    // Splitting on single spaces means each space ends a word, and repeated spaces produce
	    // empty pieces.
	    String[] words = e.getMessage().split(" ");
	    List<String> badwords = Main.getInstance().getConfig().getStringList("badwords");

		  for (int i = 0; i < words.length; i++) 
		  { String word = words[i].replaceAll("^\\p{Punct}+|\\p{Punct}+$", "");
		    	    	
		      if (badwords.stream().anyMatch(word::equalsIgnoreCase)) 
		      {            		      
		        e.setCancelled(true); 
		        e.getPlayer().sendMessage(manager.getMessage(Message.PREFIX) + manager.getMessage(Message.CURSE));
		        break;
		      }
		    }
	 }

}
