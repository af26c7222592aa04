// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.material;

/** What a block state says of its block; a wall sign's data is also Attachable. */
public class MaterialData {
}
