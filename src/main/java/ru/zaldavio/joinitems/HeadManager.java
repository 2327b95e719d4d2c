/*
 * Builds a player-head item whose SkullOwner NBT carries the given texture value, with an owner id
 * ending in the texture's hash.
 */
package ru.zaldavio.joinitems;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class HeadManager {

	public static ItemStack getSkull(String texture) {
		return Bukkit.getUnsafe().modifyItemStack(new ItemStack(Material.PLAYER_HEAD), "{SkullOwner:{Id:[I;0,0,0,"
				+ texture.hashCode() + "],Properties:{textures:[{Value:\"" + texture + "\"}]}}}");
	}
}
