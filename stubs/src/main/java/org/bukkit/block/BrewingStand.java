// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface BrewingStand extends BlockState, InventoryHolder {
    int getBrewingTime();

    void setBrewingTime(int brewTime);
}
