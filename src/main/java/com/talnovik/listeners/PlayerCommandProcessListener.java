/*
 * Blocks some commands before they run by cancelling the preprocess event and telling the player
 * why: /spawn for players without rcore.spawn, /pl and /plugins for everyone, and any command
 * starting with /bukkit:.
 */
package com.talnovik.listeners;

import com.talnovik.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandProcessListener implements Listener {

    public PlayerCommandProcessListener(Main plugin) {
    }


    @EventHandler
    public void blockedCommands(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        // The whole message, slash included, must equal the command, so /spawn with arguments
        // passes through; the /bukkit: test is case-sensitive.
        if (e.getMessage().equalsIgnoreCase("/spawn")) {
            if (!p.hasPermission("rcore.spawn")) {
                e.setCancelled(true);
                p.sendMessage(ChatColor.RED + "This command is disabled. The spawn is located at 0.0");
            }
        } else if ((e.getMessage().equalsIgnoreCase("/pl")) || (e.getMessage().equalsIgnoreCase("/plugins"))) {
            e.setCancelled(true);
            p.sendMessage(ChatColor.GREEN + "The plugins are private.");
        } else if (e.getMessage().startsWith("/bukkit:")) {
            e.setCancelled(true);
            p.sendMessage(ChatColor.RED + "Bukkit commands are disabled.");
        }

    }
}
