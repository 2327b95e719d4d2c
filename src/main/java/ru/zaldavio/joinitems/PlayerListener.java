/*
 * Handles player events for join items. Right-clicks run an item's commands, drops and inventory
 * clicks are cancelled for locked items, and joins and quits optionally clear the inventory, with
 * items given after a delay.
 */
package ru.zaldavio.joinitems;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerListener implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onRightClick(PlayerInteractEvent e){
		// Interact events fire once per hand; only the main-hand event is handled, so a click runs
		// the commands once.
		if(e.getHand() != EquipmentSlot.HAND)
			return;
		Player player = e.getPlayer();
		Item item = ItemManager.getItem(player.getInventory().getItemInMainHand());
		if(item == null)
			return;
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		item.playerClick(player);
		// Cancelling stops the item's normal use, such as placing it.
		e.setCancelled(true);
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		Item item = ItemManager.getItem(e.getItemDrop().getItemStack());
		if(item == null)
			return;
		if(item.canDrop())
			return;
		e.setCancelled(true);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		// getCurrentItem is the stack in the clicked slot, so only clicks on the item itself are
		// blocked.
		Item item = ItemManager.getItem(e.getCurrentItem());
		if(item == null)
			return;
		if(item.canMove())
			return;
		e.setCancelled(true);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		if(Settings.clearInv) {
			Player player = e.getPlayer();
			player.getInventory().clear();
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e){
		Player player = e.getPlayer();
		// Clearing happens now, before the delayed give, so the new items are not wiped.
		if(Settings.clearInv)
			player.getInventory().clear();
		new BukkitRunnable() {
			@Override
			public void run() {
				ItemManager.giveItemsForPlayer(player);
			}
		}.runTaskLater(JoinItems.plugin, Settings.giveDelay);
	}
}
