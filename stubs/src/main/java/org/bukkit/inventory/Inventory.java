// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    String getName();

    InventoryHolder getHolder();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack item);

    /** Puts each item in the first empty slot; returns what did not fit, by argument index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack[] getContents();

    void clear();
}
