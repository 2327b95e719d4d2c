// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
	public File dataFolder;

	public void onEnable() {}
	public File getDataFolder() { return dataFolder; }
	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
	/**
	 * Rereads the file on each call; Bukkit caches it.
	 */
	public FileConfiguration getConfig() { return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
	public Bukkit getServer() { return Bukkit.getServer(); }

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		if (!file.exists())
			try (InputStream in = getResource("config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}
}
