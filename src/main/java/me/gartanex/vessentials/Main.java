/*
 * Plugin entry point: on enable it binds each command name to a new executor and stores itself in
 * a static field. It then creates the config and kits files when they are absent, prepares the
 * warp settings, saves the default config and finally registers the event listeners. Other code
 * can reach the running plugin through getInstance once onEnable has stored it.
 */
package me.gartanex.vessentials;

import java.util.logging.Logger;

import me.gartanex.vessentials.Commands.Broadcast;
import me.gartanex.vessentials.Commands.EnderChest;
import me.gartanex.vessentials.Commands.Feed;
import me.gartanex.vessentials.Commands.Fly;
import me.gartanex.vessentials.Commands.Gamemode;
import me.gartanex.vessentials.Commands.God;
import me.gartanex.vessentials.Commands.Hat;
import me.gartanex.vessentials.Commands.Heal;
import me.gartanex.vessentials.Commands.InvClear;
import me.gartanex.vessentials.Commands.Invsee;
import me.gartanex.vessentials.Commands.Item;
import me.gartanex.vessentials.Commands.Kickall;
import me.gartanex.vessentials.Commands.Kit;
import me.gartanex.vessentials.Commands.Repair;
import me.gartanex.vessentials.Commands.Rules;
import me.gartanex.vessentials.Commands.Skull;
import me.gartanex.vessentials.Commands.Spawn;
import me.gartanex.vessentials.Commands.TPA;
import me.gartanex.vessentials.Commands.Vanish;
import me.gartanex.vessentials.Commands.Workbench;
import me.gartanex.vessentials.Commands.ban;
import me.gartanex.vessentials.Commands.clearchat;
import me.gartanex.vessentials.Commands.day;
import me.gartanex.vessentials.Commands.delwarp;
import me.gartanex.vessentials.Commands.ip;
import me.gartanex.vessentials.Commands.kick;
import me.gartanex.vessentials.Commands.motd;
import me.gartanex.vessentials.Commands.msg;
import me.gartanex.vessentials.Commands.nickname;
import me.gartanex.vessentials.Commands.night;
import me.gartanex.vessentials.Commands.ping;
import me.gartanex.vessentials.Commands.rain;
import me.gartanex.vessentials.Commands.reload;
import me.gartanex.vessentials.Commands.setSpawn;
import me.gartanex.vessentials.Commands.setWarp;
import me.gartanex.vessentials.Commands.setmotd;
import me.gartanex.vessentials.Commands.sun;
import me.gartanex.vessentials.Commands.tpDeny;
import me.gartanex.vessentials.Commands.tpaAccept;
import me.gartanex.vessentials.Commands.unBan;
import me.gartanex.vessentials.Commands.warp;
import me.gartanex.vessentials.Events.ChatFormat;
import me.gartanex.vessentials.Events.ConfigManager;
import me.gartanex.vessentials.Events.Damage;
import me.gartanex.vessentials.Events.FeedSignEvent;
import me.gartanex.vessentials.Events.JoinLeaveEvent;
import me.gartanex.vessentials.Events.KitsManager;
import me.gartanex.vessentials.Events.PlayerJoinFullEvent;
import me.gartanex.vessentials.Events.SettingManagerWarps;
import me.gartanex.vessentials.Events.SignDay;
import me.gartanex.vessentials.Events.SignNight;
import me.gartanex.vessentials.Events.SignRain;
import me.gartanex.vessentials.Events.SignSun;
import me.gartanex.vessentials.Events.SignsEvent;
import me.gartanex.vessentials.Events.antiCurse;
import me.gartanex.vessentials.Events.nicknameEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public int speed = 0;
    /**
     * Taken from the SettingManagerWarps singleton when the plugin object is constructed, but not
     * set up until settings.setup(this) near the end of onEnable.
     */
    public SettingManagerWarps settings = SettingManagerWarps.getInstance();
    ConfigManager manager;
    KitsManager kitmanager;
    /**
     * Static handle to the running plugin, assigned in onEnable.
     */
    public static Main instance;
    Logger Log = Logger.getLogger("Minecraft");
    public Object config;
    /**
     * Bukkit calls this once when the plugin is enabled. Every getCommand name must be declared in
     * plugin.yml, because an undeclared name returns null and the setExecutor call then throws,
     * stopping the enable.
     */
    public void onEnable(){
        Bukkit.getServer().getLogger().info("VEssentials Has Been Enabled !");
        // Executors such as Fly and Heal build a new ConfigManager on every command rather than
        // receiving the one created here.
        getCommand("feed").setExecutor(new Feed());
        getCommand("heal").setExecutor(new Heal());
        getCommand("setspawn").setExecutor(new setSpawn());
        getCommand("spawn").setExecutor(new Spawn());
        getCommand("fly").setExecutor(new Fly());
        getCommand("gm").setExecutor(new Gamemode());
        getCommand("skull").setExecutor(new Skull());
        getCommand("ci").setExecutor(new InvClear());
        getCommand("bc").setExecutor(new Broadcast());
        getCommand("hat").setExecutor(new Hat());
        // Aliases such as i/item, ec/enderchest, msg/m, v/vanish and clearchat/cc each get their
        // own executor instance, so state that both names need, such as the vanish list, is kept
        // in static fields.
        getCommand("i").setExecutor(new Item());
        getCommand("item").setExecutor(new Item());
        getCommand("rules").setExecutor(new Rules());
        getCommand("invsee").setExecutor(new Invsee());
        getCommand("workbench").setExecutor(new Workbench());
        // clear gets its own InvClear, separate from the one behind ci, so the two names share no
        // instance state.
        getCommand("clear").setExecutor(new InvClear());
        getCommand("ec").setExecutor(new EnderChest());
        getCommand("enderchest").setExecutor(new EnderChest());
        getCommand("msg").setExecutor(new msg());
        getCommand("m").setExecutor(new msg());
        getCommand("vanish").setExecutor(new Vanish());
        getCommand("v").setExecutor(new Vanish());
        getCommand("kickall").setExecutor(new Kickall());
        getCommand("kit").setExecutor(new Kit());
        getCommand("god").setExecutor(new God());
        getCommand("tpa").setExecutor(new TPA());
        getCommand("tpaccept").setExecutor(new tpaAccept());
        getCommand("tpdeny").setExecutor(new tpDeny());
        getCommand("repair").setExecutor(new Repair());
        getCommand("vreload").setExecutor(new reload());
        getCommand("setmotd").setExecutor(new setmotd());
        getCommand("motd").setExecutor(new motd());
        getCommand("nick").setExecutor(new nickname());
        getCommand("kick").setExecutor(new kick());
        getCommand("ban").setExecutor(new ban());
        getCommand("setwarp").setExecutor(new setWarp());
        getCommand("warp").setExecutor(new warp());
        getCommand("delwarp").setExecutor(new delwarp());
        getCommand("unban").setExecutor(new unBan());
        getCommand("ping").setExecutor(new ping());
        getCommand("clearchat").setExecutor(new clearchat());
        getCommand("cc").setExecutor(new clearchat());
        getCommand("ip").setExecutor(new ip());
        getCommand("day").setExecutor(new day());
        getCommand("night").setExecutor(new night());
        // kits and kit are bound to two separate Kit instances, with the same class behind both
        // names.
        getCommand("kits").setExecutor(new Kit());
        getCommand("rain").setExecutor(new rain());
        getCommand("sun").setExecutor(new sun());
        // Assigned before the config, kits and warp setup below, which is the earliest point any
        // of them could read it through getInstance.
        instance = this;
        manager = new ConfigManager();
        // create runs only when exist returns false, and the same guard is repeated for the kits
        // manager below.
        if (!manager.exist()) {
            manager.create();
        }
        kitmanager = new KitsManager();
        if (!kitmanager.exist()) {
            kitmanager.create();
        }
        // Receives the plugin object and runs once per enable, after the two managers.
        settings.setup(this);
        // copyDefaults(true) merges the defaults bundled in the plugin jar's config.yml into the
        // loaded config, and saveConfig writes the result to the data folder, adding any keys the
        // file lacked.
        getConfig().options().copyDefaults(true);
        saveConfig();
        // Listeners are registered last, so no event reaches them before the files and settings
        // above are in place.
        registerListener();
    }
    /**
     * Registers one new instance of each listener class with this plugin as owner, so Bukkit
     * unregisters them when the plugin is disabled.
     */
    public void registerListener(){
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new JoinLeaveEvent(), this);
        pm.registerEvents(new Damage(), this);
        pm.registerEvents(new SignsEvent(), this);
        pm.registerEvents(new FeedSignEvent(), this);
        pm.registerEvents(new SignDay(), this);
        pm.registerEvents(new SignNight(), this);
        pm.registerEvents(new SignSun(), this);
        pm.registerEvents(new SignRain(), this);
        pm.registerEvents(new antiCurse(), this);
        pm.registerEvents(new nicknameEvent(), this);
        pm.registerEvents(new PlayerJoinFullEvent(), this);
        pm.registerEvents(new ChatFormat(), this);
    }
    /**
     * Returns the instance stored by onEnable; callers get null before the plugin has been
     * enabled.
     */
    public static Main getInstance() { return instance; }
}
