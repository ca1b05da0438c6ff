// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.block;

public class Block {
    private final BlockState state;

    public Block(BlockState state) {
        this.state = state;
    }

    /**
     * Same object each call; Bukkit returns a new snapshot.
     */
    public BlockState getState() {
        return state;
    }
}
