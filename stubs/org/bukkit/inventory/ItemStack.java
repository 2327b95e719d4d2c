// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final Material material;
	public int amount = 1;
	public String nbt;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material material) { this.material = material; }
	/**
	 * Returns the live meta, not a copy as Bukkit does.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public void setAmount(int amount) { this.amount = amount; }

	public String toString() {
		return material + " x" + amount + ", name " + meta.displayName + ", lore " + meta.lore + ", enchantments " + meta.enchants + ", nbt " + nbt;
	}
}
