// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface Chest extends BlockState, InventoryHolder {
}
