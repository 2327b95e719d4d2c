/*
 * Declares an enchantment type with one shared instance, GLOW, keyed minecraft:glow.
 */
package ru.zaldavio.joinitems;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;

public class Glow extends Enchantment {
	public static final Glow GLOW = new Glow(NamespacedKey.minecraft("glow"));

	Glow(NamespacedKey key) {
		super(key);
	}
}
