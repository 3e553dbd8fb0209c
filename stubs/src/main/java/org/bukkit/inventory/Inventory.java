// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class Inventory {
    final ItemStack[] items;
    public Inventory(int size) { items = new ItemStack[size]; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item == null || item.getType() == Material.AIR ? null : item; }
    /**
     * A full inventory throws here; Bukkit's addItem returns the leftovers.
     */
    public void addItem(ItemStack item) { setItem(Arrays.asList(items).indexOf(null), item); }
}
