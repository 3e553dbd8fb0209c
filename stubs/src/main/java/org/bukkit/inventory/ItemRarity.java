// Bukkit stand-in.
package org.bukkit.inventory;

public enum ItemRarity { COMMON }
