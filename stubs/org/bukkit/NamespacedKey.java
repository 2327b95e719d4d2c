// Bukkit API stand-in.
package org.bukkit;

public record NamespacedKey(String namespace, String key) {
	/**
	 * Unlike Bukkit, keys are not validated.
	 */
	public static NamespacedKey minecraft(String key) { return new NamespacedKey("minecraft", key); }
}
