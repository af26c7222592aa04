/*
 * Clears the crafting result whenever it would be a golden apple with durability 1, so that item
 * never appears in the result slot. Every other result, including a golden apple of another
 * durability, is left as it is. The null check covers grids that have no result.
 */
package com.talnovik.listeners;

import com.talnovik.main.Main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Enchanted golden apples (GOLDEN_APPLE with durability 1) cannot be crafted.
 */
public class PrepareItemCraftListener implements Listener {

    public PrepareItemCraftListener(Main plugin) {
    }

    @EventHandler
    public void onCraft(PrepareItemCraftEvent e) {
        ItemStack result = e.getInventory().getResult();
        if (result != null && result.getType() == Material.GOLDEN_APPLE && result.getDurability() == 1) {
            e.getInventory().setResult(null);
        }
    }
}
