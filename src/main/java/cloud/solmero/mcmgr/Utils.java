/*
 * Builds a spawner item whose display name is the entity type written in title case. The item
 * carries the type's enum name under mcmgr_entity_select_entity_id, and a null type yields null.
 */
package cloud.solmero.mcmgr;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public class Utils {
    public static ItemStack getEntitySpawnerClickable(EntityType entityType, Plugin plugin) {
        if (entityType != null) {
            ItemStack spawner = new ItemStack(Material.SPAWNER);
            ItemMeta meta = spawner.getItemMeta();
            assert meta != null;

            // Splits the enum name into words and capitalises each one. For example,
            // ZOMBIE_VILLAGER becomes "Zombie Villager", and the trailing space added in the loop
            // is removed below.
            StringBuilder name = new StringBuilder(entityType.name().replace('_', ' '));
            String[] words_name = name.toString().split(" ");
            name = new StringBuilder();
            for (String s : words_name) {
                name.append(s.toUpperCase().charAt(0)).append(s.toLowerCase().substring(1)).append(" ");
            }
            name.deleteCharAt(name.length() - 1);

            meta.setItemName(String.valueOf(name));

            // The tag holds the raw enum constant name, not the prettified display name.
            meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "mcmgr_entity_select_entity_id"), PersistentDataType.STRING, entityType.name());

            spawner.setItemMeta(meta);
            return spawner;
        }

        return null;
    }
}
