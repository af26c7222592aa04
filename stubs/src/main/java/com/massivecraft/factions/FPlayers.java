// Stand-in for the Factions API (stubs/): only what StaffEssentials calls, backed by plain maps.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

/** A Factions record per player, made on first use in the wilderness. */
public class FPlayers {
    private static FPlayers instance = new FPlayers();

    private final Map<UUID, FPlayer> players = new HashMap<UUID, FPlayer>();

    public static FPlayers getInstance() {
        return instance;
    }

    /** A new server starts with no faction members. */
    public static void reset() {
        instance = new FPlayers();
    }

    public FPlayer getByPlayer(Player player) {
        FPlayer fplayer = players.get(player.getUniqueId());
        if (fplayer == null) {
            fplayer = new FPlayer(player);
            players.put(player.getUniqueId(), fplayer);
        }
        return fplayer;
    }
}
