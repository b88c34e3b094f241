/*
 * Runs the plugin inside the stub server: before each test it is enabled on a fresh temporary
 * plugins folder, then tests fire interact events at sign blocks and compare what the player was
 * told with what the player holds. The tests cover a successful trade, refusals that must take
 * nothing, clicks that must not trade at all, and a config file that is written on first start,
 * then read but not overwritten on a later start.
 */
package me.speed.Itemex;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ItemexTest {
    @Rule public TemporaryFolder plugins = new TemporaryFolder();
    Server server;

    /**
     * Runs before every test; the config test calls it a second time so the plugin starts again on
     * the file it has just edited.
     */
    @Before public void enable() throws Exception {
        (server = new Server()).enable(plugins.getRoot());
    }

    String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)));
    }

    /**
     * A null block type sends an event with no block; otherwise the sign's first line is the
     * "[Exchange]" tag and its second is the given line. The result joins the message list and the
     * filled slots with a space, for example "[You got 1 diamond.] [GOLD_INGOT:1, DIAMOND:1]".
     */
    String click(Player player, Action action, Material block, String line) throws Exception {
        server.callEvent(new PlayerInteractEvent(player, action, block == null ? null : new Block(block, "[Exchange]", line)));
        return player.messages + " " + player.getInventory();
    }

    String trade(int gold) throws Exception {
        Player player = new Player("itemex.use");
        player.getInventory().addItem(new ItemStack(GOLD_INGOT, gold));
        return click(player, RIGHT_CLICK_BLOCK, SIGN_POST, "Diamond");
    }

    @Test public void startWritesTheConfigOnceAndUsesIt() throws Exception {
        // The written copy is read here so that own, with the purchase message reworded, can be
        // written back after the first check.
        String config = plugins.getRoot() + "/Itemex/config.yml", own = read(config).replace("You got", "Bought");
        assertEquals(read("src/main/resources/config.yml"), read(config));
        Files.write(Paths.get(config), own.getBytes());
        enable();
        // Seven ingots leave one plus a diamond, so the sign takes six; the reworded message shows
        // that the edited file was loaded.
        assertEquals("[Bought 1 diamond.] [GOLD_INGOT:1, DIAMOND:1]", trade(7));
        assertEquals(own, read(config));
    }

    @Test public void signTradesCurrencyForItem() throws Exception {
        assertEquals("[You got 1 diamond.] [GOLD_INGOT:1, DIAMOND:1]", trade(7));
    }

    @Test public void refusalTakesNothing() throws Exception {
        // Five ingots are fewer than the six a diamond costs, so all five must remain.
        assertEquals("[Not enough currency.] [GOLD_INGOT:5]", trade(5));
        // 2304 is 36 times 64, which fills every slot of the 36-slot stub inventory, so the
        // diamond has no room and no ingot may be taken.
        assertEquals("[Inventory full.] " + Collections.nCopies(36, "GOLD_INGOT:64"), trade(2304));
    }

    @Test public void noTradeDoesNothing() throws Exception { //without gold, a trade would send notEnoughMoney
        Player player = new Player("itemex.use");
        PlayerInteractEvent cancelled = new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, new Block(SIGN_POST, "[Exchange]", "Diamond"));
        cancelled.setCancelled(true);
        server.callEvent(cancelled);
        click(player, LEFT_CLICK_BLOCK, SIGN_POST, "Diamond");
        click(player, RIGHT_CLICK_AIR, null, null);
        click(player, RIGHT_CLICK_BLOCK, DIAMOND, "Diamond");
        // Messages pile up on this one player, so this empty list also proves that the cancelled
        // event and the three clicks before it sent nothing.
        assertEquals("[] []", click(player, RIGHT_CLICK_BLOCK, SIGN_POST, "Emerald"));
        // This player is built with no permission names.
        assertEquals("[] []", click(new Player(), RIGHT_CLICK_BLOCK, SIGN_POST, "Diamond"));
    }
}
