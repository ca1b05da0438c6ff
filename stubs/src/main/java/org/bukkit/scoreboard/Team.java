// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;
import org.bukkit.entity.Player;

public class Team {
    private final Scoreboard board;
    private final String name;
    private final Set<String> entries = new LinkedHashSet<String>();
    private String prefix = "";

    Team(Scoreboard board, String name) {
        this.board = board;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Unlike Bukkit, any non-null prefix is kept, whatever its length.
     */
    public void setPrefix(String prefix) {
        if (prefix == null) {
            throw new IllegalArgumentException("Prefix cannot be null");
        }
        this.prefix = prefix;
    }

    public void addPlayer(Player player) {
        for (Team other : board.teams.values()) {
            other.entries.remove(player.getName());
        }
        entries.add(player.getName());
    }

    public boolean hasPlayer(Player player) {
        return entries.contains(player.getName());
    }
}
