/*
 * Cancels a right-click on a block while holding a boat and tells the player that boats are
 * disabled. Right-clicks in the air are not checked here. The null item check lets empty-handed
 * clicks pass untouched.
 */
package com.talnovik.playerlisteners;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Boats cannot be placed.
 */
public class BoatListener implements Listener {

    @EventHandler
    public void onBoatPlace(PlayerInteractEvent e) {
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getItem() != null && e.getItem().getType() == Material.BOAT) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ChatColor.RED + "Boats are disabled.");
        }
    }
}
