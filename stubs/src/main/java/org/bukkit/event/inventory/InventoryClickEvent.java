// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    Player whoClicked; Inventory inventory; ItemStack currentItem; public boolean cancelled;
    public InventoryClickEvent(Player whoClicked, Inventory inventory, ItemStack currentItem) { this.whoClicked = whoClicked; this.inventory = inventory; this.currentItem = currentItem; }
    /**
     * Returns Player here, where Bukkit returns HumanEntity.
     */
    public Player getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getCurrentItem() { return currentItem; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
