// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.*;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
	private final Map<NamespacedKey, Object> values = new HashMap<>();

	/**
	 * Type is ignored; Bukkit converts by it.
	 */
	public void set(NamespacedKey key, PersistentDataType type, Object value) { values.put(key, value); }
	public <Z> Z get(NamespacedKey key, PersistentDataType type) { return (Z) values.get(key); }
}
