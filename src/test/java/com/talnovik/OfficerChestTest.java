/*
 * Tests officer chests. A Red moderator's [Officer] sign against a chest or trapped chest in Red's
 * claim is rewritten as an officer chest sign. After that, only moderators may open or break the
 * chest and its sign until Red is raidable. Placement is refused outside a claim, to normal
 * members, to other factions, and on a chest that already has such a sign. After the land is
 * unclaimed, a right-click removes the sign.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.junit.Before;
import org.junit.Test;

/**
 * Faction Red claims the chunk of blocks 0..15; Mod is its moderator and Member a normal member.
 */
public class OfficerChestTest extends ServerTest {

    /**
     * This is the expected text at index 1 of a converted sign.
     */
    private static final String OFFICER_LINE = "§aOfficer Chest";
    private static final String NOT_OFFICER = "§cYou cant do this your not an officer";

    @Before
    public void claim() {
        act("faction Red claim 0 0", "faction Red add Mod MODERATOR", "faction Red add Member NORMAL");
    }

    /**
     * Returns null when the block holds no sign, so a removed sign is told apart from an empty
     * line.
     */
    private String line1(int x, int y, int z) {
        BlockState state = block(x, y, z).getState();
        return state instanceof Sign ? ((Sign) state).getLine(1) : null;
    }

    private boolean opens(String name, int x, int y, int z) {
        // Opens a dummy 9-slot view first, so a view left from an earlier click can't pass as a
        // chest opened by this one.
        player(name).openInventory(server.createInventory(null, 9, "nothing"));
        act(name + " rightclick " + x + " " + y + " " + z);
        return player(name).getOpenInventory().getName().equals("Chest");
    }

    @Test
    public void aModeratorsOfficerSignInTheOwnClaimBecomesAnOfficerChestSign() {
        act("set CHEST 5 64 5", "Mod sign 6 64 5 EAST [Officer]", "set TRAPPED_CHEST 9 64 5", "Mod sign 9 64 4 NORTH [officer]");
        // Index 0, where [Officer] was typed, is cleared.
        assertEquals("", ((Sign) block(6, 64, 5).getState()).getLine(0));
        assertEquals(OFFICER_LINE, line1(6, 64, 5));
        assertEquals(OFFICER_LINE, line1(9, 64, 4));
        // The single chest reply comes first and the trapped chest reply last. Lowercase [officer]
        // is accepted too.
        assertEquals("§aOfficer chest created successfully.", sent("Mod").get(0));
        assertEquals("§bYou have create a officer chest", last("Mod"));
    }

    @Test
    public void officerSignsAreRefusedOutsideAClaim() {
        act("set CHEST 40 64 40", "Mod sign 41 64 40 EAST [Officer]", "set TRAPPED_CHEST 44 64 40", "Mod sign 45 64 40 EAST [Officer]");
        // A refused sign is removed, which leaves AIR.
        assertEquals(Material.AIR, block(41, 64, 40).getType());
        assertEquals(Material.AIR, block(45, 64, 40).getType());
        assertEquals("§bYou cant make a subclaim outside your claim", sent("Mod").get(0));
        assertEquals("§cYou cant make a subclaim outside your claim", last("Mod"));
    }

    @Test
    public void officerSignsAreRefusedToNormalMembersAndOtherFactions() {
        act("faction Blue add Other MODERATOR", "set CHEST 5 64 5", "Member sign 6 64 5 EAST [Officer]",
                "Other sign 4 64 5 WEST [Officer]", "set TRAPPED_CHEST 9 64 5", "Member sign 10 64 5 EAST [Officer]");
        assertEquals(Material.AIR, block(6, 64, 5).getType());
        assertEquals(Material.AIR, block(4, 64, 5).getType());
        assertEquals(Material.AIR, block(10, 64, 5).getType());
        assertEquals("§bYou can not make a officer chest", sent("Member").get(0));
        assertEquals("§bYou can not make a officer chest", last("Other"));
        // Member's refusal on the trapped chest is a different message from the plain chest one.
        assertEquals("§cYou cant enter this chest", last("Member"));
    }

    @Test
    public void aChestOrDoubleHalfWithAnOfficerSignTakesNoSecond() {
        // The signs at 4 64 5 and at 5 64 7 face the same chest from the west and the far half
        // from the south. Both are refused, because 6 64 5 already made the pair an officer chest.
        act("set CHEST 5 64 5", "set CHEST 5 64 6", "Mod sign 6 64 5 EAST [Officer]", "Mod sign 4 64 5 WEST [Officer]",
                "Mod sign 5 64 7 SOUTH [Officer]");
        assertEquals(Material.AIR, block(4, 64, 5).getType());
        assertEquals(Material.AIR, block(5, 64, 7).getType());
        assertEquals("§cThis chest is already a officerchest", last("Mod"));
        // The trapped double chest is refused the same way, with its own message, when the second
        // sign faces the other half.
        act("set TRAPPED_CHEST 9 64 5", "set TRAPPED_CHEST 10 64 5", "Mod sign 9 64 4 NORTH [Officer]",
                "Mod sign 10 64 6 SOUTH [Officer]");
        assertEquals(Material.AIR, block(10, 64, 6).getType());
        assertEquals("§cThis is already a officer chest", last("Mod"));
    }

