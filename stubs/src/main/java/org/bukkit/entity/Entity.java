// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A concrete class here; Bukkit's Entity is an interface.
 */
public class Entity {
    final Location location;
    final EntityType type;
    public Entity(Location location, EntityType type) { this.location = location; this.type = type; }
    public Location getLocation() { return location; }
    public EntityType getType() { return type; }
    public void remove() { location.world().entities.remove(this); }
}
