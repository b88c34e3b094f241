// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    /**
     * Owner and type are ignored here; Bukkit sizes the new inventory by its type.
     */
    public static Inventory createInventory(Player owner, InventoryType type) { return new Inventory(); }
}
