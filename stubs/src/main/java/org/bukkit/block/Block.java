// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
    Material getType();

    void setType(Material type);

    Block getRelative(BlockFace face);

    BlockState getState();

    Location getLocation();

    World getWorld();

    /** Turns the block to air and drops it as an item. */
    boolean breakNaturally();
}
