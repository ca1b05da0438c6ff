// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scoreboard.Team;

public final class Main {
    private static final CommandSender CONSOLE = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("[console] " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    private final CraftServer server = new CraftServer();
    private final Map<String, Block> signs = new HashMap<String, Block>();

    private Main() {
    }

    /**
     * This stub reads scripted lines from standard input until stop or end of input, while
     * CraftBukkit's Main starts a network server.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8"));
        Main main = new Main();
        Bukkit.setServer(main.server);
        main.server.loadPlugins(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            if (!line.trim().isEmpty()) {
                try {
                    main.handle(line.trim());
                } catch (RuntimeException e) {
                    System.out.println("Could not run line: " + line.trim() + " (" + e + ")");
                }
            }
        }
        main.server.disablePlugins();
        System.out.flush();
        System.exit(0);
    }

    private void handle(String line) {
        String[] w = line.split(" +");
        String first = w[0];
        if (first.startsWith("/")) {
            server.dispatch(CONSOLE, first.substring(1), Arrays.copyOfRange(w, 1, w.length));
            return;
        }
        if (first.equals("join")) {
            join(w);
            return;
        }
        if (w.length < 2) {
            System.out.println("Unknown line: " + line);
            return;
        }
        Player p = server.getPlayer(w[1]);
        if (first.equals("quit") || first.equals("sign") || first.equals("click") || first.equals("hit")
                || first.equals("give") || first.equals("move") || first.equals("look")) {
            if (p == null) {
                System.out.println(w[1] + " is not online");
            } else if (first.equals("quit")) {
                server.quit(p, null);
            } else if (first.equals("sign")) {
                sign(p, line.substring(first.length()).trim().substring(w[1].length()).trim());
            } else if (first.equals("click")) {
                click(p);
            } else if (first.equals("hit")) {
                hit(p, w[2], Double.parseDouble(w[3]));
            } else if (first.equals("give")) {
                give(p, w);
            } else if (first.equals("move")) {
                Location l = p.getLocation();
                p.teleport(new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
                        Double.parseDouble(w[4]), l.getYaw(), l.getPitch()));
            } else {
                System.out.println(look(p));
            }
            return;
        }
        p = server.getPlayer(first);
        if (p == null) {
            System.out.println(first + " is not online");
        } else if (w[1].startsWith("/")) {
            // Player commands go straight to dispatch, while the real server first fires a
            // PlayerCommandPreprocessEvent that plugins may cancel or rewrite.
            server.dispatch(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
        } else {
            server.chat(p, line.substring(first.length() + 1).trim());
        }
    }

    private void join(String[] w) {
        int ping = 0;
        int food = 20;
        boolean op = false;
        Set<String> perms = new LinkedHashSet<String>();
        for (int i = 2; i < w.length; i++) {
            if (w[i].startsWith("ping=")) {
                ping = Integer.parseInt(w[i].substring(5));
            } else if (w[i].startsWith("food=")) {
                food = Integer.parseInt(w[i].substring(5));
            } else if (w[i].equals("op")) {
                op = true;
            } else {
                perms.add(w[i]);
            }
        }
        CraftPlayer player = new CraftPlayer(w[1], op, perms, ping, server.spawn());
        player.setFoodLevel(food);
        server.join(player);
    }

    private void sign(Player p, String text) {
        String[] lines = Arrays.copyOf(text.split("\\|", -1), 4);
        for (int i = 0; i < 4; i++) {
            lines[i] = lines[i] == null ? "" : lines[i];
        }
        Sign state = new Sign();
        Block block = new Block(state);
        SignChangeEvent event = new SignChangeEvent(block, p, lines);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            for (int i = 0; i < 4; i++) {
                state.setLine(i, event.getLine(i));
            }
        }
        signs.put(p.getName().toLowerCase(), block);
    }

    private void click(Player p) {
        Block block = signs.get(p.getName().toLowerCase());
        if (block == null) {
            System.out.println(p.getName() + " has placed no sign");
            return;
        }
        server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block));
    }

    private void hit(Player attacker, String victimName, double damage) {
        Player victim = server.getPlayer(victimName);
        if (victim == null) {
            System.out.println(victimName + " is not online");
            return;
        }
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, victim, damage);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            // Health drops by the full event damage, floored at zero, with no armor reduction and
            // no death event, both of which the real server applies.
            victim.setHealth(Math.max(0.0, victim.getHealth() - event.getDamage()));
        }
    }

    private void give(Player p, String[] w) {
        Material m = Material.getMaterial(w[2].toUpperCase());
        if (m == null) {
            System.out.println("Unknown material " + w[2]);
            return;
        }
        int amount = w.length > 3 ? Integer.parseInt(w[3]) : 1;
        short durability = w.length > 4 ? Short.parseShort(w[4]) : 0;
        p.getInventory().setItem(0, new ItemStack(m, amount, durability));
    }

    private String look(Player p) {
        Location l = p.getLocation();
        Team team = p.getScoreboard().getPlayerTeam(p);
        List<String> hiddenFrom = new ArrayList<String>();
        for (Player other : server.getOnlinePlayers()) {
            if (!other.canSee(p)) {
                hiddenFrom.add(other.getName());
            }
        }
        StringBuilder sb = new StringBuilder("[look] ").append(p.getName());
        sb.append(" health=").append(p.getHealth()).append(" food=").append(p.getFoodLevel());
        sb.append(" level=").append(p.getLevel()).append(" walk=").append(p.getWalkSpeed());
        sb.append(" allowflight=").append(p.getAllowFlight()).append(" flying=").append(p.isFlying());
        sb.append(" mode=").append(p.getGameMode()).append(" at=").append(l);
        sb.append(" time=").append(p.getWorld().getTime()).append(" storm=").append(p.getWorld().hasStorm());
        sb.append(" display=").append(p.getDisplayName()).append(" prefix=").append(team == null ? "" : team.getPrefix());
        sb.append(" hiddenfrom=").append(hiddenFrom).append(" window=").append(p.getOpenWindow());
        sb.append(" banned=").append(p.isBanned());
        PlayerInventory inv = p.getInventory();
        item(sb, "helmet", inv.getHelmet());
        item(sb, "chestplate", inv.getChestplate());
        item(sb, "leggings", inv.getLeggings());
        item(sb, "boots", inv.getBoots());
        for (int i = 0; i < inv.getSize(); i++) {
            item(sb, "slot" + i, inv.getItem(i));
        }
        return sb.toString();
    }

    private static void item(StringBuilder sb, String label, ItemStack item) {
        if (item == null || item.getType() == Material.AIR) {
            return;
        }
        sb.append(' ').append(label).append('=').append(item.getType()).append('*').append(item.getAmount());
        sb.append('/').append(item.getDurability());
        if (!item.getEnchantments().isEmpty()) {
            Map<String, Integer> sorted = new TreeMap<String, Integer>();
            for (Map.Entry<Enchantment, Integer> e : item.getEnchantments().entrySet()) {
                sorted.put(e.getKey().getName(), e.getValue());
            }
            sb.append(sorted.toString().replace(", ", ",").replace('=', ':'));
        }
        ItemMeta meta = item.getItemMeta();
        if (meta instanceof SkullMeta && ((SkullMeta) meta).hasOwner()) {
            sb.append('@').append(((SkullMeta) meta).getOwner());
        }
    }
}
