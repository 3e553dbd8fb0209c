// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Coordinates are ints here; Bukkit's Location holds doubles.
 */
public record Location(World world, int x, int y, int z) {
    public World getWorld() { return world; }
    public Block getBlock() { return new Block(this); }
    public Chunk getChunk() { return new Chunk(world, Math.floorDiv(x, 16), Math.floorDiv(z, 16)); }
}
