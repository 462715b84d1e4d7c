// Stand-in for Bukkit's Bukkit class, with a plain host that loads one plug-in; no Minecraft server.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	public static final Map<UUID, Player> players = new HashMap<>();
	private static PluginManager pluginManager;
	private static JavaPlugin plugin;
	private static Map<?, ?> commands;

	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }

	public static Player getPlayer(UUID id) { return players.get(id); }

	public static PluginManager getPluginManager() { return pluginManager; }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		if (!commands.containsKey(words[0])) return false;
		return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** The host: enables the plug-in of plugin.yml, with its data folder in root/plugins, beside the plug-ins named. */
	public static JavaPlugin load(File root, String... enabledPlugins) throws Exception {
		pluginManager = new PluginManager(Set.of(enabledPlugins));
		Map<String, Object> description;
		try (InputStream in = Bukkit.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(root, "plugins/" + description.get("name"));
		commands = (Map<?, ?>) description.get("commands");
		plugin.onEnable();
		return plugin;
	}
}
