// Bukkit API stand-in.
package org.bukkit.block;

public class Sign {
    final String[] lines;

    Sign(String[] lines) { this.lines = lines; }
    /**
     * Any index past the given lines gives an empty string, whereas Bukkit throws beyond index 3.
     */
    public String getLine(int index) { return index < lines.length ? lines[index] : ""; }
}
