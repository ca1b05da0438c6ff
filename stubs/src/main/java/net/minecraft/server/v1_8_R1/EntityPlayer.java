// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package net.minecraft.server.v1_8_R1;

public class EntityPlayer {
    public int ping;
}
