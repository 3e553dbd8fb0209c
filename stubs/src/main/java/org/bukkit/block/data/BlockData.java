// Bukkit stand-in.
package org.bukkit.block.data;

import org.bukkit.Material;

public record BlockData(Material material) {
    public BlockData clone() { return new BlockData(material); }
}
