// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public record Block(Location location) {
    public World getWorld() { return location.world(); }
    public Location getLocation() { return location; }
    public Material getType() { return getBlockData().material(); }
    /**
     * applyPhysics is ignored here; in Bukkit, true triggers physics updates.
     */
    public void setType(Material type, boolean applyPhysics) { getWorld().setBlockData(location, new BlockData(type)); }
    public BlockData getBlockData() { return getWorld().getBlockData(location); }
    public void setBlockData(BlockData data, boolean applyPhysics) { getWorld().setBlockData(location, data); }
    public BlockState getState() { return new BlockState(); }
}
