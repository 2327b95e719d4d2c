/*
 * Loads join item definitions from items.yml into a static name-to-Item map and offers lookups
 * over it. The constructor loads once. PlayerListener then uses getItem to resolve a stack through
 * its stored name tag, and giveItemsForPlayer to hand out every loaded item on join.
 */
package ru.zaldavio.joinitems;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ItemManager {

    /**
     * Keyed by the section name under Items; a repeat load overwrites entries of the same name but
     * keeps the others.
     */
    public static Map<String, Item> items = new HashMap<>();

    public ItemManager(){
        load();
    }

    private void load(){
        File file = new File(JoinItems.plugin.getDataFolder(), "items.yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // Without an Items section, the bundled items.yml is loaded and written to the data
        // folder, replacing whatever file was there.
        if(!config.contains("Items")){
            try {
                InputStreamReader defConfigStream = new InputStreamReader(JoinItems.plugin.getResource("items.yml"));
                if (defConfigStream != null) {
                    config = YamlConfiguration.loadConfiguration(defConfigStream);
                    config.save(file);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        // Each entry is built on its own, so one bad item is reported and skipped without stopping
        // the rest.
        for (String name : config.getConfigurationSection("Items").getKeys(false)) {
            try {
                String id = config.getString("Items." + name + ".id");
                // Defaults when a key is missing: slot 0, cooldown 0, amount 1, and glow, move and
                // drop off.
                int slot = config.getInt("Items." + name + ".slot", 0);
                String displayName = config.getString("Items." + name + ".name");
                List<String> lore = config.getStringList("Items." + name + ".lore");
                String command = config.getString("Items." + name + ".command");
                int cooldown = config.getInt("Items." + name + ".cooldown", 0);
                int amount = config.getInt("Items." + name + ".amount", 1);
                boolean glow = config.getBoolean("Items." + name + ".glow", false);
                boolean move = config.getBoolean("Items." + name + ".move", false);
                boolean drop = config.getBoolean("Items." + name + ".drop", false);
                String permission = config.getString("Items." + name + ".permission");

                // Config slots are one-based: slot 1 becomes index 0, and slot 10 becomes 9, which
                // Item.give puts in the off hand.
                Item item = new Item(name, id, --slot, displayName, lore, command, amount, glow, move, drop, permission, cooldown);
                items.put(name, item);
            } catch (Exception ex) {
                System.out.println("[Items] Error wile loading item: '" + name + "'. Error: " + ex.getMessage());
            }
        }
    }

    /**
     * Returns null for a null stack, a stack without meta, a stack lacking the joinitem tag, or a
     * tag naming no loaded item.
     */
    public static Item getItem(ItemStack item){
        if(item == null)
            return null;
        ItemMeta meta = item.getItemMeta();
        if(meta == null)
            return null;
        PersistentDataContainer tag = meta.getPersistentDataContainer();
        String name = tag.get(NamespacedKey.minecraft("joinitem"), PersistentDataType.STRING);
        if(name == null)
            return null;
        if(items.containsKey(name))
            return items.get(name);
        return null;
    }

    public static void giveItemsForPlayer(Player player){
        for(Item item : items.values())
            item.give(player);
    }
}
