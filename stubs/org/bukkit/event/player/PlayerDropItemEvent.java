// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

public class PlayerDropItemEvent extends Event {
	private final Item drop;

	public PlayerDropItemEvent(Player player, Item drop) { super(player); this.drop = drop; }
	public Item getItemDrop() { return drop; }
}
