package me.gartanex.vessentials.Events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Formats each chat line as the sender's display name, then the message.
 */
public class ChatFormat implements Listener {

	/**
	 * The format uses only the two placeholders the event fills, so chat reads as "name§f:
	 * message".
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// %1$s is filled with the sender's display name and %2$s with the message.
		e.setFormat("%1$s" + ChatColor.WHITE + ": %2$s");
	}

}
