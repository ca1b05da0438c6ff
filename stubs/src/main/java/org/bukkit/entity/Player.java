// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public abstract class Player implements CommandSender, Entity {
    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final Set<Player> hidden = new HashSet<Player>();
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Inventory enderChest = new Inventory(27, this, "enderchest");
    /**
     * Fixed loopback address; Bukkit reports the connected client's socket address.
     */
    private final InetSocketAddress address = new InetSocketAddress("127.0.0.1", 25565);
    private double health = 20.0;
    private int foodLevel = 20;
    private int level;
    private float walkSpeed = 0.2f;
    private boolean allowFlight;
    private boolean flying;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location location;
    private String displayName;
    private Scoreboard scoreboard;
    private String window = "none";

    protected Player(String name, boolean op, Set<String> permissions, Location location) {
        this.name = name;
        this.op = op;
        this.permissions = new HashSet<String>(permissions);
        this.location = location.clone();
        this.displayName = name;
        this.scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
    }

    public void sendMessage(String message) {
        // Prints to standard output instead of messaging the client.
        System.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public String getName() {
        return name;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Upper bound fixed at 20; Bukkit checks against the player's max health.
        if (health < 0 || health > 20.0) {
            throw new IllegalArgumentException("Health must be between 0 and 20.0");
        }
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float value) {
        if (value < -1f) {
            throw new IllegalArgumentException(value + " is too low");
        }
        if (value > 1f) {
            throw new IllegalArgumentException(value + " is too high");
        }
        walkSpeed = value;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        if (!allowFlight) {
            flying = false;
        }
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean value) {
        if (value && !allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        flying = value;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        if (mode == null) {
            throw new IllegalArgumentException("Mode cannot be null");
        }
        gameMode = mode;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Always succeeds and fires no teleport event; Bukkit's teleport fires one and may return
     * false.
     */
    public boolean teleport(Location to) {
        location = to.clone();
        return true;
    }

    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName == null ? name : displayName;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    /**
     * Writes slot 0 rather than the selected hotbar slot.
     */
    public void setItemInHand(ItemStack item) {
        inventory.setItem(0, item);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    /**
     * Only records kind and owner name; Bukkit opens a window and returns its view.
     */
    public void openInventory(Inventory inv) {
        window = inv.getKind() + ":" + inv.getOwner().getName();
    }

    /**
     * Ignores location and force and returns nothing, unlike Bukkit, which returns the opened
     * view.
     */
    public void openWorkbench(Location location, boolean force) {
        window = "workbench";
    }

    public String getOpenWindow() {
        return window;
    }

    public void hidePlayer(Player player) {
        if (player != this) {
            hidden.add(player);
        }
    }

    public void showPlayer(Player player) {
        hidden.remove(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        if (scoreboard == null) {
            throw new IllegalArgumentException("Scoreboard cannot be null");
        }
        this.scoreboard = scoreboard;
    }

    public abstract void kickPlayer(String reason);

    public InetSocketAddress getAddress() {
        return address;
    }

    public boolean isBanned() {
        return Bukkit.getBanList(BanList.Type.NAME).isBanned(name);
    }

    @Override
    public String toString() {
        return "CraftPlayer{name=" + name + "}";
    }
}
