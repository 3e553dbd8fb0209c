// Bukkit stand-in; with no screens, flags, rarity and tooltips do nothing.
package org.bukkit.inventory.meta;

import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemRarity;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * A plain class here; Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
    public String itemName;
    final PersistentDataContainer data = new PersistentDataContainer();
    public void setItemName(String name) { itemName = name; }
    public void addItemFlags(ItemFlag... itemFlags) {}
    public void setRarity(ItemRarity rarity) {}
    public void setHideTooltip(boolean hide) {}
    public PersistentDataContainer getPersistentDataContainer() { return data; }
}
