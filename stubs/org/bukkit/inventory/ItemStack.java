// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    final Material type;
    int amount;

    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    /**
     * Compares type only, unlike Bukkit, which also compares durability and metadata.
     */
    boolean isSimilar(ItemStack other) { return other != null && other.type == type; }
    public String toString() { return type + ":" + amount; }
}
