// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;

public abstract class JavaPlugin {

	public File dataFolder;

	public File getDataFolder() { return dataFolder; }

	/** Copies the jar's config.yml, unless the data folder has one. */
	public void saveDefaultConfig() {
		File config = new File(dataFolder, "config.yml");
		if (config.exists()) return;
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			// No bundled config.yml gives NullPointerException here, IllegalArgumentException in
			// Bukkit.
			Files.copy(in, config.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
