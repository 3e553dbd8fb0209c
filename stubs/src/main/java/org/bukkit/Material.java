// Bukkit stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, GRASS_BLOCK, WATER, BARRIER, SPAWNER, WOODEN_SHOVEL, GRAY_STAINED_GLASS_PANE, STONE_AXE, GOLDEN_AXE, PIG_SPAWN_EGG,
    BLAZE_SPAWN_EGG, BUCKET, WATER_BUCKET, MILK_BUCKET, STRUCTURE_VOID, GOLDEN_SWORD, WOODEN_SWORD;
    /**
     * Only these four are solid here; Bukkit's isSolid covers many more.
     */
    public boolean isSolid() { return this == STONE || this == GRASS_BLOCK || this == BARRIER || this == SPAWNER; }
}
