// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    Material type;
    final int amount;
    ItemMeta meta = new ItemMeta();
    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    public ItemStack(Material type) { this(type, 1); }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    /**
     * Hands back the stored meta itself; Bukkit returns a copy that must go back through
     * setItemMeta.
     */
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
