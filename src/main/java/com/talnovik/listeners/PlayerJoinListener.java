/*
 * On every join, passes the joining player to the plugin's UUID manager, which writes the name and
 * UUID to uuids.yml. The plugin reference from the constructor is kept for this lookup.
 */
package com.talnovik.listeners;

import com.talnovik.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Records the UUID each player joins with.
 */
public class PlayerJoinListener implements Listener {

    private Main plugin;

    public PlayerJoinListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        plugin.getUuidManager().savePlayer(e.getPlayer());
    }
}
