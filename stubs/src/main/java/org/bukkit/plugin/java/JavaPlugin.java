// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    /**
     * Gives the server's name, where Bukkit gives the plugin's.
     */
    public String getName() { return Bukkit.server.name; }
    public Command getCommand(String name) { return Bukkit.server.commands.get(name); }
    public void onEnable() {}
}
