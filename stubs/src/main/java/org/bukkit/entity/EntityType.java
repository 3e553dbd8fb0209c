// Bukkit stand-in.
package org.bukkit.entity;

public enum EntityType { PLAYER, PIG, ZOMBIE, MINECART }
