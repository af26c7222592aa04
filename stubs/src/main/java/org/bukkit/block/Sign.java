// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.block;

public interface Sign extends BlockState {
    String getLine(int index);
}
