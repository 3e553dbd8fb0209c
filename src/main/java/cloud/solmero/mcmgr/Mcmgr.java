package cloud.solmero.mcmgr;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class Mcmgr extends JavaPlugin implements Listener {
    MenuComponents components = new MenuComponents(this);

    Block sourceBlock;

    @Override
    public void onEnable() {
        getCommand("wand").setExecutor(new WandMgr());
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (event.getItem() == null || event.getItem().getType() != Material.WOODEN_SHOVEL || !player.hasPermission("cloud.solmero.admin") || !player.isOp()) {
            return;
        }

        event.setCancelled(true);
        if (event.getClickedBlock() != null) {
            sourceBlock = event.getClickedBlock();
        }

        Inventory inventory = Bukkit.createInventory(null, 54, "Chunk Manager");
        MenuGUI.generateMgrInventory(inventory, components);
        player.openInventory(inventory);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        ItemStack item = event.getCurrentItem();
        if (item == null || item.getItemMeta() == null) {
            return;
        }

        PersistentDataContainer data = item.getItemMeta().getPersistentDataContainer();
        Player player = (Player) event.getWhoClicked();
        Inventory inventory = event.getInventory();
        if (data.has(key("is_mcmgr_unmovable_item"), PersistentDataType.BOOLEAN)) {
            event.setCancelled(true);
        }

        String tab = data.get(key("mcmgr_tab"), PersistentDataType.STRING);
        if ("world_management".equals(tab)) {
            MenuGUI.generateWorldManagerInventory(inventory, components, item);
        } else if ("entity_management".equals(tab)) {
            MenuGUI.generateEntityManagerInventory(inventory, components, item);
        }

        String action = data.get(key("mcmgr_action"), PersistentDataType.STRING);
        if (action != null && action.startsWith("world_management")) {
            changeBlocks(player, action);
        }
    }

    private NamespacedKey key(String key) {
        return new NamespacedKey(this, key);
    }

    private void changeBlocks(Player player, String action) {
        Chunk chunk = player.getLocation().getChunk();
        if (action.contains("restore")) {
            chunk.getWorld().regenerateChunk(chunk.getX(), chunk.getZ());
            return;
        }

        if (!action.contains("remove") && sourceBlock == null) {
            player.sendMessage("Click a block with the wand first.");
            return;
        }

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = chunk.getWorld().getMinHeight(); y < chunk.getWorld().getMaxHeight(); y++) {
                    Block block = chunk.getBlock(x, y, z);
                    Material type = block.getType();
                    if (action.contains("remove")) {
                        block.setType(Material.AIR, false);
                    } else if (action.contains("fill") ? type == Material.AIR : action.contains("solids") ? type.isSolid() : type != Material.AIR) {
                        CloneBlock.cloneBlock(block.getLocation(), sourceBlock.getLocation(), this);
                    }
                }
            }
        }
    }
}
