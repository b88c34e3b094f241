/*
 * Reads the player-facing messages from the plugin config's lang section into static fields; the
 * constructor stores the plugin and load fills the fields.
 */
package me.speed.Itemex;

import org.bukkit.configuration.file.FileConfiguration;

public class Lang {
    static Itemex plugin;

    static String inventoryFull;
    static String notEnoughMoney;
    static String success;

    Lang (Itemex p) {
        plugin = p;
    }
    /**
     * Must run after the constructor; any field whose key is absent from the config stays null.
     */
    void load() {
        FileConfiguration cfg = plugin.cfg;
        inventoryFull = cfg.getString(plugin.configLangPath + ".inventoryFull");
        notEnoughMoney = cfg.getString(plugin.configLangPath+ ".notEnoughMoney");
        success = cfg.getString(plugin.configLangPath + ".success");
    }
}
