// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.configuration;

public class Configuration extends ConfigurationSection {
    private Configuration defaults;
    private final ConfigurationOptions options = new ConfigurationOptions();

    public Configuration() {
        super(null, "");
    }

    public Configuration getDefaults() {
        return defaults;
    }

    public void setDefaults(Configuration defaults) {
        this.defaults = defaults;
    }

    public ConfigurationOptions options() {
        return options;
    }
}
