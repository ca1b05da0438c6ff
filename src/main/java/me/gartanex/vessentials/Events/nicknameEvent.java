package me.gartanex.vessentials.Events;

import me.gartanex.vessentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Gives a joining player the nickname that /nick saved for them in config.yml.
 */
public class nicknameEvent implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		String nick = Main.getInstance().getConfig().getString("nicknames." + e.getPlayer().getName());
		if (nick != null) {
			e.getPlayer().setDisplayName(nick);
		}
	}

}
