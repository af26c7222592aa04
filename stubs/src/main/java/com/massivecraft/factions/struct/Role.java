// Stand-in for the Factions API (stubs/): only what StaffEssentials calls, backed by plain maps.
package com.massivecraft.factions.struct;

/** Ranks from lowest to highest. */
public enum Role {
    NORMAL, MODERATOR, ADMIN;

    public boolean isAtLeast(Role role) {
        return compareTo(role) >= 0;
    }
}
