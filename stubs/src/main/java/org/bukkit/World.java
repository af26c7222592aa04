// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public interface World {
    enum Environment {
        NORMAL, NETHER, THE_END
    }

    String getName();

    Environment getEnvironment();

    Block getBlockAt(int x, int y, int z);

    int getHighestBlockYAt(int x, int z);

    void dropItem(Location location, ItemStack item);
}
