package me.gartanex.vessentials.Events;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Holds warps.yml in the plugin's data folder, where setWarp, warp and delwarp keep the warps.
 */
public class SettingManagerWarps {

	/**
	 * There is one shared instance; getData returns null until setup has run.
	 */
	static SettingManagerWarps instance = new SettingManagerWarps();

	FileConfiguration data;
	File dfile;

	public static SettingManagerWarps getInstance() {
		return instance;
	}

	/**
	 * Creates warps.yml when it is missing and loads it.
	 */
	public void setup(Plugin p) {
		// The folder is made first so that createNewFile has somewhere to create warps.yml.
		p.getDataFolder().mkdirs();
		dfile = new File(p.getDataFolder(), "warps.yml");
		if (!dfile.exists()) {
			try {
				dfile.createNewFile();
			} catch (IOException e) {
				Bukkit.getServer().getLogger().severe("Could not create warps.yml!");
			}
		}
		// The file is loaded even when creating it failed; that failure is only logged.
		data = YamlConfiguration.loadConfiguration(dfile);
	}

	public FileConfiguration getData() {
		return data;
	}

	public void saveData() {
		try {
			// A failed save is logged, not thrown, so callers carry on unaware.
			data.save(dfile);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe("Could not save warps.yml!");
		}
	}

}
