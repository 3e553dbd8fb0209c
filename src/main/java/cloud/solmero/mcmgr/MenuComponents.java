/*
 * Builds the items of a chest-style manager menu. Tabs go in top-row slots chosen by the caller, a
 * gray pane separator fills slots 9 to 17, and action entries start at slot 18. Each clickable
 * item is flagged with is_mcmgr_unmovable_item in its persistent data, and also carries an action
 * id or a tab id. The selectedTab field is shared state that MenuGUI sets before the tabs are
 * redrawn, and it decides which icon each tab shows.
 */
package cloud.solmero.mcmgr;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemRarity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public class MenuComponents {
        /**
         * Used as the namespace for every NamespacedKey here; MenuGUI reads it directly to build
         * the same keys.
         */
        Plugin plugin;

        /**
         * While this is empty, no tab shows its selected icon unless the tab's id is also empty.
         */
        String selectedTab = "";

        public MenuComponents(Plugin plugin) {
            this.plugin = plugin;
        }

        /**
         * Returns an AIR stack when the material has no item meta, so the caller places nothing
         * visible.
         */
        private ItemStack createInventoryMenuClickable(Inventory inventory, Material icon, String title, String id, String click_type) {
            ItemStack item = new ItemStack(icon, 1);
            ItemMeta meta = item.getItemMeta();
            if (meta == null) {
                return new ItemStack(Material.AIR);
            }

            meta.setItemName(title);

            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setRarity(ItemRarity.COMMON);

            meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "is_mcmgr_unmovable_item"), PersistentDataType.BOOLEAN, true);
            // "action" stores the id under mcmgr_action, and "tab" stores it under mcmgr_tab. Any
            // other type leaves only the unmovable flag.
            switch (click_type) {
                case "action":
                    meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "mcmgr_action"), PersistentDataType.STRING, id);
                    meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "is_mcmgr_action_item"), PersistentDataType.BOOLEAN, true);
                    break;
                case "tab":
                    meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "mcmgr_tab"), PersistentDataType.STRING, id);
                    meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "is_mcmgr_tab_item"), PersistentDataType.BOOLEAN, true);
                    break;
                default:
                    break;
            }

            item.setItemMeta(meta);
            return item;
        }

        public void createInventoryMenuEntry(Inventory inventory, Material icon, String title, String id, Integer index) {
            // Entry indexes are offset past the tab row and the separator, so index 0 lands in
            // slot 18 and index 4 in slot 22.
            inventory.setItem(index + 18, createInventoryMenuClickable(inventory, icon, title, id, "action"));
        }

        public void createInventoryMenuTab(Inventory inventory, Material icon, Material selectedIcon, String title, String id, Integer index) {
            ItemStack tabItem;

            // If selectedTab is "world_management", the world tab is built with its selected icon
            // and every other tab keeps its normal icon. Objects.equals also tolerates a null
            // selectedTab.
            if (Objects.equals(selectedTab, id)) {
                tabItem = createInventoryMenuClickable(inventory, selectedIcon, title, id, "tab");
            } else {
                tabItem = createInventoryMenuClickable(inventory, icon, title, id, "tab");
            }

            ItemMeta meta = tabItem.getItemMeta();
            assert meta != null;

            tabItem.setItemMeta(meta);
            inventory.setItem(index, tabItem);
        }

        public void generateLine(Inventory inv) {
            // Fill slots 9-17 with a separator line of glass panes
            ItemStack item = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
            ItemMeta meta = item.getItemMeta();
            if (meta == null) {
                return;
            }

            // Hiding the tooltip and clearing the name keep the separator panes from showing any
            // hover text.
            meta.setHideTooltip(true);

            meta.setItemName("");

            meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "is_mcmgr_unmovable_item"), PersistentDataType.BOOLEAN, true);

            item.setItemMeta(meta);

            inv.setItem(9, item);
            inv.setItem(10, item);
            inv.setItem(11, item);
            inv.setItem(12, item);
            inv.setItem(13, item);
            inv.setItem(14, item);
            inv.setItem(15, item);
            inv.setItem(16, item);
            inv.setItem(17, item);
        }

        /**
         * Clears only the entry area from slot 18 to the end of the inventory, leaving the tabs
         * and the separator in place.
         */
        public void purgeItems(Inventory inventory) {
            for (int i = 18; i < inventory.getSize(); i++) {
                ItemStack item = inventory.getItem(i);
                if (item != null) {
                    // Empty slots are skipped. An occupied slot has its stack turned to AIR and
                    // written back, which empties it.
                    item.setType(Material.AIR);
                    inventory.setItem(i, item);
                }
            }
        }
}
