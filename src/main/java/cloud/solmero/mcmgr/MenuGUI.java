/*
 * Fills the manager menu for its two tabs. Each tab generator first clears the entry area and
 * records the clicked item's tab id in the shared MenuComponents. It then writes that tab's action
 * entries from slot 18 and redraws the tab row and separator last, so that the selected icon
 * matches the new selection.
 */
package cloud.solmero.mcmgr;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class MenuGUI {
    /**
     * The world tab goes in slot 0 and the entity tab in slot 1, and each switches to its second
     * icon when selected.
     */
    public static void generateMgrInventory(Inventory inv, MenuComponents components) {
        components.createInventoryMenuTab(inv, Material.STONE_AXE, Material.GOLDEN_AXE, "World Management", "world_management", 0);
        components.createInventoryMenuTab(inv, Material.PIG_SPAWN_EGG, Material.BLAZE_SPAWN_EGG, "Entity Management", "entity_management", 1);
        components.generateLine(inv);
    }

    /**
     * Leaves the current selection unchanged when the clicked item has no meta or no mcmgr_tab
     * value, so clicking something that is not a tab keeps the previous tab highlighted.
     */
    private static void selectTabIcon(ItemStack tabItem, MenuComponents components) {
        if (tabItem.getItemMeta() == null) {
            return;
        }

        if (!tabItem.getItemMeta().getPersistentDataContainer().has(new NamespacedKey(components.plugin, "mcmgr_tab"), PersistentDataType.STRING)) {
            return;
        }

        components.selectedTab = tabItem.getItemMeta().getPersistentDataContainer().get(new NamespacedKey(components.plugin, "mcmgr_tab"), PersistentDataType.STRING);
    }

    public static void generateWorldManagerInventory(Inventory inventory, MenuComponents components, ItemStack tabItem) {
        // Purging first matters because the tabs differ in length. The world tab fills slots 18 to
        // 22, while the entity tab fills only 18 to 21, so without the purge slot 22 would keep a
        // stale world entry.
        components.purgeItems(inventory);
        selectTabIcon(tabItem, components);

        components.createInventoryMenuEntry(inventory, Material.BARRIER, "Remove Current Chunk", "world_management_remove_current_chunk", 0);
        components.createInventoryMenuEntry(inventory, Material.BUCKET, "Fill Current Chunk", "world_management_fill_current_chunk", 1);
        components.createInventoryMenuEntry(inventory, Material.WATER_BUCKET, "Replace Current Chunk", "world_management_replace_current_chunk", 2);
        components.createInventoryMenuEntry(inventory, Material.MILK_BUCKET, "Replace Solid Blocks in Current Chunk", "world_management_replace_solids_current_chunk", 3);
        components.createInventoryMenuEntry(inventory, Material.GRASS_BLOCK, "Restore Current Chunk", "world_management_restore_current_chunk", 4);

        // This must run after selectTabIcon, or the tab icons would show the previous selection.
        generateMgrInventory(inventory, components);
    }

    public static void generateEntityManagerInventory(Inventory inventory, MenuComponents components, ItemStack tabItem) {
        components.purgeItems(inventory);
        selectTabIcon(tabItem, components);

        components.createInventoryMenuEntry(inventory, Material.BARRIER, "Remove Entities in Current Chunk", "entity_management_remove_current_chunk_entities", 0);
        components.createInventoryMenuEntry(inventory, Material.STRUCTURE_VOID, "Remove Entities of Type in Current Chunk", "entity_management_remove_typed_current_chunk_entities", 1);
        components.createInventoryMenuEntry(inventory, Material.GOLDEN_SWORD, "Kill Entities in Current Chunk", "entity_management_kill_current_chunk_entities", 2);
        components.createInventoryMenuEntry(inventory, Material.WOODEN_SWORD, "Kill Entities of Type in Current Chunk", "entity_management_kill_typed_current_chunk_entities", 3);

        generateMgrInventory(inventory, components);
    }
}
