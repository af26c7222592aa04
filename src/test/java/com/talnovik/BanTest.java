/*
 * Exercises /ban, /unban, /checkban and /kick against bans.yml in the plugin's data folder. Each
 * record sits under the player's UUID with the keys Banned, BanReason and BanDate. The tests cover
 * online and offline targets, the console as sender, the protection of ops, permission and usage
 * replies, and the kick text a banned player gets on joining.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class BanTest extends ServerTest {

    /**
     * This is the refusal text shared by all four commands, and it is compared exactly.
     */
    private static final String NO_PERMISSION = "§cYou do not have permission to run this command!";

    /**
     * Reloads bans.yml from disk on each call, so assertions see what the plugin last wrote.
     */
    private FileConfiguration bans() {
        return YamlConfiguration.loadConfiguration(dataFile("bans.yml"));
    }

    /**
     * Reads one key of a player's record; for example, record("Bob", "Banned") reads the key
     * formed from Bob's UUID, a dot and Banned. getString returns text, so the flag is compared as
     * "true" or "false".
     */
    private String record(String name, String key) {
        return bans().getString(player(name).getUniqueId() + "." + key);
    }

    @Test
    public void banKicksAnOnlineTargetWithTheSuspensionScreenAndRecordsIt() {
        act("Alice op", "Bob join", "Alice /ban Bob spam ads");
        assertFalse(player("Bob").isOnline());
        assertTrue(player("Bob").isBanned());
        String screen = player("Bob").getKickMessage();
        // Only the start is compared, because the ban date follows it.
        assertTrue(screen, screen.startsWith("§c§nYour account was suspended!§r\n\n §7Reason:§9 spam ads \n §7Date:§9 "));
        assertTrue(sent("Alice").contains("§cBob has been permanently banned from the server."));
        assertEquals("true", record("Bob", "Banned"));
        // The stored reason ends with a space after the last word, as in "spam ads ".
        assertEquals("spam ads ", record("Bob", "BanReason"));
    }

    @Test
    public void theConsoleBans() {
        act("Bob join", "console /ban Bob");
        assertTrue(player("Bob").isBanned());
        assertFalse(player("Bob").isOnline());
    }

    @Test
    public void banRecordsAnOfflineTarget() {
        act("Alice op", "Alice /ban Carl");
        assertTrue(player("Carl").isBanned());
        assertEquals("true", record("Carl", "Banned"));
        // No reason words were given, so the stored reason is expected to be empty.
        assertEquals("", record("Carl", "BanReason"));
    }

    @Test
    public void opsCannotBeBannedOnlineOrOffline() {
        act("Alice op", "Bob op", "Bob join", "Carl op", "Alice /ban Bob", "Alice /ban Carl");
        assertTrue(sent("Alice").contains("§cYou can't ban ops."));
        // The two expected refusals differ only by the final period, and both must appear.
        assertTrue(sent("Alice").contains("§cYou can't ban ops"));
        assertFalse(player("Bob").isBanned());
        assertFalse(player("Carl").isBanned());
        assertTrue(player("Bob").isOnline());
    }

    @Test
    public void banNeedsBaseBanOrBaseStar() {
        act("Bob /ban Carl");
        assertEquals(NO_PERMISSION, last("Bob"));
        assertFalse(player("Carl").isBanned());
        // Either base.ban or the wildcard base.* is enough on its own.
        act("Dave perm base.ban", "Dave /ban Carl", "Erin perm base.*", "Erin /ban Fred");
        assertTrue(player("Carl").isBanned());
        assertTrue(player("Fred").isBanned());
    }

    @Test
    public void eachBanCommandRefusesPlayersWithoutItsPermission() {
        act("Bob /unban Carl", "Bob /checkban Carl", "Bob /kick Carl");
        // Exactly three messages are sent, one refusal per command and nothing else.
        assertEquals(3, sent("Bob").size());
        for (String message : sent("Bob")) {
            assertEquals(NO_PERMISSION, message);
        }
    }

    @Test
    public void eachBanCommandShowsItsUsageWithoutAName() {
        act("Alice op", "Alice /ban", "Alice /unban", "Alice /checkban", "Alice /kick");
        assertTrue(sent("Alice").contains("§cUsage: /ban <player> <reason>"));
        assertTrue(sent("Alice").contains("§7Usage: /unban <player>"));
        assertTrue(sent("Alice").contains("§cUsage: /checkban <player>"));
        assertTrue(sent("Alice").contains("§cUsage: /kick <player> <reason>"));
    }

    @Test
    public void unbanLiftsTheBanSoThePlayerMayJoin() {
        act("Alice op", "Alice /ban Carl cheating", "Alice /unban Carl", "Carl join");
        assertFalse(player("Carl").isBanned());
        assertTrue(player("Carl").isOnline());
        assertEquals("false", record("Carl", "Banned"));
        assertEquals("", record("Carl", "BanReason"));
        assertTrue(sent("Alice").contains("§cCarl has been unbanned from the server."));
    }

    @Test
    public void checkbanShowsStatusDateAndReasonFromBansYml() {
        act("Alice op", "Alice /ban Carl xray", "Alice /checkban Carl");
        assertTrue(sent("Alice").contains("§fStatus§7: §aBanned (Permanent)"));
        assertTrue(sent("Alice").contains("§fReason§7: §2xray "));
        assertTrue(sent("Alice").contains("§fDate Banned§7: §a" + record("Carl", "BanDate")));
        // BanDate must have the shape of two digits, two digits and four digits joined by dashes,
        // then three two-digit time fields.
        assertTrue(record("Carl", "BanDate").matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        act("Alice /checkban Dave");
        assertTrue(sent("Alice").contains("§cThat player is not banned."));
    }

    @Test
    public void kickRemovesAnOnlinePlayerAndRefusesAnOfflineOne() {
        act("Alice op", "Bob join", "Alice /kick Bob hacking", "Alice /kick Carl");
        assertFalse(player("Bob").isOnline());
        // The kick text keeps the same trailing space on the reason.
        assertEquals("Kicked§r\n\n§aReason: §2hacking ", player("Bob").getKickMessage());
        assertTrue(sent("Alice").contains("§cBob has been kicked for hacking "));
        assertTrue(sent("Alice").contains("§cThat player is not online."));
    }

    @Test
    public void aBannedPlayersLoginIsRefusedWithThePluginsKickMessage() {
        act("Alice op", "Alice /ban Carl", "Carl join");
        assertFalse(player("Carl").isOnline());
        // A banned player's join is refused with the plugin's fixed message, not the suspension
        // screen shown at ban time.
        assertEquals("§cPurchase an unban at &7example.buycraft.net", player("Carl").getKickMessage());
    }
}
