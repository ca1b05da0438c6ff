// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
