// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	protected final Map<String, Object> map;

	FileConfiguration(Map<String, Object> map) { this.map = map; }

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value;
	}

	public boolean contains(String path) { return get(path) != null; }
	public FileConfiguration getConfigurationSection(String path) { return get(path) instanceof Map section ? new FileConfiguration(section) : null; }
	/**
	 * Ignores deep and returns only top-level keys, unlike Bukkit, where true also lists nested
	 * paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }
	public long getLong(String path) { return get(path) instanceof Number n ? n.longValue() : 0; }
	public boolean getBoolean(String path) { return getBoolean(path, false); }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
	public List<String> getStringList(String path) { return get(path) instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of(); }
}
