// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);
}
