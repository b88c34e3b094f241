/*
 * Pairs a currency name, fixed when built, with an item stack that stands for it; the stack stays
 * null until setItemStack is called.
 */
package me.speed.Itemex;

import org.bukkit.inventory.ItemStack;

public class Currency {
    private String name;
    private ItemStack itemStack;

    Currency(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }
}
