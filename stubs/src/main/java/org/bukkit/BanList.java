// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class BanList {
    public enum Type {
        NAME
    }

    private final Map<String, String> reasons = new LinkedHashMap<String, String>();

    /**
     * Expiry and source are dropped in this stub, while Bukkit's BanList keeps both.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        reasons.put(target.toLowerCase(), reason);
    }

    public boolean isBanned(String target) {
        return reasons.containsKey(target.toLowerCase());
    }

    public String getReason(String target) {
        return reasons.get(target.toLowerCase());
    }
}
