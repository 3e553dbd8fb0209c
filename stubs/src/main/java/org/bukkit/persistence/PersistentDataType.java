// Bukkit stand-in.
package org.bukkit.persistence;

/**
 * Wraps one class, unlike Bukkit's primitive and complex pair.
 */
public record PersistentDataType<T>(Class<T> type) {
    public static final PersistentDataType<Boolean> BOOLEAN = new PersistentDataType<>(Boolean.class);
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
}
