// Stand-in for the Factions API (stubs/): only what StaffEssentials calls, backed by plain maps.
package com.massivecraft.factions;

import org.bukkit.Location;

/** A chunk of a world: block x >> 4 and z >> 4. */
public class FLocation {
    private final String worldName;
    private final int x;
    private final int z;

    public FLocation(Location location) {
        this.worldName = location.getWorld().getName();
        this.x = location.getBlockX() >> 4;
        this.z = location.getBlockZ() >> 4;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FLocation)) {
            return false;
        }
        FLocation that = (FLocation) other;
        return worldName.equals(that.worldName) && x == that.x && z == that.z;
    }

    @Override
    public int hashCode() {
        return (worldName.hashCode() * 31 + x) * 31 + z;
    }
}
