/*
 * Keeps the plugin's chat texts in Messages.yml. create writes a default value for every key and
 * saves the file, and getMessage maps a Message constant to its stored text with colour codes
 * converted. The YAML is read only once, when the object is built, so each instance sees the file
 * as it was on disk at that moment. The listeners build a new instance for each event, so edits to
 * the file show up on the next event. exist lets a caller check for the file before deciding
 * whether to call create.
 */
package me.gartanex.vessentials.Events;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
	/**
	 * Both paths are relative to the server's working directory. The folder is also used by
	 * KitsManager for Kits.yml.
	 */
	File ordner = new File("plugins//VEssentials");
	File file = new File("plugins//VEssentials//Messages.yml");
	/**
	 * If Messages.yml does not exist yet, this is an empty configuration, so any getMessage call
	 * on it needs create to have filled the keys first.
	 */
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/**
	 * Every key is set in the loaded configuration and then written out, so any value already read
	 * from the file is replaced by its default here.
	 */
	public void create() {
		try {
			// mkdir creates only the last folder and returns false without throwing if that fails.
			// If the parent folder is missing, createNewFile then throws, and the catch skips
			// every set call and the save.
			ordner.mkdir();
			file.createNewFile();
			cfg.set("Messages.Prefix", "&6VEssentials:");
			cfg.set("Messages.onLoad", "&cVEssentials Plugin Has Been Enabled !");
			cfg.set("Messages.NoPerm", "&cYou Dont Have Permissions to use this Command !");
			cfg.set("Messages.NoPermKit", "&cYou Dont Have Permissions to use this Command !");
			cfg.set("Messages.Join", "&2has Joined!");
			cfg.set("Messages.Quit", "&2has Left !");
			cfg.set("Messages.Curse", "&cDont Curse!");
			cfg.set("Messages.Rules-Prefix", "&6Rules:");
			cfg.set("Messages.rules1", "&6Rule 1");
			cfg.set("Messages.rules2", "&6Rule 2");
			cfg.set("Messages.rules3", "&6Rule 3");
			cfg.set("Messages.rules4", "&6Rule 4");
			cfg.set("Messages.rules5", "&6Rule 5");
			cfg.set("Messages.rules6", "&6Rule 6");
			cfg.set("Messages.rules7", "&6Rule 7");
			cfg.set("Messages.rules8", "&6Rule 8");
			cfg.set("Messages.rules9", "&6Rule 9");
			cfg.set("Messages.rules10", "&6Rule 10");
			cfg.set("Messages.ReloadCommand", "&aHas Been Reloaded !");
			cfg.set("Messages.TabPrefixOwner", "&4&lOwner");
			cfg.set("Messages.TabPrefixDev", "&b&lDev");
			cfg.set("Messages.TabPrefixAdmin", "&c&lAdmin");
			cfg.set("Messages.TabPrefixMod", "&a&lMod");
			cfg.set("Messages.TabPrefixHelper","&6&lHelper");
			cfg.set("Messages.TabPrefixYoutuber", "&4&lY&f&lT");
			cfg.set("Messages.TabPrefixBuilder", "&5&lBuilder");
			cfg.set("Messages.TabPrefixDefault", "&2&lMember");
			cfg.set("Messages.TabPrefixYour Own Rank 1", "&f&lYourRank");
			cfg.set("Messages.TabPrefixYour Own Rank 2", "&f&lYourRank");
			cfg.set("Messages.TabPrefixYour Own Rank 3", "&f&lYourRank");
			cfg.set("Messages.TabPrefixYour Own Rank 4", "&f&lYourRank");
			// This key sits at the top level, not under Messages, and getMessage reads it by the
			// same top-level path for BAN.
			cfg.set("Ban Kick Message", "&4You Have Been Banned !");
			cfg.set("Messages.Day", "&6You Have set the Time to: &cDay !");
			cfg.set("Messages.Night", "&6You Have set the Time to: &cNight !");
			cfg.set("Messages.SpawnMessage", "&2You Have Teleported On Spawn SuccessFully!");
			cfg.set("Messages.SetSpawnMessage", "&2Spawn Has Been Set SuccessFully!!!");
			cfg.set("Messages.Rain", "&6You Have Set the Weather to : &cRain !");
			cfg.set("Messages.Sun", "&6You Have Set the Weather to : &cSun !");
			cfg.set("Messages.VanishEnable", "&6You Have &cEnabled &6The Vanish Mode");
			cfg.set("Messages.VanishDisable", "&6You Have &cDisable &6The Vanish Mode");
			// Nothing set above reaches disk until this save succeeds.
			cfg.save(file);
		}

		catch (IOException e) {

			// A failure is only printed, and the caller gets no sign of it.
			e.printStackTrace();
		}

	}
	/**
	 * Only the file's presence is checked, not whether every key is in it.
	 */
	public boolean exist() {
		if (file.exists()) {
			return true;
		} else {

			return false;
		}
	}
	/**
	 * Each branch reads one key and replaces every & with §, the character Minecraft uses for
	 * colour and format codes. & has no special meaning in a regular expression, so replaceAll
	 * acts as a plain substitution: "&6VEssentials:" becomes "§6VEssentials:". Every key read must
	 * be present, since getString returns null for a missing path and the replaceAll call would
	 * then throw.
	 */
	public String getMessage(Message msg) {
		if(msg.equals(Message.PREFIX)) {
			return cfg.getString("Messages.Prefix").replaceAll("&", "§");
		}else if(msg.equals(Message.NOPERM)) {
			// The prefix and text are joined without a space, so the defaults give
			// "§6VEssentials:§cYou Dont Have Permissions to use this Command !".
			return cfg.getString("Messages.Prefix").replaceAll("&", "§") + cfg.getString("Messages.NoPerm").replaceAll("&", "§");
		}else if(msg.equals(Message.ONLOAD)) {
			return cfg.getString("Messages.Prefix").replaceAll("&", "§") + cfg.getString("Messages.onLoad").replaceAll("&", "§");
		}
		else if(msg.equals(Message.JOIN)) {
			// Join and Quit return only the bare text, and the join and quit handlers add the
			// prefix and player name themselves.
			return cfg.getString("Messages.Join").replaceAll("&", "§");
		}
		else if(msg.equals(Message.QUIT)) {
			return cfg.getString("Messages.Quit").replaceAll("&", "§");
		}
		else if(msg.equals(Message.NOPERMKIT)) {
			return cfg.getString("Messages.Prefix").replaceAll("&", "§") + cfg.getString("Messages.NoPermKit").replaceAll("&", "§");
		}
		else if(msg.equals(Message.CURSE)) {
			return cfg.getString("Messages.Curse").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES)) {
			// RULES gives the rules heading, and RULES1 to RULES10 below each give one rule line
			// with no prefix.
			return cfg.getString("Messages.Rules-Prefix").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES1)) {
			return cfg.getString("Messages.rules1").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES2)) {
			return cfg.getString("Messages.rules2").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES3)) {
			return cfg.getString("Messages.rules3").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES4)) {
			return cfg.getString("Messages.rules4").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES5)) {
			return cfg.getString("Messages.rules5").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES6)) {
			return cfg.getString("Messages.rules6").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES7)) {
			return cfg.getString("Messages.rules7").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES8)) {
			return cfg.getString("Messages.rules8").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES9)) {
			return cfg.getString("Messages.rules9").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RULES10)) {
			return cfg.getString("Messages.rules10").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RELOAD)) {
			return cfg.getString("Messages.ReloadCommand").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBOWNER)) {
			return cfg.getString("Messages.TabPrefixOwner").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBDEV)) {
			return cfg.getString("Messages.TabPrefixDev").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBADMIN)) {
			return cfg.getString("Messages.TabPrefixAdmin").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBMOD)) {
			return cfg.getString("Messages.TabPrefixMod").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBHELPER)) {
			return cfg.getString("Messages.TabPrefixHelper").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBYOUTUBER)) {
			return cfg.getString("Messages.TabPrefixYoutuber").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBBUILDER)) {
			return cfg.getString("Messages.TabPrefixBuilder").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBDEFAULT)) {
			return cfg.getString("Messages.TabPrefixDefault").replaceAll("&", "§");
		}
		
		else if(msg.equals(Message.TBYOUR1)) {
			// These key names contain spaces, matching the ones written by create.
			return cfg.getString("Messages.TabPrefixYour Own Rank 1").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBYOUR2)) {
			return cfg.getString("Messages.TabPrefixYour Own Rank 2").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBYOUR3)) {
			return cfg.getString("Messages.TabPrefixYour Own Rank 3").replaceAll("&", "§");
		}
		else if(msg.equals(Message.TBYOUR4)) {
			return cfg.getString("Messages.TabPrefixYour Own Rank 4").replaceAll("&", "§");
		}
		else if(msg.equals(Message.BAN)) {
			// Read from the top-level key, with no prefix added.
			return cfg.getString("Ban Kick Message").replaceAll("&", "§");
		}
		else if(msg.equals(Message.DAY)) {
			return cfg.getString("Messages.Day").replaceAll("&", "§");
		}
		else if(msg.equals(Message.NIGHT)) {
			return cfg.getString("Messages.Night").replaceAll("&", "§");
		}
		else if(msg.equals(Message.SPAWN)) {
			return cfg.getString("Messages.SpawnMessage").replaceAll("&", "§");
		}
		else if(msg.equals(Message.SETSPAWN)) {
			return cfg.getString("Messages.SetSpawnMessage").replaceAll("&", "§");
		}
		else if(msg.equals(Message.RAIN)) {
			return cfg.getString("Messages.Rain").replaceAll("&", "§");
		}
		else if(msg.equals(Message.SUN)) {
			return cfg.getString("Messages.Sun").replaceAll("&", "§");
		}
		else if(msg.equals(Message.VN)) {
			return cfg.getString("Messages.VanishEnable").replaceAll("&", "§");
		}
		else if(msg.equals(Message.VN2)) {
			return cfg.getString("Messages.VanishDisable").replaceAll("&", "§");
			
		}
		// KILLERI, KILLERM, KILLERD, KIT1 and KIT2 have no branch above and get this empty string.
		// The kit names are resolved by KitsManager instead.
		return "";
		
	}
}
