// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
    public static Server server;
    public static Server getScheduler() { return server; }
    public static Server getPluginManager() { return server; }
    /**
     * Owner and title are dropped here; Bukkit keeps both.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size); }
}
