/*
 * Keeps kit names in Kits.yml beside Messages.yml. create writes the two default names and saves
 * the file, exist checks that the file is there, and getMessage returns the name for KIT1 or KIT2
 * with & turned into §.
 */
package me.gartanex.vessentials.Events;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class KitsManager {
	File ordner = new File("plugins//VEssentials");
	File file = new File("plugins//VEssentials//Kits.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public void create() {
		try {
			ordner.mkdir();
			file.createNewFile();
			cfg.set("Starter Kit name", "Starter");
			cfg.set("VIP Kit name", "VIP");
			cfg.save(file);
		}

		catch (IOException e) {

			e.printStackTrace();
		}

	}
	public boolean exist() {
		if (file.exists()) {
			return true;
		} else {

			return false;
		}
	}
	public String getMessage(Message msg) {
		if(msg.equals(Message.PREFIX)) {
			return cfg.getString("Messages.Prefix").replaceAll("&", "§");
		}
		else if(msg.equals(Message.KIT1)) {
			return cfg.getString("Starter Kit name").replaceAll("&", "§");
		}
		else if(msg.equals(Message.KIT2)) {
			return cfg.getString("VIP Kit name").replaceAll("&", "§");
		}
		// Constants other than PREFIX, KIT1 and KIT2 get an empty string.
		return "";
	}
}
