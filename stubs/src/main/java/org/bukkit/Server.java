// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    CommandSender getConsoleSender();

    int broadcastMessage(String message);

    Player getPlayer(String name);

    OfflinePlayer getOfflinePlayer(String name);

    Collection<? extends Player> getOnlinePlayers();

    Inventory createInventory(InventoryHolder holder, int size, String title);
}
