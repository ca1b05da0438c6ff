// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
    protected final Logger logger = Logger.getLogger("Minecraft");
    protected final PluginManager pluginManager = new PluginManager();
    protected final ScoreboardManager scoreboardManager = new ScoreboardManager();
    protected final World world = new World("world");
    protected final List<Player> online = new ArrayList<Player>();
    protected final BanList nameBans = new BanList();
    protected int maxPlayers = 20;

    public Server() {
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            private final SimpleFormatter formatter = new SimpleFormatter();

            @Override
            public void publish(LogRecord r) {
                System.out.println("[" + r.getLevel() + "] " + formatter.formatMessage(r));
                if (r.getThrown() != null) {
                    r.getThrown().printStackTrace();
                }
            }

            @Override
            public void flush() {
                System.out.flush();
            }

            @Override
            public void close() {
            }
        });
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        // This stub returns a fresh copy, while CraftBukkit returns an unmodifiable view of the
        // live player list.
        return new ArrayList<Player>(online);
    }

    public Player getPlayer(String name) {
        // Only an exact, case-insensitive name matches here, while CraftBukkit also falls back to
        // an online name that starts with the given text.
        for (Player p : online) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public int broadcastMessage(String message) {
        Collection<? extends Player> players = getOnlinePlayers();
        for (Player p : players) {
            p.sendMessage(message);
        }
        return players.size();
    }

    public BanList getBanList(BanList.Type type) {
        return nameBans;
    }
}
