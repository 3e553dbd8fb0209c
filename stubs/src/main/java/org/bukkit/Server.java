// Bukkit server stand-in: runs the plug-in of plugin.yml by acts read from standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public String name;
    public final Map<String, Command> commands = new HashMap<>();
    final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    final List<Listener> listeners = new ArrayList<>();
    /**
     * Delays only order tasks here, and all of them run right after each act, while Bukkit waits
     * that many ticks.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(delay, d -> new ArrayList<>()).add(task); }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Any public @EventHandler method whose first parameter fits is invoked, with none
                // of Bukkit's priority order or ignoreCancelled check.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        JavaPlugin plugin = null;
        for (String line : new String(ClassLoader.getSystemResourceAsStream("plugin.yml").readAllBytes()).split("\n")) {
            if (line.startsWith("name: ")) server.name = line.substring(6);
            if (line.startsWith("main: ")) plugin = (JavaPlugin) Class.forName(line.substring(6)).getDeclaredConstructor().newInstance();
            if (line.matches("  [\\w-]+:")) server.commands.put(line.trim().replace(":", ""), new Command());
        }
        plugin.onEnable();
        World world = new World();
        Player player = new Player(new Location(world, 8, 2, 8));
        world.entities.add(player);
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String act = in.next();
            Location at = act.equals("use") && in.hasNextInt() ? new Location(world, in.nextInt(), in.nextInt(), in.nextInt()) : null;
            String arg = at != null ? at.x() + " " + at.y() + " " + at.z() : act.matches("click|spawn") ? in.next() : "";
            Command command = server.commands.get(act.substring(1));
            if (act.equals("op")) player.op = !player.op;
            else if (act.startsWith("/") && command == null) System.out.println("Unknown command");
            else if (act.startsWith("/")) command.executor.onCommand(player, command, act.substring(1), new String[0]);
            else if (act.equals("use")) server.callEvent(new PlayerInteractEvent(player, player.getInventory().getItem(0), at == null ? null : at.getBlock()));
            else if (act.equals("click") && player.open != null) {
                InventoryClickEvent event = new InventoryClickEvent(player, player.open, player.open.getItem(Integer.parseInt(arg)));
                server.callEvent(event);
                // An uncancelled click just clears the slot here; Bukkit moves the item to the
                // cursor.
                if (!event.cancelled) player.open.setItem(Integer.parseInt(arg), null);
            } else if (act.equals("spawn")) world.spawnEntity(player.getLocation(), EntityType.valueOf(arg));
            while (!server.tasks.isEmpty()) server.tasks.pollFirstEntry().getValue().forEach(Runnable::run);
            Map<String, Integer> counts = new TreeMap<>();
            Chunk chunk = player.getLocation().getChunk();
            for (int i = 0; i < 256 * (world.getMaxHeight() - world.getMinHeight()); i++) counts.merge(chunk.getBlock(i % 16, world.getMinHeight() + i / 256, i / 16 % 16).getType().name(), 1, Integer::sum);
            for (Entity entity : chunk.getEntities()) counts.merge(entity.getType().name(), 1, Integer::sum);
            System.out.println((act + " " + arg).trim() + "\ninventory:" + items(player.getInventory()) + "\nmenu:" + (player.open == null ? " null" : items(player.open)) + "\nchunk: " + counts);
        }
    }

    static String items(Inventory inventory) {
        String text = "";
        for (int i = 0; i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null) text += " " + i + "=" + item.getType() + " '" + item.getItemMeta().itemName + "'";
        }
        return text;
    }
}