    @Test
    public void openingIsRefusedToNormalMembersUnlessTheFactionIsRaidable() {
        act("set CHEST 5 64 5", "Mod sign 6 64 5 EAST [Officer]");
        assertEquals(false, opens("Member", 5, 64, 5));
        assertEquals(NOT_OFFICER, last("Member"));
        assertEquals(true, opens("Mod", 5, 64, 5));
        act("faction Red raidable true");
        assertEquals(true, opens("Member", 5, 64, 5));
    }

    @Test
    public void openingIsRefusedWhateverSideTheSignIsOn() {
        String[] faces = { "NORTH", "EAST", "SOUTH", "WEST" };
        // The offsets put the sign one block north, east, south or west of the chest, matched to
        // faces by index.
        int[][] offsets = { { 0, -1 }, { 1, 0 }, { 0, 1 }, { -1, 0 } };
        for (int i = 0; i < 4; i++) {
            for (String chest : new String[] { "CHEST", "TRAPPED_CHEST" }) {
                // Chests sit at x 2, 6, 10 and 14, with plain chests at z 3 and trapped chests at
                // z 9. No two chests are adjacent, so none joins into a double.
                int x = 2 + 4 * i;
                int z = chest.equals("CHEST") ? 3 : 9;
                act("set " + chest + " " + x + " 64 " + z,
                        "Mod sign " + (x + offsets[i][0]) + " 64 " + (z + offsets[i][1]) + " " + faces[i] + " [Officer]");
                assertEquals(chest + " " + faces[i], false, opens("Member", x, 64, z));
                assertEquals(chest + " " + faces[i], true, opens("Mod", x, 64, z));
            }
        }
    }

    @Test
    public void theOtherHalfOfADoubleOfficerChestIsRefusedToo() {
        act("set CHEST 5 64 5", "set CHEST 5 64 6", "Mod sign 6 64 5 EAST [Officer]", "set TRAPPED_CHEST 9 64 5",
                "set TRAPPED_CHEST 10 64 5", "Mod sign 9 64 4 NORTH [Officer]");
        // 5 64 6 and 10 64 5 are the halves without the sign, so the protection covers both
        // halves.
        assertEquals(false, opens("Member", 5, 64, 6));
        assertEquals(true, opens("Mod", 5, 64, 6));
        assertEquals(false, opens("Member", 10, 64, 5));
        assertEquals(true, opens("Mod", 10, 64, 5));
    }

    @Test
    public void breakingTheChestOrItsSignIsRefusedToNormalMembers() {
        act("set CHEST 5 64 5", "set CHEST 5 64 6", "Mod sign 6 64 5 EAST [Officer]", "Member break 5 64 5",
                "Member break 5 64 6", "Member break 6 64 5");
        assertEquals(Material.CHEST, block(5, 64, 5).getType());
        assertEquals(Material.CHEST, block(5, 64, 6).getType());
        assertEquals(OFFICER_LINE, line1(6, 64, 5));
        assertEquals("You cant break this chest your not a moderator", last("Member"));
        act("Mod break 6 64 5", "Mod break 5 64 5");
        assertEquals(Material.AIR, block(6, 64, 5).getType());
        // Index 1 is used because Mod's first message is the creation reply; breaking the sign
        // sends this notice.
        assertEquals("§bYou have removed a officerchest", sent("Mod").get(1));
    }

    @Test
    public void normalMembersBreakAnOfficerChestOfARaidableFaction() {
        act("set CHEST 5 64 5", "Mod sign 6 64 5 EAST [Officer]", "faction Red raidable true", "Member break 5 64 5");
        assertEquals(Material.AIR, block(5, 64, 5).getType());
    }

    @Test
    public void breakingATrappedOfficerChestIsRefusedToNormalMembers() {
        act("set TRAPPED_CHEST 9 64 5", "set TRAPPED_CHEST 10 64 5", "Mod sign 9 64 4 NORTH [Officer]", "Member break 9 64 5",
                "Member break 10 64 5");
        assertEquals(Material.TRAPPED_CHEST, block(9, 64, 5).getType());
        assertEquals(Material.TRAPPED_CHEST, block(10, 64, 5).getType());
        act("Mod break 10 64 5");
        assertEquals(Material.AIR, block(10, 64, 5).getType());
    }

    @Test
    public void anOfficerSignInUnclaimedLandIsRemovedOnARightClick() {
        act("set CHEST 5 64 5", "Mod sign 6 64 5 EAST [Officer]", "faction Red unclaim 0 0");
        // Unclaiming leaves the sign in place. Member's click opens the chest and removes the
        // sign, which drops as a wall sign item.
        assertEquals(true, opens("Member", 5, 64, 5));
        assertEquals(Material.AIR, block(6, 64, 5).getType());
        assertEquals(Material.WALL_SIGN, server.getWorld("world").getDrops().get(0).getType());
        // line1 gives null because the block no longer holds a sign.
        assertNull(line1(6, 64, 5));
    }
}
