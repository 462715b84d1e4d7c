package choco.chocofly.util;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds one file and config at a time; each set or create call replaces the file, and saveFile
 * writes to whichever was set last.
 */
public class FileManager {

	private File file;
	private YamlConfiguration config;
	private final JavaPlugin plugin;
	
	public FileManager(JavaPlugin plugin) {
		this.plugin = plugin;

	}
	
	public YamlConfiguration getConfig() {
		return config;
	}
	
	public File getFile() {
		return file;
	}
	
	public void saveFile() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/* Creates shared config file */
	public void createConfigFile(String filename) {
		file = new File(plugin.getDataFolder(),filename + ".yml");
		try {
			if (file.createNewFile()) {
				log("config file created: " + file.getName());
			} else {
				log("config file already exists.");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/* Sets global config settings */
	public void setConfigFile(String filename) {
		// Unlike the other methods, no ".yml" is appended here, so the filename must include its
		// extension.
		file = new File(plugin.getDataFolder(),filename);
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	/* Sets the users fly file */
	public void setUserFile(String filename) {
		// User files live in the userdata subfolder of the plugin data folder.
		file = new File(plugin.getDataFolder()+File.separator+"userdata",filename + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	/* Creates the players fly file */
	public void createUserFile(String filename) {
		file = new File(plugin.getDataFolder()+File.separator+"userdata",filename + ".yml");
		final File userFile = file;
		try {
			if (file.createNewFile()) {
				// The cooldown section is written only when the file was just created; an existing
				// user file is left untouched. It writes to userFile, as a later call may replace file first.
				CompletableFuture.supplyAsync(() -> {
					log("chocoback created: " + userFile.getName());
					YamlConfiguration userConfig = YamlConfiguration.loadConfiguration(userFile);
					userConfig.createSection("claimfly.cooldown");
					try {
						userConfig.save(userFile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					return null;
				});
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/* Creates a folder to house other folders and or files */
	public void createFolder(String foldername) {
		if(!plugin.getDataFolder().exists()) {
			plugin.getDataFolder().mkdir();
		}
		File f = new File(plugin.getDataFolder(),foldername);
		if(!f.exists()) {
			log("folder created: " + foldername);
			f.mkdirs();
		}
	}
	
	void log(String message) {
		Bukkit.getLogger().info(message);
	}
}
