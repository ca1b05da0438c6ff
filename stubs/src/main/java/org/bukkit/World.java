// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit;

public class World {
    private final String name;
    private long time;
    private boolean storm;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    /**
     * Stored as given, not wrapped into one day as Bukkit does.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public boolean hasStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
    }
}
