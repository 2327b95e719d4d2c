// Bukkit API stand-in: a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(JavaPlugin plugin, long delay) {
		// This runs off-thread; Bukkit runs it on the main thread.
		CompletableFuture.delayedExecutor(delay * 50, TimeUnit.MILLISECONDS).execute(this);
	}
}
