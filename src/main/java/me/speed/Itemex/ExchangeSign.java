/*
 * Mutable holder for what an exchange sign offers: the item stack, the sign's text lines, an
 * integer price and the Currency that pays it.
 */
package me.speed.Itemex;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class ExchangeSign {
    private ItemStack itemStack;
    private List<String> lines;
    private int price;
    private Currency currency;

    /**
     * Sets no field, so each getter returns null or zero until its matching setter has run.
     */
    ExchangeSign(String name) {
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public List<String> getLines() {
        return lines;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
