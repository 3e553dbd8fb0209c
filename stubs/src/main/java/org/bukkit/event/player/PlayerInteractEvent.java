// Bukkit stand-in; a use has nothing to cancel here.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public record PlayerInteractEvent(Player player, ItemStack item, Block clickedBlock) {
    public Player getPlayer() { return player; }
    public ItemStack getItem() { return item; }
    public Block getClickedBlock() { return clickedBlock; }
    public void setCancelled(boolean cancelled) {}
}
