/*
 * Handles a command that gives the sender one wooden shovel, but only when the sender is a player
 * who is an operator and also holds the cloud.solmero.admin permission.
 */
package cloud.solmero.mcmgr;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WandMgr implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // If any one of these checks fails, the command returns false, which Bukkit treats as a
        // failed command and answers with the command's usage message.
        if (!commandSender.hasPermission("cloud.solmero.admin") || !commandSender.isOp() || !(commandSender instanceof Player)) {
            return false;
        }

        ((Player) commandSender).getInventory().addItem(new ItemStack(Material.WOODEN_SHOVEL, 1));

        return true;
    }
}
