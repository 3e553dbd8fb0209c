/*
 * Chunk-management plugin run from a wooden-shovel wand and a 54-slot chest menu. A wand use by an
 * op who also holds cloud.solmero.admin remembers any clicked block and opens the menu. Menu
 * clicks are routed by keys stored in each item's persistent data. A tab key redraws the menu. An
 * action key either rewrites every block of the player's current chunk or removes or kills its
 * non-player entities. A "typed" action first lists the chunk's entity types as spawner items, so
 * that a second click picks one; the clicked block and that action sit in fields shared by all
 * players.
 */
package cloud.solmero.mcmgr;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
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
    /**
     * Passed to every MenuGUI call and used to purge the menu before spawner items are laid out.
     */
    MenuComponents components = new MenuComponents(this);

    /**
     * Block that changeBlocks copies into the chunk; null until a wand use hits a block.
     */
    Block sourceBlock;

    // The "of Type" entry whose spawners wait for a click.
    String typedAction;

    @Override
    public void onEnable() {
        // Relies on plugin.yml declaring a wand command, since Bukkit's getCommand gives null for
        // undeclared names.
        getCommand("wand").setExecutor(new WandMgr());
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        // Anyone who is not both op and holding the permission, or who holds any item other than a
        // wooden shovel, keeps the normal interaction.
        if (event.getItem() == null || event.getItem().getType() != Material.WOODEN_SHOVEL || !player.hasPermission("cloud.solmero.admin") || !player.isOp()) {
            return;
        }

        // Cancelling stops the shovel's own use on the block.
        event.setCancelled(true);
        // A use on air leaves the old source in place.
        if (event.getClickedBlock() != null) {
            sourceBlock = event.getClickedBlock();
        }

        // A new inventory on every use, so nothing carries over from an earlier menu.
        Inventory inventory = Bukkit.createInventory(null, 54, "Chunk Manager");
        MenuGUI.generateMgrInventory(inventory, components);
        player.openInventory(inventory);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        ItemStack item = event.getCurrentItem();
        // Empty slots and air have no meta, so clicks on them are ignored.
        if (item == null || item.getItemMeta() == null) {
            return;
        }

        PersistentDataContainer data = item.getItemMeta().getPersistentDataContainer();
        Player player = (Player) event.getWhoClicked();
        Inventory inventory = event.getInventory();
        // The flag only stops the item from being taken; the checks below still run for it.
        if (data.has(key("is_mcmgr_unmovable_item"), PersistentDataType.BOOLEAN)) {
            event.setCancelled(true);
        }

        String tab = data.get(key("mcmgr_tab"), PersistentDataType.STRING);
        // Processing goes on after a redraw, so one item can both switch tabs and act.
        if ("world_management".equals(tab)) {
            MenuGUI.generateWorldManagerInventory(inventory, components, item);
        } else if ("entity_management".equals(tab)) {
            MenuGUI.generateEntityManagerInventory(inventory, components, item);
        }

        // Spawner items from the typed branch carry an entity type name, and clicking one applies
        // the stored typedAction to that type alone. valueOf throws IllegalArgumentException for a
        // name that is not an EntityType constant.
        String entityId = data.get(key("mcmgr_entity_select_entity_id"), PersistentDataType.STRING);
        if (entityId != null) {
            event.setCancelled(true);
            clearEntities(player, typedAction, EntityType.valueOf(entityId));
        }

        String action = data.get(key("mcmgr_action"), PersistentDataType.STRING);
        if (action == null) {
            return;
        }

        // The prefix test comes first, so world actions never reach the entity branches.
        if (action.startsWith("world_management")) {
            changeBlocks(player, action);
        } else if (action.contains("typed")) {
            typedAction = action;
            // Non-player types in the player's chunk, first-seen order kept: pig, minecart, pig
            // gives [PIG, MINECART].
            List<EntityType> types = Arrays.stream(player.getLocation().getChunk().getEntities()).map(Entity::getType).filter(type -> type != EntityType.PLAYER).distinct().toList();
            components.purgeItems(inventory);
            for (int i = 0; i < types.size(); i++) {
                // One spawner per type from slot 18 on, so two types fill slots 18 and 19.
                inventory.setItem(18 + i, Utils.getEntitySpawnerClickable(types.get(i), this));
            }
        } else {
            // Any other action clears every non-player entity in the chunk, whatever its type.
            clearEntities(player, action, null);
        }
    }

    /**
     * Keys live in this plugin's namespace; a lookup finds only values stored under the same
     * namespace and name.
     */
    private NamespacedKey key(String key) {
        return new NamespacedKey(this, key);
    }

    // Removes or kills the chunk's entities but players, of one type unless type is null.
    private void clearEntities(Player player, String action, EntityType type) {
        // Uses the chunk the player stands in at click time.
        for (Entity entity : player.getLocation().getChunk().getEntities()) {
            if (entity.getType() == EntityType.PLAYER || (type != null && entity.getType() != type)) {
                continue;
            }

            // A "remove" action deletes any entity outright. Otherwise only living entities die
            // through zero health, so a minecart survives a kill.
            if (action.contains("remove")) {
                entity.remove();
            } else if (entity instanceof LivingEntity) {
                ((LivingEntity) entity).setHealth(0);
            }
        }
    }

    /**
     * Rewrites the player's current chunk. "restore" regenerates it and "remove" turns every block
     * to air. Any other action copies sourceBlock onto a chosen set of blocks.
     */
    private void changeBlocks(Player player, String action) {
        Chunk chunk = player.getLocation().getChunk();
        // Restore returns before the source check, so it works with no block picked.
        if (action.contains("restore")) {
            chunk.getWorld().regenerateChunk(chunk.getX(), chunk.getZ());
            return;
        }

        // Every remaining path except remove copies sourceBlock, so those paths need one.
        if (!action.contains("remove") && sourceBlock == null) {
            player.sendMessage("Click a block with the wand first.");
            return;
        }

        // Walks all 16 × 16 columns over the full height: with heights -64 and 320 that is 256 ×
        // 384 = 98304 blocks.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = chunk.getWorld().getMinHeight(); y < chunk.getWorld().getMaxHeight(); y++) {
                    Block block = chunk.getBlock(x, y, z);
                    Material type = block.getType();
                    if (action.contains("remove")) {
                        // false skips physics, so neighbours aren't updated as each block is
                        // cleared.
                        block.setType(Material.AIR, false);
                    } else if (action.contains("fill") ? type == Material.AIR : action.contains("solids") ? type.isSolid() : type != Material.AIR) {
                        CloneBlock.cloneBlock(block.getLocation(), sourceBlock.getLocation(), this);
                    }
                }
            }
        }
    }
}
