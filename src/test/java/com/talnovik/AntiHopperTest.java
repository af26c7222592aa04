/*
 * Checks who may place a hopper directly under an officer chest in Red's claim. Normal members and
 * other factions' moderators are refused. Red's moderator is allowed unless another listener
 * refuses. Anyone is allowed once Red is raidable, or under a chest without an officer sign. Each
 * case places hoppers under all six chest blocks and reads back the block type.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.junit.Before;
import org.junit.Test;

/**
 * Faction Red claims blocks 0..15 and holds a single, a double, a trapped and a double trapped
 * officer chest; Mod is its moderator, Member a normal member and Other a moderator of Blue.
 */
public class AntiHopperTest extends ServerTest {

    /**
     * These are the blocks one below each officer chest block from the setup: the single chest,
     * both halves of the double chest, the trapped chest, and both halves of the double trapped
     * chest.
     */
    private static final String[] UNDER_OFFICER_CHESTS = { "2 63 2", "6 63 2", "6 63 3", "10 63 2", "2 63 8", "3 63 8" };

    @Before
    public void officerChests() {
        act("faction Red claim 0 0", "faction Red add Mod MODERATOR", "faction Red add Member NORMAL",
                "faction Blue add Other MODERATOR",
                "set CHEST 2 64 2", "Mod sign 3 64 2 EAST [Officer]",
                "set CHEST 6 64 2", "set CHEST 6 64 3", "Mod sign 6 64 1 NORTH [Officer]",
                "set TRAPPED_CHEST 10 64 2", "Mod sign 9 64 2 WEST [Officer]",
                "set TRAPPED_CHEST 2 64 8", "set TRAPPED_CHEST 3 64 8", "Mod sign 2 64 9 SOUTH [Officer]");
    }

    /**
     * Places a hopper as the named player at each spot and expects AIR when the placement is
     * refused or HOPPER when it is allowed. The assertion message names the player and spot that
     * failed.
     */
    private void assertHoppers(String name, Material expected) {
        for (String at : UNDER_OFFICER_CHESTS) {
            act(name + " place HOPPER " + at);
            String[] xyz = at.split(" ");
            assertEquals(name + " at " + at, expected,
                    block(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])).getType());
        }
    }

    @Test
    public void hoppersUnderOfficerChestsAreRefusedToNonOfficers() {
        assertHoppers("Member", Material.AIR);
        assertHoppers("Other", Material.AIR);
    }

    @Test
    public void officersPlaceHoppersUnderTheirOfficerChests() {
        assertHoppers("Mod", Material.HOPPER);
    }

    @Test
    public void anotherPluginsRefusalStandsForOfficers() {
        server.registerEvents(new Protection(), plugin);
        assertHoppers("Mod", Material.AIR);
    }

    @Test
    public void anyonePlacesHoppersWhenTheFactionIsRaidable() {
        act("faction Red raidable true");
        // A normal member is enough here, because raidable status lifts the rule for everyone.
        assertHoppers("Member", Material.HOPPER);
    }

    @Test
    public void hoppersUnderOrdinaryChestsStayAllowed() {
        act("set CHEST 12 64 12", "Member place HOPPER 12 63 12");
        assertEquals(Material.HOPPER, block(12, 63, 12).getType());
    }
}
