// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/**
 * A record here, equal by world and coordinates; Bukkit's Chunk is an interface.
 */
public record Chunk(World world, int x, int z) {
    public World getWorld() { return world; }
    public int getX() { return x; }
    public int getZ() { return z; }
    public Block getBlock(int x, int y, int z) { return new Block(new Location(world, this.x * 16 + x, y, this.z * 16 + z)); }
    public Entity[] getEntities() { return world.getEntities().stream().filter(e -> e.getLocation().getChunk().equals(this)).toArray(Entity[]::new); }
}
