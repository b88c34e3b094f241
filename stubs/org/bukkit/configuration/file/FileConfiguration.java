// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class FileConfiguration {
    final Map<String, Object> root;

    public FileConfiguration(Map<String, Object> root) { this.root = root; }

    <T> T get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = ((Map<String, Object>) value).get(key);
        return (T) value;
    }

    public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration(get(path)); }
    /**
     * The deep flag is ignored, so only direct keys come back, unlike Bukkit, which also lists
     * nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) { return root.keySet(); }
    public String getString(String path) { return get(path); }
    public int getInt(String path) { return get(path); }
    public List<String> getStringList(String path) { return get(path); }

    public ItemStack getItemStack(String path) {
        Map<String, Object> item = get(path);
        return new ItemStack(Material.valueOf((String) item.get("type")), (Integer) item.getOrDefault("amount", 1));
    }
}
