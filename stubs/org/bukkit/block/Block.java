// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    final Material type;
    final Sign state;

    public Block(Material type, String... lines) { this.type = type; state = new Sign(lines); }
    public Material getType() { return type; }
    /**
     * Gives a Sign for any material, unlike Bukkit.
     */
    public Sign getState() { return state; }
}
