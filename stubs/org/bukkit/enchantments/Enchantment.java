// Bukkit API stand-in.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public abstract class Enchantment {
	private final NamespacedKey key;

	public Enchantment(NamespacedKey key) { this.key = key; }
	public String toString() { return key.namespace() + ":" + key.key(); }
}
