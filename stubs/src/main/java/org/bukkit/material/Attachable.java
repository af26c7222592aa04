// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public interface Attachable {
    BlockFace getAttachedFace();
}
