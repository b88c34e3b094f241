package me.speed.Itemex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Itemex extends JavaPlugin implements Listener {
    final String configCurrencyPath = "currencies";
    final String configLangPath = "lang";
    final String configSignPath = "sign";
    final String permBase = "itemex";
    FileConfiguration cfg;
    Lang lang;

    File customConfigFile;
    YamlConfiguration customConfig;

    List<Currency> currencies; //loaded in loadCurrencies(). List of all the ingame currencies/items
    List<ExchangeSign> signs; //same as above, it's however a list of the signs

    @Override
    public void onEnable() {
        cfg = getConfig(); //loading main config

        // The file is checked on disk, so an existing config.yml is never overwritten by the
        // bundled default.
        if (!(new File(getDataFolder() + File.separator + "config.yml")).exists()) { //checking if it exists
            getLogger().info("Generating config file...");
            saveDefaultConfig(); //making config if it doesn't exist
            getLogger().info("Config created!");
        }

        lang = new Lang(this); //initializing language constructor
        lang.load(); //loading from config

        // Runs after lang.load() and before event registration, so the handler never sees empty
        // lists.
        loadCurrencies(); //loading currencies and signs from config

        getServer().getPluginManager().registerEvents(this, this); //registering event
    }

    private void loadCurrencies() { //Currency objects created and stored
        currencies = new ArrayList<>(); //creating
        // Only top-level keys are read, so each key names one currency.
        Set<String> currencyKeys = cfg.getConfigurationSection(configCurrencyPath).getKeys(false); //getting headers such as: gold, diamond - any string there
        for (String s : currencyKeys) {
            Currency newCurrency = new Currency(s); //createing new currency
            newCurrency.setItemStack(cfg.getItemStack(configCurrencyPath + "." + s)); //getting ItemStack now so it won't be needed later
            currencies.add(newCurrency); //adding
        }

        // Signs are built after currencies because currencyByName searches the currency list.
        signs = new ArrayList<>(); //creating
        Set<String> signKeys = cfg.getConfigurationSection(configSignPath).getKeys(false); //getting headers such as gold, diamond, anything there
        for (String s : signKeys) {
            ExchangeSign newExchangeSign = new ExchangeSign(s); //creating new sign

            newExchangeSign.setItemStack(cfg.getItemStack(configSignPath + "." + s + ".item")); //setting item stack
            newExchangeSign.setLines(cfg.getStringList(configSignPath + "." + s + ".sign")); //setting lines and price
            newExchangeSign.setPrice(cfg.getInt(configSignPath + "." + s + ".price.amount"));
            // Null when no currency name matches, ignoring case.
            newExchangeSign.setCurrency(currencyByName(cfg.getString(configSignPath + "." + s + ".price.currency")));

            if (newExchangeSign.getCurrency() != null) signs.add(newExchangeSign); //adding into list
            else getLogger().warning("Sign " + s + " skipped: unknown currency");
        }
    }

    public void saveDefaultConfig() {
        if (customConfigFile == null) {
            customConfigFile = new File(getDataFolder(), "config.yml");
        }
        if (!customConfigFile.exists()) {
            saveResource("config.yml", false); //Copy the default config if it doesn't exist yet.
        }
    }

    /**
     * Cancelled interactions are skipped; HIGHEST runs after the lower priorities.
     */
    @EventHandler(ignoreCancelled = true, priority = EventPriority.HIGHEST)
    public void onPlayerInteractEvent(PlayerInteractEvent e) {
        // hasBlock is checked first because getClickedBlock has no block to return otherwise.
        if (!e.hasBlock()) return; //If no block was clicked we just return
        if (!e.getClickedBlock().getType().equals(Material.SIGN_POST) && !e.getClickedBlock().getType().equals(Material.WALL_SIGN)) return; //Not sign = return
        if (!e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return; //If not right click = return

        if (!e.getPlayer().hasPermission("itemex.use")) return; //If Player has no permission = return

        Sign sign = (Sign) e.getClickedBlock().getState(); //more converting to keep up with Bukkit functions

        // Every configured entry whose lines all match starts its own transaction.
        for (ExchangeSign es : signs) { //Looping through all signs
            for (int i = 0; i < es.getLines().size(); i++) { //Looping thought each line
                // Each configured line is a regular expression matched against the sign line at
                // the same index.
                if (!sign.getLine(i).matches(es.getLines().get(i))) break; //if smth doesn't match, no point in checking the rest, break.
                // An entry with no lines never reaches this, so it never fires.
                if (i == es.getLines().size() - 1) { //final case. Only reached if every line matched
                    attemptTransaction(es, e.getPlayer()); //pass it to the transaction function
                }
            }
        }
    }

    private void attemptTransaction(ExchangeSign es, Player p) {
        // The price counts whole currency stacks, e.g. price 3 with a stack of 2 needs 6 items.
        if (!p.getInventory().containsAtLeast(es.getCurrency().getItemStack(), es.getPrice() * es.getCurrency().getItemStack().getAmount())) {
            p.sendMessage(lang.notEnoughMoney); //only checking that they have enough
            return;
        }

        // The copy takes the trial add, so the real inventory is untouched until space is
        // confirmed.
        Inventory fakeInv = Bukkit.createInventory(p, InventoryType.PLAYER); //following makes sure there is enough space. If there is, transaction follows. No scenarios where items are removed without replacements.
        fakeInv.setContents(p.getInventory().getContents());

        Map<Integer, ItemStack> leftover = fakeInv.addItem(es.getItemStack()); //Makes sure enough space
        if (leftover.isEmpty()) { //outcome of leftover: If space is the hashmap will be empty.
            // Removes the currency stack once per price unit, e.g. 3 removals of 2 for 6 items.
            for (int i = 0; i < es.getPrice(); i++) //removing currency
                p.getInventory().removeItem(es.getCurrency().getItemStack());

            p.getInventory().addItem(es.getItemStack()); //giving the item to the real inventory
            p.updateInventory(); //update inventory
            // Locale.ENGLISH keeps the lowercased item name independent of the server locale.
            p.sendMessage(lang.success.replaceAll("%amount", String.valueOf(es.getItemStack().getAmount())).replaceAll("%item", es.getItemStack().getType().name().toLowerCase(Locale.ENGLISH)));
        } else
            p.sendMessage(lang.inventoryFull);
    }

    Currency currencyByName(String s) {
        for (Currency c : currencies)
            if (c.getName().equalsIgnoreCase(s)) return c;

        return null;
    }
}
