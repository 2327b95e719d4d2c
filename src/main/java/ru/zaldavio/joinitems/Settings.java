/*
 * Holds global options read from config.yml. init must run after JoinItems.plugin is set, and
 * missing keys give false and 0.
 */
package ru.zaldavio.joinitems;

import org.bukkit.configuration.file.FileConfiguration;

public class Settings {
    public static boolean clearInv;
    public static long giveDelay;
    public static FileConfiguration cfg;

    public static void init() {
        cfg = JoinItems.plugin.getConfig();
        clearInv = cfg.getBoolean("clear_inventory");
        giveDelay = cfg.getLong("give_delay");
    }

}
