// Bukkit API stand-in: the server; main is its start.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	public final List<Listener> listeners = new ArrayList<>();
	public final List<String> channels = new ArrayList<>(), commands = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public static Bukkit getUnsafe() { return server; }
	public static Player getConsoleSender() { return new Player("CONSOLE"); }
	/**
	 * Only records sender and command; Bukkit runs the command.
	 */
	public static void dispatchCommand(Player sender, String command) { server.commands.add(sender.getName() + ": " + command); }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getMessenger() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { channels.add(channel); }

	/**
	 * Stores the raw string without parsing, unlike Bukkit, which applies it as NBT.
	 */
	public ItemStack modifyItemStack(ItemStack stack, String nbt) { stack.nbt = nbt; return stack; }

	/**
	 * Returns the cancelled flag and ignores priority; Bukkit's callEvent returns nothing and
	 * orders handlers by priority.
	 */
	public boolean callEvent(Event event) throws ReflectiveOperationException {
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		return event.cancelled;
	}

	public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		var yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, yml.getString("name"));
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File("plugins"));
		Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		server.callEvent(new PlayerJoinEvent(player));
		Thread.sleep(plugin.getConfig().getLong("give_delay") * 50 + 500);
		for (int slot = 0; slot < 9; slot++)
			System.out.println("slot " + (slot + 1) + ": " + player.hotbar[slot]);
		server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND));
		System.out.println("off hand: " + player.offHand + "\nright click, told: " + player.messages + "\nplugin messages: " + player.pluginMessages + "\ncommands: " + server.commands);
	}
}
