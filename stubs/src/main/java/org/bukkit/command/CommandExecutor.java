// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
