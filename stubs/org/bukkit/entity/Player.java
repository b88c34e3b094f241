// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.Inventory;

public class Player {
    final List<String> permissions;
    final Inventory inventory = new Inventory();
    public final List<String> messages = new ArrayList<>();

    public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public Inventory getInventory() { return inventory; }
    public void sendMessage(String message) { messages.add(message); System.out.println(message); }
    /**
     * Does nothing here; Bukkit resends the inventory to the client.
     */
    public void updateInventory() {}
}
