// Stand-in for the Factions API (stubs/): only what StaffEssentials calls, backed by plain maps.
package com.massivecraft.factions;

public class Faction {
    /** The faction of all land that nobody claimed. */
    public static final Faction WILDERNESS = new Faction("0");

    private final String id;
    private boolean raidable;

    public Faction(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isNone() {
        return this == WILDERNESS;
    }

    public boolean isRaidable() {
        return raidable;
    }

    public void setRaidable(boolean raidable) {
        this.raidable = raidable;
    }
}
