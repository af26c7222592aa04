package com.talnovik.playerlisteners;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Holders of rcore.donorsmelt get ingots instead of iron and gold ore.
 */
public class DonorSmelt implements Listener {

    @EventHandler
    public void onOreBreak(BlockBreakEvent e) {
        Block block = e.getBlock();
        if (!e.getPlayer().hasPermission("rcore.donorsmelt")) {
            return;
        }
        Material ingot;
        if (block.getType() == Material.IRON_ORE) {
            ingot = Material.IRON_INGOT;
        } else if (block.getType() == Material.GOLD_ORE) {
            ingot = Material.GOLD_INGOT;
        } else {
            return;
        }
        // The break is cancelled so the ore itself does not drop; the block is cleared here instead.
        e.setCancelled(true);
        block.setType(Material.AIR);
        block.getWorld().dropItem(block.getLocation(), new ItemStack(ingot));
    }
}
