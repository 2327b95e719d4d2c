// Bukkit API stand-in.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	YamlConfiguration(Map<String, Object> map) { super(map == null ? new LinkedHashMap<>() : map); }

	public static YamlConfiguration loadConfiguration(Reader reader) { return new YamlConfiguration(new Yaml().load(reader)); }

	public static YamlConfiguration loadConfiguration(File file) {
		// Malformed YAML throws here, while Bukkit logs it and returns an empty configuration.
		try (Reader reader = new FileReader(file, UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}

	public void save(File file) throws IOException {
		try (Writer writer = new FileWriter(file, UTF_8)) {
			new Yaml().dump(map, writer);
		}
	}
}
