// Stand-in for the Factions API (stubs/): only what StaffEssentials calls, backed by plain maps.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;

/** The claims: a faction per chunk, the wilderness where nothing is claimed. */
public class Board {
    private static Board instance = new Board();

    private final Map<FLocation, Faction> claims = new HashMap<FLocation, Faction>();

    public static Board getInstance() {
        return instance;
    }

    /** A new server starts with no claims. */
    public static void reset() {
        instance = new Board();
    }

    public void setFactionAt(Faction faction, FLocation location) {
        claims.put(location, faction);
    }

    public void removeAt(FLocation location) {
        claims.remove(location);
    }

    public Faction getFactionAt(FLocation location) {
        Faction faction = claims.get(location);
        return faction == null ? Faction.WILDERNESS : faction;
    }
}
