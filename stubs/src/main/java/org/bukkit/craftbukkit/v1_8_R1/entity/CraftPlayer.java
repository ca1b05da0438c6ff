// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.Set;
import net.minecraft.server.v1_8_R1.EntityPlayer;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
    /**
     * Own handle holding only ping; CraftBukkit wraps the server's live player entity.
     */
    private final EntityPlayer handle = new EntityPlayer();

    public CraftPlayer(String name, boolean op, Set<String> permissions, int ping, Location location) {
        super(name, op, permissions, location);
        handle.ping = ping;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public void kickPlayer(String reason) {
        ((CraftServer) Bukkit.getServer()).quit(this, reason == null ? "" : reason);
    }
}
