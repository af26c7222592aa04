/*
 * Limits ender pearl use with a 16-second cooldown per player, kept in Cooldowns under the key
 * enderpearl_cooldown. A right-click with a pearl while that cooldown runs is cancelled, and the
 * player is told the seconds left. Any other pearl click goes through and starts a fresh cooldown.
 */
package com.talnovik.listeners;

import com.talnovik.Managers.Cooldowns;
import com.talnovik.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Ender pearls can be thrown once every 16 seconds.
 */
public class PlayerInteractListener implements Listener {

    public PlayerInteractListener(Main plugin) {
    }

    @EventHandler
    public void onPearl(PlayerInteractEvent e) {
        if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        if (e.getItem() == null || e.getItem().getType() != Material.ENDER_PEARL) {
            return;
        }
        Player p = e.getPlayer();
        if (Cooldowns.isOnCooldown("enderpearl_cooldown", p)) {
            e.setCancelled(true);
            p.sendMessage("§6[§eENDERPEARL§6]§e You may not do this for another §6"
                    + Cooldowns.getCooldownForPlayerInt("enderpearl_cooldown", p) + " §6seconds.");
            return;
        }
        // This is reached only when no cooldown is running, so a refused click never extends the
        // wait.
        Cooldowns.addCooldown("enderpearl_cooldown", p, 16);
    }
}
