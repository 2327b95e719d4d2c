/*
 * Builds one configured join item as a tagged ItemStack and carries out what happens when a player
 * uses or receives it. The constructor resolves the stack, applies name, lore and glow, and stamps
 * the item name into the persistent data so that ItemManager.getItem can map a clicked stack back
 * to this object. playerClick enforces a per-player cooldown and then runs the configured command
 * list. give places the stack for players who pass the permission check.
 */
package ru.zaldavio.joinitems;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;

public class Item {
	private ItemStack item;
	private String command, name, permission;
	private boolean glow, move;
	private int cooldown;
	private ItemType type;
	private int slot;
	private boolean drop;
	/**
	 * Lowercased names of players currently on cooldown; only the key's presence is checked, and a
	 * scheduled task removes the key when the cooldown ends.
	 */
	HashMap<String, Integer> cooldowns = new HashMap<>();

	Item(String name, String id, int slot, String displayName, List<String> lore, String command, int amount,
			boolean glow, boolean move, boolean drop, String permission, int cooldown){
		// Ids containing "texture" pass their second colon-separated part to HeadManager.getSkull;
		// for example, "texture:abc" passes "abc".
		if(id.contains("texture")){
			item = HeadManager.getSkull(id.split(":")[1]);
			type = ItemType.TEXTURE;
		} else {
			if(Material.matchMaterial(id) != null)
				item = new ItemStack(Material.matchMaterial(id));
			else if(Material.matchMaterial(id,true) != null)
				item = new ItemStack(Material.matchMaterial(id, true));
			else{
				item = new ItemStack(Material.STONE);
				System.out.println("Wrong id: "+id);
			}
			type = ItemType.NORMAL;
		}
		item.setAmount(amount);
		ItemMeta meta = item.getItemMeta();
		PersistentDataContainer tag = meta.getPersistentDataContainer();
		// The key minecraft:joinitem holds the config name, which ItemManager.getItem reads back
		// to find this Item.
		tag.set(NamespacedKey.minecraft("joinitem"), PersistentDataType.STRING, name);
		if(displayName != null)
			meta.setDisplayName(displayName.replace("&", "§"));
		if(lore != null) {
			ArrayList<String> lines = new ArrayList<>();
			for (String line : lore)
				lines.add(line.replace("&", "§"));

			meta.setLore(lines);
			meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		}
		// The true flag lets the level ignore the enchantment's normal limits.
		if(glow)meta.addEnchant(Glow.GLOW, 1, true);
		item.setItemMeta(meta);
		this.slot = slot;
		this.name = name;
		this.glow = glow;
		this.move = move;
		this.command = command;
		this.permission = permission;
		this.cooldown = cooldown;
		this.drop = drop;
	}

	public boolean isGlow() {
		return glow;
	}

	public boolean canMove(){
		return move;
	}

	public boolean canDrop(){
		return drop;
	}

	public ItemStack getItemStack() {
		return item;
	}

	public String getCommand() {
		return command;
	}

	public String getPermission() {
		return permission;
	}

	public int getCooldown() {
		return cooldown;
	}

	public ItemType getType() {
		return type;
	}

	public void playerClick(Player player) {
		if(getCooldown() > 0) {
			String name = player.getName().toLowerCase();
			if (cooldowns.containsKey(name)) {
				return;
			}
			// Cooldown is in seconds, and multiplying by 20 ticks gives the delay; for example, 3
			// becomes 60 ticks.
			cooldowns.put(name, getCooldown());
			new BukkitRunnable() {
				public void run() {
					cooldowns.remove(name);
				}
			}.runTaskLater(JoinItems.plugin, getCooldown() * 20L);
		}
		if (getCommand() == null)
			return;
		// Entries are split on ';' and dispatched by prefix: tell: messages the player, console:
		// runs as the console with %player% replaced, server: sends a BungeeCord Connect request,
		// and anything else runs as the player.
		String[] commands = getCommand().split(";");
		for (String cmd : commands) {
			if (cmd.startsWith("tell:")) {
				cmd = cmd.replace("tell:", "");
				player.sendMessage(cmd.replace("&", "§"));
			} else if (cmd.startsWith("console:")) {
				cmd = cmd.replace("console:", "");
				cmd = cmd.replace("%player%", player.getName());
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
			} else if (cmd.startsWith("server:")) {
				cmd = cmd.replace("server:", "");
				ByteArrayDataOutput out = ByteStreams.newDataOutput();
				out.writeUTF("Connect");
				out.writeUTF(cmd);
				player.sendPluginMessage(JoinItems.plugin, "BungeeCord", out.toByteArray());
			} else {
				Bukkit.dispatchCommand(player, cmd);
			}
		}
	}

	public void give(Player player) {
		// A null permission means every player gets the item.
		if (getPermission() != null && !player.hasPermission(getPermission()))
			return;

		// Hotbar slots go to the inventory, anything else to the off hand
		if(slot < 9)
			player.getInventory().setItem(slot, item);
		else
			player.getInventory().setItemInOffHand(item);
	}


	public enum ItemType{
		TEXTURE, NORMAL;
	}

	public String getName() {
		return name;
	}
}
