// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
    public LivingEntity(Location location, EntityType type) { super(location, type); }
    /**
     * Zero health removes the entity at once here; Bukkit runs a death.
     */
    public void setHealth(double health) { if (health <= 0) remove(); }
}
