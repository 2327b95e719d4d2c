// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	private final Player player;
	/**
	 * Every event is cancellable here.
	 */
	public boolean cancelled;

	protected Event(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
