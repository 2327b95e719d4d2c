/*
 * Plugin entry point. onEnable sets the shared plugin reference before anything that reads it,
 * registers the listener and BungeeCord channel, then loads settings and items.
 */
package ru.zaldavio.joinitems;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class JoinItems extends JavaPlugin {

    public static JoinItems plugin;

    @Override
    public void onEnable() {
        plugin = this;
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerListener(), plugin);
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        saveDefaultConfig();
        Settings.init();
        new ItemManager();
    }
}
