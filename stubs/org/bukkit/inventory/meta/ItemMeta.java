// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta extends PersistentDataContainer {
	public String displayName;
	public List<String> lore;
	public final Map<Enchantment, Integer> enchants = new HashMap<>();

	public PersistentDataContainer getPersistentDataContainer() { return this; }
	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Flags are dropped here, unlike Bukkit, which stores them.
	 */
	public void addItemFlags(ItemFlag... itemFlags) {}
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }
}
