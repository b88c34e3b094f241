// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class Inventory {
    final ItemStack[] slots = new ItemStack[36];

    /**
     * Returns the live array, whereas Bukkit returns a copy.
     */
    public ItemStack[] getContents() { return slots; }

    public void setContents(ItemStack[] items) {
        for (int s = 0; s < slots.length; s++) slots[s] = items[s] == null ? null : new ItemStack(items[s].type, items[s].amount);
    }

    public Map<Integer, ItemStack> addItem(ItemStack item) {
        int left = move(item, true);
        return left > 0 ? Collections.singletonMap(0, new ItemStack(item.type, left)) : Collections.emptyMap();
    }

    public void removeItem(ItemStack item) { move(item, false); }

    int move(ItemStack item, boolean in) {
        int left = item.amount;
        for (int s = 0; s < slots.length && left > 0; s++)
            if (item.isSimilar(slots[s]) || in && slots[s] == null) {
                if (slots[s] == null) slots[s] = new ItemStack(item.type, 0);
                // Every stack caps at 64 here whatever the material, while Bukkit uses each item's
                // own maximum size.
                int moved = Math.min(left, in ? 64 - slots[s].amount : slots[s].amount);
                slots[s].amount += in ? moved : -moved;
                left -= moved;
                if (slots[s].amount == 0) slots[s] = null;
            }
        return left;
    }

    public boolean containsAtLeast(ItemStack item, int amount) {
        int count = 0;
        for (ItemStack slot : slots) if (item.isSimilar(slot)) count += slot.amount;
        return count >= amount;
    }

    public String toString() { return Arrays.stream(slots).filter(Objects::nonNull).collect(Collectors.toList()).toString(); }
}
