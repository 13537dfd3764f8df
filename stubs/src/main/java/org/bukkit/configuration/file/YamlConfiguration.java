package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's YamlConfiguration: a FileConfiguration loaded from a YAML file with SnakeYAML.
 */
public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file loads as an empty configuration. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			if (new Yaml().load(reader) instanceof Map<?, ?> map) {
				config.values.putAll((Map<String, Object>) map);
			}
		} catch (Exception e) {
			// as Bukkit, an absent or broken file gives an empty configuration
		}
		return config;
	}
}
