// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends LivingEntity implements CommandSender {
    public boolean op;
    Inventory inventory = new Inventory(36);
    public Inventory open;
    public Player(Location location) { super(location, EntityType.PLAYER); }
    /**
     * Any permission equals op status here; Bukkit checks the given node.
     */
    public boolean hasPermission(String permission) { return op; }
    public boolean isOp() { return op; }
    public void sendMessage(String message) { System.out.println(message); }
    public Inventory getInventory() { return inventory; }
    public void openInventory(Inventory inventory) { open = inventory; }
}
