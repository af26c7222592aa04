/*
 * Shortens brewing: clicking in a brewing stand's inventory schedules a check two ticks later. If
 * the stand's brew timer then reads exactly 700, a repeating task takes 20 off the timer every 4
 * ticks.
 */
package com.talnovik.listeners;

import com.talnovik.main.Main;

import org.bukkit.block.BrewingStand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class BrewListener implements Listener {

    private Main plugin;

    public BrewListener(Main plugin) {
        this.plugin = plugin;
    }


    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // check if inventory holder is a brewing stand
        if (e.getInventory().getHolder() instanceof BrewingStand) {
            BrewingStand stand = (BrewingStand) e.getInventory().getHolder();
            new BukkitRunnable() {
                public void run() {
                    if (stand.getBrewingTime() == 700) {
                        new BukkitRunnable() {
                            public void run() {

                                // From 700 the timer drops to 680, 660 and so on down to 20 over
                                // 34 runs. On the 35th run 20 - 20 reaches 0, so the timer is set
                                // to 1 instead of 0 or below and the task cancels itself, about
                                // 136 ticks after it started.
                                if (stand.getBrewingTime() - 20 <= 0) {
                                    stand.setBrewingTime(1);
                                    this.cancel();
                                } else {
                                    stand.setBrewingTime(stand.getBrewingTime() - 20);
                                }
                            }
                        }.
                                runTaskTimer(plugin, 0L, 4L);
                    }
                }
            }.

                    runTaskLater(plugin, 2L);
        }
    }
}
