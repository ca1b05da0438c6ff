// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.craftbukkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import org.bukkit.BanList;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer extends Server {
    public CraftServer() {
        File props = new File("server.properties");
        if (props.isFile()) {
            Properties p = new Properties();
            try (Reader r = new InputStreamReader(new FileInputStream(props), StandardCharsets.UTF_8)) {
                p.load(r);
                maxPlayers = Integer.parseInt(p.getProperty("max-players", "20").trim());
            } catch (Exception e) {
                logger.log(Level.WARNING, "Could not read server.properties", e);
            }
        }
    }

    public void loadPlugins(File dir) {
        dir.mkdirs();
        File[] jars = dir.listFiles((d, n) -> n.endsWith(".jar"));
        // Jars load and enable one at a time in file-name order, while CraftBukkit loads all
        // plugins first, orders them by depend, softdepend and loadbefore, and enables them
        // afterwards.
        Arrays.sort(jars);
        for (File jar : jars) {
            String name = jar.getName();
            try {
                Map<?, ?> desc;
                try (JarFile jf = new JarFile(jar)) {
                    ZipEntry entry = jf.getEntry("plugin.yml");
                    if (entry == null) {
                        throw new IllegalStateException("Jar does not contain plugin.yml");
                    }
                    desc = new Yaml().load(new InputStreamReader(jf.getInputStream(entry), StandardCharsets.UTF_8));
                }
                name = String.valueOf(desc.get("name"));
                Map<String, String> usages = new LinkedHashMap<String, String>();
                Object cmds = desc.get("commands");
                if (cmds instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) cmds).entrySet()) {
                        Object usage = e.getValue() instanceof Map ? ((Map<?, ?>) e.getValue()).get("usage") : null;
                        usages.put(String.valueOf(e.getKey()), usage == null ? "" : usage.toString());
                    }
                }
                URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
                JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(desc.get("main")), true, loader)
                        .getDeclaredConstructor().newInstance();
                plugin.init(name, usages, loader);
                pluginManager.addPlugin(plugin);
                try {
                    plugin.setEnabled(true);
                } catch (Throwable t) {
                    logger.log(Level.SEVERE, "Error occurred while enabling " + name + " (Is it up to date?)", t);
                }
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "Could not load '" + jar.getPath() + "' in folder '" + dir.getPath() + "'", t);
            }
        }
    }

    public void disablePlugins() {
        // Plugins are disabled in the order getPlugins gives, while Bukkit's plugin manager
        // disables them in reverse order.
        for (Plugin p : pluginManager.getPlugins()) {
            try {
                ((JavaPlugin) p).setEnabled(false);
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "Error occurred while disabling " + p.getName(), t);
            }
        }
    }

    public void join(CraftPlayer player) {
        // A second join under an online name is only ignored here, while the real server kicks the
        // existing player instead.
        if (getPlayer(player.getName()) != null) {
            System.out.println(player.getName() + " is already online");
            return;
        }
        PlayerLoginEvent login = new PlayerLoginEvent(player);
        BanList bans = getBanList(BanList.Type.NAME);
        if (bans.isBanned(player.getName())) {
            String reason = bans.getReason(player.getName());
            login.disallow(PlayerLoginEvent.Result.KICK_BANNED, reason == null ? "You are banned from this server!" : reason);
        } else if (online.size() >= maxPlayers) {
            login.disallow(PlayerLoginEvent.Result.KICK_FULL, "The server is full!");
        }
        pluginManager.callEvent(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            System.out.println(player.getName() + " was refused: " + login.getResult() + " " + login.getKickMessage());
            return;
        }
        online.add(player);
        PlayerJoinEvent join = new PlayerJoinEvent(player, "\u00a7e" + player.getName() + " joined the game");
        pluginManager.callEvent(join);
        if (join.getJoinMessage() != null) {
            broadcastMessage(join.getJoinMessage());
        }
    }

    public void quit(Player player, String kickReason) {
        if (!online.contains(player)) {
            return;
        }
        if (kickReason != null) {
            System.out.println(player.getName() + " was kicked: " + kickReason);
        }
        PlayerQuitEvent quit = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game");
        pluginManager.callEvent(quit);
        online.remove(player);
        if (quit.getQuitMessage() != null) {
            broadcastMessage(quit.getQuitMessage());
        }
    }

    public void dispatch(CommandSender sender, String label, String[] args) {
        PluginCommand command = null;
        // Only a command's own name is looked up, and the first plugin that has it wins, while
        // Bukkit also resolves aliases and plugin:command labels and checks the command's
        // permission first.
        for (Plugin p : pluginManager.getPlugins()) {
            if (command == null && p instanceof JavaPlugin) {
                command = ((JavaPlugin) p).getCommand(label);
            }
        }
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            if (!command.getExecutor().onCommand(sender, command, label, args) && !command.getUsage().isEmpty()) {
                for (String line : command.getUsage().replace("<command>", label).split("\n")) {
                    sender.sendMessage(line);
                }
            }
        } catch (Throwable t) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            logger.log(Level.SEVERE, "Unhandled exception executing command '" + label + "' in plugin "
                    + command.getPlugin().getName(), t);
        }
    }

    public void chat(Player player, String text) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        // The chat event runs synchronously on the calling thread here, while the real server
        // fires player chat off the main thread.
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
        }
    }

    public Location spawn() {
        return new Location(world, 0.0, 64.0, 0.0, 0f, 0f);
    }
}
