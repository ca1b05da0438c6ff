// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.event;

public interface Listener {
}
