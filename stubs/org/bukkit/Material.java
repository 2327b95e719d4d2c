// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public enum Material {
	STONE, PLAYER_HEAD, COMPASS, BREAD, CLOCK;

	public static Material matchMaterial(String name) { return matchMaterial(name, false); }

	public static Material matchMaterial(String name, boolean legacy) {
		String filtered = name.toUpperCase().replaceFirst("^MINECRAFT:", "");
		// Legacy names here resolve only WATCH.
		return legacy ? (filtered.equals("WATCH") ? CLOCK : null) : Arrays.stream(values()).filter(m -> m.name().equals(filtered)).findAny().orElse(null);
	}
}
