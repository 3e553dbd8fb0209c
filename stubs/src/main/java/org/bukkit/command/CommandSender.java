// Bukkit stand-in.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String permission);
    boolean isOp();
}
