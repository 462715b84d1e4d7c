// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();

	/** Empty where the file is missing or unreadable. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Bad YAML throws here and other read errors pass silently; Bukkit logs both and
			// returns the empty config.
			config.root = Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), config.root);
		} catch (IOException e) {
		}
		return config;
	}

	// The getters read top-level keys, as the plug-in's config has no other.
	public String getString(String path) { return Objects.toString(root.get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(root.get(path)); }
	public int getInt(String path) { return root.get(path) instanceof Number number ? number.intValue() : 0; }

	@SuppressWarnings("unchecked")
	public void createSection(String path) {
		Map<String, Object> section = root;
		for (String key : path.split("\\.")) {
			section = (Map<String, Object>) section.computeIfAbsent(key, k -> new LinkedHashMap<>());
		}
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(root));
	}
}
