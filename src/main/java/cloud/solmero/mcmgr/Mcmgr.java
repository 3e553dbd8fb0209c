package cloud.solmero.mcmgr;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Mcmgr extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        getCommand("wand").setExecutor(new WandMgr());
        Bukkit.getPluginManager().registerEvents(this, this);
    }
}
