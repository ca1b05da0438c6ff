// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class Scoreboard {
    final Map<String, Team> teams = new LinkedHashMap<String, Team>();

    public Team getTeam(String name) {
        return teams.get(name);
    }

    /**
     * Unlike Bukkit, null and over-16-character names pass here.
     */
    public Team registerNewTeam(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        Team team = new Team(this, name);
        teams.put(name, team);
        return team;
    }

    public Team getPlayerTeam(Player player) {
        for (Team team : teams.values()) {
            if (team.hasPlayer(player)) {
                return team;
            }
        }
        return null;
    }
}
