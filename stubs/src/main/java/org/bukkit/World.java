// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {
    final Map<Location, BlockData> changes = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public int getMinHeight() { return -64; }
    public int getMaxHeight() { return 320; }
    public List<Entity> getEntities() { return entities; }
    public void setBlockData(Location location, BlockData data) { changes.put(location, data); }
    /**
     * Regenerating here only forgets the changes set in that chunk, restoring the fixed layers
     * rather than generator output.
     */
    public void regenerateChunk(int x, int z) { changes.keySet().removeIf(l -> l.getChunk().equals(new Chunk(this, x, z))); }

    public BlockData getBlockData(Location l) {
        Material generated = l.y() < 0 ? Material.STONE : l.y() == 0 ? Material.GRASS_BLOCK : l.y() == 1 ? Material.WATER : Material.AIR;
        return changes.getOrDefault(l, new BlockData(generated));
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.MINECART ? new Entity(location, type) : new LivingEntity(location, type);
        entities.add(entity);
        return entity;
    }
}
