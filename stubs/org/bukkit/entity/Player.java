// Bukkit API stand-in: a player and their inventory.
package org.bukkit.entity;

import com.google.common.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Player {
	private final String name;
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>(), pluginMessages = new ArrayList<>();
	public final ItemStack[] hotbar = new ItemStack[9];
	public ItemStack offHand;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public String getName() { return name; }
	public void sendMessage(String message) { messages.add(message); }
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public Player getInventory() { return this; }
	public void setItem(int slot, ItemStack item) { hotbar[slot] = item; }
	public void setItemInOffHand(ItemStack item) { offHand = item; }
	/**
	 * Always slot 0 here; Bukkit returns the held hotbar slot.
	 */
	public ItemStack getItemInMainHand() { return hotbar[0]; }
	public void clear() { Arrays.fill(hotbar, null); offHand = null; }

	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if (!Bukkit.getServer().channels.contains(channel))
			throw new IllegalArgumentException(channel + " is not registered");
		ByteArrayDataInput in = ByteStreams.newDataInput(message);
		// Records the first two UTF strings instead of sending, unlike Bukkit.
		pluginMessages.add(channel + ": " + in.readUTF() + " " + in.readUTF());
	}
}
