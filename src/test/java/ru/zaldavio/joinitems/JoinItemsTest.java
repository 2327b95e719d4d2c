/*
 * Drives the plugin through the stub server: before each test a fresh copy loads into a new
 * temporary folder and Bob joins, then each test fires events and checks his slots, messages,
 * plugin messages and recorded console commands.
 */
package ru.zaldavio.joinitems;

import static org.bukkit.event.block.Action.*;
import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class JoinItemsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final Bukkit server = Bukkit.getServer();
	private final Player player = new Player("Bob", "joinitems.profile");

	@Before
	public void join() throws Exception {
		join(null);
	}

	private void join(String items) throws Exception {
		// The stub server and ItemManager.items are static, so listeners and items from earlier
		// tests would otherwise remain.
		server.listeners.clear();
		ItemManager.items.clear();
		File data = new File(folder.newFolder(), "JoinItems");
		// Given text becomes items.yml before the plugin loads; null writes nothing.
		if (items != null && data.mkdir())
			Files.writeString(data.toPath().resolve("items.yml"), items);
		Bukkit.load(data.getParentFile());
		server.callEvent(new PlayerJoinEvent(player));
		// The stub scheduler runs delayed tasks on another thread at 50 ms per tick, so this waits
		// for the items to be given.
		Thread.sleep(1500);
	}

	@Test
	public void startWritesDefaultFilesAndLoadsItems() {
		File data = JoinItems.plugin.getDataFolder();
		assertTrue(new File(data, "config.yml").exists() && new File(data, "items.yml").exists());
		assertEquals(3, ItemManager.items.size());
	}

	@Test
	public void joinGivesItemsAfterClearing() throws Exception {
		assertEquals("COMPASS x1, name §aServer selector, lore [§7Right-click: lobby], enchantments {minecraft:glow=1}, nbt null",
				player.hotbar[0].toString());
		assertTrue(player.hotbar[4].toString().matches("PLAYER_HEAD .*\\{Value:\"eyJ0.*"));
		assertTrue(player.offHand.toString().startsWith("BREAD x16"));
		// A rejoin is expected to clear at once while new items come only after the delay, so slot
		// 0 is empty right after.
		server.callEvent(new PlayerJoinEvent(player));
		assertNull(player.hotbar[0]);
	}

	@Test
	public void wrongIdGivesStoneLegacyNameIsFoundAndPermissionIsNeeded() throws Exception {
		join("Items: {wrong: {id: nothing, slot: 1}, old: {id: watch, slot: 2}, vip: {id: stone, slot: 3, permission: vip}}");
		// Slots count from 1, so slot 1 lands in hotbar[0]; Bob lacks vip, so hotbar[2] stays
		// null.
		assertEquals("STONE CLOCK null", player.hotbar[0].material + " " + player.hotbar[1].material + " " + player.hotbar[2]);
	}

	@Test
	public void rightClickRunsEachCommandOnceInItsCooldownAndLeftClickNothing() throws Exception {
		// callEvent returns the cancelled flag, so these two clicks pass through.
		assertFalse(server.callEvent(new PlayerInteractEvent(player, LEFT_CLICK_AIR, HAND)));
		assertFalse(server.callEvent(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, OFF_HAND)));
		assertTrue(server.callEvent(new PlayerInteractEvent(player, RIGHT_CLICK_AIR, HAND)));
		// This second click is within the cooldown, so each list holds one entry.
		server.callEvent(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, HAND));
		assertEquals("[§aTo the lobby!][BungeeCord: Connect lobby][CONSOLE: say Bob went to the lobby, Bob: spawn]",
				"" + player.messages + player.pluginMessages + server.commands);
	}

	@Test
	public void dropIsRefusedUnlessAllowed() throws Exception {
		assertTrue(server.callEvent(new PlayerDropItemEvent(player, new org.bukkit.entity.Item(player.hotbar[0]))));
		assertFalse(server.callEvent(new PlayerDropItemEvent(player, new org.bukkit.entity.Item(player.offHand))));
	}

	@Test
	public void moveIsRefusedUnlessAllowed() throws Exception {
		assertTrue(server.callEvent(new InventoryClickEvent(player, player.hotbar[0])));
		assertFalse(server.callEvent(new InventoryClickEvent(player, player.hotbar[4])));
	}

	@Test
	public void quitClearsInventory() throws Exception {
		server.callEvent(new PlayerQuitEvent(player));
		assertTrue(player.hotbar[0] == null && player.offHand == null);
	}
}
