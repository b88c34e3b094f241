// Bukkit server stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable(new File("plugins"));
        Player player = new Player("itemex.use");
        player.getInventory().addItem(new ItemStack(Material.valueOf(args[0]), Integer.parseInt(args[1])));
        server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.SIGN_POST, Arrays.copyOfRange(args, 2, args.length))));
        System.out.println(player.getInventory());
    }

    public void enable(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(PlayerInteractEvent event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                // Every @EventHandler method gets the event whatever its parameter type, and
                // priority is ignored, unlike Bukkit, which dispatches by event class in priority
                // order.
                if (handler != null && !(handler.ignoreCancelled() && event.isCancelled())) method.invoke(listener, event);
            }
    }
}
