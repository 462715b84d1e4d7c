// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Map<String, Object> root;

	private YamlConfiguration(Map<String, Object> root) { this.root = root; }

	/** A missing, unreadable or empty file loads as an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> root = null;
		try (Reader reader = new FileReader(file)) {
			root = new Yaml().load(reader);
		} catch (IOException e) {
			// left empty, as the comment above says
		}
		return new YamlConfiguration(root == null ? new LinkedHashMap<>() : root);
	}

	// The getters read top-level keys, the only ones the plug-in's config has.
	public String getString(String path) { return root.get(path) == null ? null : root.get(path).toString(); }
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
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(root, writer);
		}
	}
}
