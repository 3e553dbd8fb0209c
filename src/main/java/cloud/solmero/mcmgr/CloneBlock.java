/*
 * Copies one block onto another: its material, its block data and, for containers, its inventory
 * slots. cloneBlock turns two Locations into blocks and hands them to copyBlockData. That method
 * sets the type at once, schedules two later block-data copies from the source, copies the slots,
 * and then writes the target's current data back through its world.
 */
package cloud.solmero.mcmgr;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;

public class CloneBlock {
    public static void cloneBlock(Location targetLocation, Location sourceLocation, Plugin plugin) {
        Block sourceBlock = sourceLocation.getBlock();
        Block targetBlock = targetLocation.getBlock();

        // These asserts run only when the JVM has assertions enabled, and they run after getBlock
        // has already been called.
        assert targetLocation.getWorld() != null;
        assert sourceLocation.getWorld() != null;

        copyBlockData(sourceBlock, targetBlock, plugin);
    }

    public static void copyBlockData(Block sourceBlock, Block targetBlock, Plugin plugin) {
        // The false flag sets the material without a physics update to neighbouring blocks.
        targetBlock.setType(sourceBlock.getType(), false);

        // The lambda reads the source data when the task runs, 4 ticks later, so any change to the
        // source before then is copied.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            targetBlock.setBlockData(sourceBlock.getBlockData().clone(), false);
        }, 4L);

        // At 20 ticks the data is applied again, this time with physics on, so neighbours react to
        // the final state.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            targetBlock.setBlockData(sourceBlock.getBlockData().clone(), true);
        }, 20L);

        // Copies the source inventory slot by slot by index, up to the target's size, so empty source
        // slots are copied too.
        if (sourceBlock.getState() instanceof InventoryHolder) {
            InventoryHolder holder = (InventoryHolder) sourceBlock.getState();
            // The cast throws if the target's state is not an InventoryHolder.
            int targetSize = ((InventoryHolder) targetBlock.getState()).getInventory().getSize();

            // The loop stops at the smaller of the two sizes, so a 27-slot source into a 54-slot
            // target fills only slots 0 to 26.
            for (int i = 0; i < holder.getInventory().getSize() && i < targetSize; i++) {
                ((InventoryHolder) targetBlock.getState()).getInventory().setItem(i, holder.getInventory().getItem(i));
            }
        }

        targetBlock.getWorld().setBlockData(targetBlock.getLocation(), targetBlock.getBlockData().clone());
    }
}
