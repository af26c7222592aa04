/*
 * Drives each staff command through ServerTest's scripted lines and checks the working path and
 * the refusals: missing permission, console use, missing arguments and unknown names. Messages are
 * compared as exact text, colour codes included. The three constants hold refusal texts that
 * several commands share; commands with their own wording are checked inline.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.junit.Test;

public class StaffCommandsTest extends ServerTest {

    private static final String NO_PERMISSION = "§cYou dont have perms to use this command!!";
    private static final String PLAYERS_ONLY = "§cOnly players can use this command!";
    private static final String UNKNOWN_PLAYER = "§cThis player is offline or invalid!";

    @Test
    public void warnBroadcastsTheWarning() {
        // Alice's list of exactly two messages shows she gets the broadcast once and the
        // confirmation after it; Bob's count of one rules out a second copy.
        act("Alice op", "Carl op", "Carl join", "Bob join", "Alice /warn Bob spamming chat");
        assertEquals(1, Collections.frequency(sent("Bob"), "§cBob§7 has been warned by §aAlice§7 for §bspamming chat"));
        assertEquals(Arrays.asList("§cBob§7 has been warned by §aAlice§7 for §bspamming chat", "§eThe specified player has been warned!"), sent("Alice"));
    }

    @Test
    public void warnRefusesMissingReasonUnknownPlayerConsoleAndNoPermission() {
        // Alice's two messages show that a missing reason gives the usage text and an unknown name
        // its own message, while Bob, never opped, gets the permission refusal.
        act("Alice op", "Bob join", "Alice /warn Bob", "Alice /warn Zed spam", "console /warn Bob spam", "Bob /warn Alice spam");
        assertEquals(Arrays.asList("§c/warn (name) (reason)", "§cZed could not be found."), sent("Alice"));
        assertTrue(console().contains("§cYou can not use this command at this time."));
        assertEquals("§cYou do not have permission for this command.", last("Bob"));
    }

    @Test
    public void reportReachesReportSeeHolders() {
        // Carl holds report.see and Dave does not, so the report reaches Carl, while Dave, the
        // reported player, is sent nothing.
        act("Bob perm report.use", "Carl perm report.see", "Carl join", "Dave join", "Bob /report Dave griefing base");
        assertEquals("§cDave§7 has been reported by §aBob§7 for griefing base", last("Carl"));
        assertEquals("§eThe specified player has been reported!", last("Bob"));
        assertTrue(sent("Dave").isEmpty());
    }

    @Test
    public void reportRefusesMissingReasonUnknownPlayerAndNoPermission() {
        // Dave has no report.use, so he is refused, while each of Bob's two mistakes gives one
        // message.
        act("Bob perm report.use", "Bob /report Dave", "Bob /report Zed spam", "Dave /report Bob spam");
        assertEquals(Arrays.asList("§c/report (name) (reason)", "§cZed could not be found."), sent("Bob"));
        assertEquals("§cYou do not have permission for this command.", last("Dave"));
    }

    @Test
    public void helpopReachesStaffThenHoldsA30SecondCooldown() {
        // Staff gets exactly two lines, player then reason; Hank's second request comes straight
        // after the first, so the full 30 seconds remain.
        act("Staff perm base.staff", "Staff join", "Hank /helpop stuck in a wall", "Hank /helpop again");
        assertEquals("§7[§4HELPOP§7]§4Player Reporting: Hank§4", sent("Staff").get(0));
        assertEquals("§7[§4HELPOP§7]§4Reasom Reporting: stuck in a wall §4", sent("Staff").get(1));
        assertEquals(2, sent("Staff").size());
        assertEquals("§6[§eHELPOP§6]§e Your help request has been submitted, a staff member will be with you shortly.",
                sent("Hank").get(0));
        assertEquals("§6[§eHELPOP§6]§e You may not do this for another §630 §6seconds.", last("Hank"));
    }

    @Test
    public void helpopUsageStartsNoCooldownAndConsoleIsRefused() {
        // The bare /helpop gives usage, and the /helpop help after it is accepted, which shows a
        // usage error starts no cooldown.
        act("Ivan /helpop", "Ivan /helpop help", "console /helpop help");
        assertEquals("§cUsage: /helpop <message>", sent("Ivan").get(0));
        assertTrue(last("Ivan").endsWith("a staff member will be with you shortly."));
        assertEquals(PLAYERS_ONLY, console().get(console().size() - 1));
    }

    @Test
    public void healRestoresHealthAndFoodOfSelfOrTarget() {
        act("Alice op", "Bob join");
        // Health and food are set directly before the commands; 20 is the full value the asserts
        // expect the command to restore.
        player("Alice").setHealth(4);
        player("Bob").setHealth(5);
        player("Bob").setFoodLevel(3);
        act("Alice /heal", "Alice /heal Bob");
        assertEquals(20.0, player("Alice").getHealth(), 0);
        assertEquals(20.0, player("Bob").getHealth(), 0);
        assertEquals(20, player("Bob").getFoodLevel());
        assertEquals("§cYou have been healed by" + "Alice§c ", last("Bob"));
        assertEquals("§cYou have been healedBob§c ", last("Alice"));
    }

    @Test
    public void healRefusesWithoutPermissionsConsoleWithoutTargetAndUnknownPlayers() {
        // Carl holds staffessentials.heal yet is refused for Bob, so healing another player needs
        // more than that node; the console without a name gets the players-only text.
        act("Bob /heal", "Carl perm staffessentials.heal", "Carl /heal Bob", "console /heal", "console /heal Zed");
        assertEquals(NO_PERMISSION, last("Bob"));
        assertEquals(NO_PERMISSION, last("Carl"));
        assertTrue(console().contains(PLAYERS_ONLY));
        assertTrue(console().contains("§cZedif offline player or invalid"));
    }

    @Test
    public void feedFillsTheFoodBarOfSelfOrTarget() {
        act("Alice op", "Bob join");
        player("Alice").setFoodLevel(2);
        player("Bob").setFoodLevel(3);
        // The console can feed a named player, and the target is told CONSOLE as the feeder's
        // name.
        act("Alice /feed", "console /feed Bob");
        assertEquals(20, player("Alice").getFoodLevel());
        assertEquals(20, player("Bob").getFoodLevel());
        assertEquals("§cYou have been fed by CONSOLE", last("Bob"));
    }

    @Test
    public void feedRefusesWithoutPermissionsConsoleWithoutTargetAndUnknownPlayers() {
        // As with heal, staffessentials.feed alone is not enough to feed another player.
        act("Bob /feed", "Carl perm staffessentials.feed", "Carl /feed Bob", "console /feed", "console /feed Zed");
        assertEquals(NO_PERMISSION, last("Bob"));
        assertEquals(NO_PERMISSION, last("Carl"));
        assertTrue(console().contains(PLAYERS_ONLY));
        assertTrue(console().contains(UNKNOWN_PLAYER));
    }

    @Test
    public void flyTogglesFlightForSelfAndTarget() {
        // /fly toggles, so the first call turns flight on and the second turns it off; the order
        // of these lines decides each assertion.
        act("Alice op", "Bob join", "Alice /fly");
        assertTrue(player("Alice").getAllowFlight() && player("Alice").isFlying());
        act("Alice /fly", "Alice /fly Bob");
        assertFalse(player("Alice").getAllowFlight() || player("Alice").isFlying());
        assertTrue(player("Bob").getAllowFlight());
        assertEquals("§cYou are now flying.", last("Bob"));
        // A second /fly Bob turns his flight off again, and it is Alice who is told last.
        act("Alice /fly Bob");
        assertFalse(player("Bob").getAllowFlight());
        assertEquals("§cYou have disabled§c§l Bob§r§c's fly", last("Alice"));
    }

    @Test
    public void flyRefusesConsoleNoPermissionAndUnknownPlayers() {
        // The console is refused even without a name; Bob's refusal must leave his flight off, and
        // an op naming Zed gets the unknown-player text.
        act("console /fly", "Bob /fly", "Alice op", "Alice /fly Zed");
        assertTrue(console().contains("§cYou dont have perms to use this command in console!"));
        assertEquals("§cYou dont have perm to use this command!", last("Bob"));
        assertFalse(player("Bob").getAllowFlight());
        assertEquals("§cZed Is offline or is a invalid player.", last("Alice"));
    }

    @Test
    public void creativeAndSurvivalSetTheGameModeOfSelfAndTarget() {
        // Each mode command runs once for the sender and once for Bob, so the last message checked
        // comes from the second call.
        act("Alice op", "Bob join", "Alice /creative", "Alice /creative Bob");
        assertEquals(GameMode.CREATIVE, player("Alice").getGameMode());
        assertEquals(GameMode.CREATIVE, player("Bob").getGameMode());
        assertEquals("§fYou have set §6Bob§r§f's gamemode to §lcreative", last("Alice"));
        act("Alice /survival", "Alice /survival Bob");
        assertEquals(GameMode.SURVIVAL, player("Alice").getGameMode());
        assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
        assertEquals("§fYour gamemode has been set to §6survival", last("Bob"));
    }

    @Test
    public void gameModeCommandsRefuseConsoleNoPermissionAndUnknownPlayers() {
        act("console /survival", "Bob /creative", "Bob /survival", "Alice op", "Alice /survival Zed");
        // The console gets both the refusal and the usage for /survival; Bob gets the same refusal
        // for each mode command, hence two copies.
        assertTrue(console().containsAll(Arrays.asList("§cOnly players can use this command.", "/survival [player]")));
        assertEquals(Collections.nCopies(2, "§cYou do not have permission to run this command!"), sent("Bob"));
        assertEquals("§cZed Is offline or is a invalid player.", last("Alice"));
    }

    @Test
    public void forcespawnSendsTheTargetOnTopOfSpawnWithTheLangMessage() {
        // Bob must land on the stone set at 0 70 0, so his location reads y 71, one block higher;
        // teleporting him away first shows the command moved him.
        act("set STONE 0 70 0", "Alice op", "Bob join", "Bob tp world 100 64 -40", "Alice /forcespawn Bob");
        assertEquals("world 0 71 0", player("Bob").getLocation().toString());
        assertEquals("§eBob§a, you were sent to spawn by §eAlice§a.", last("Bob"));
    }

    @Test
    public void forcespawnRunsFromTheConsole() {
        // The same setup with no op anywhere, showing the console needs no permission here.
        act("set STONE 0 70 0", "Bob join", "Bob tp world 100 64 -40", "console /forcespawn Bob");
        assertEquals("world 0 71 0", player("Bob").getLocation().toString());
    }

    @Test
    public void forcespawnRefusesNoPermissionMissingNameAndUnknownPlayers() {
        // Bob is refused before Alice is opped; then a missing name gives usage and an unknown one
        // the not-found text, in that order.
        act("Bob /forcespawn Alice", "Alice op", "Alice /forcespawn", "Alice /forcespawn Zed");
        assertEquals("§cYou dont have perms to use this command!", last("Bob"));
        assertEquals(Arrays.asList("§cUsage: /forcespawn <player>", "§4 Player not found!"), sent("Alice"));
    }

    @Test
    public void hcfcorereloadReadsAnEditedLangYml() throws Exception {
        // Overwrites the lang.yml the plug-in wrote at enable before the reload, so the next
        // /forcespawn uses this text with %TARGET% replaced by Bob and &c turned into a colour
        // code.
        Files.write(dataFile("lang.yml").toPath(), "forcespawn: '&cOff to spawn, %TARGET%'\n".getBytes(StandardCharsets.UTF_8));
        act("Alice op", "Bob join", "Alice /hcfcorereload", "Alice /forcespawn Bob", "Bob /hcfcorereload");
        assertEquals("§cReloaded the config for core.", last("Alice"));
        // Index 0 is Bob's forcespawn message, since his own reload refusal comes after it.
        assertEquals("§cOff to spawn, Bob", sent("Bob").get(0));
        assertEquals("§cYour dont have perms to reload", last("Bob"));
    }

    @Test
    public void staffessentialsShowsInfoAndDevelopers() {
        // With no argument the usage lists three subcommands and is the console's last line.
        act("console /staffessentials info", "console /staffessentials developers", "console /staffessentials");
        assertTrue(console().contains("§6staffessentials Information"));
        assertTrue(console().contains("§6staffessentials Developers"));
        assertEquals("§c/staffessentials <reload|info|developers>", console().get(console().size() - 1));
        act("Bob /staffessentials info");
        assertEquals(Arrays.asList(NO_PERMISSION), sent("Bob"));
    }

    @Test
    public void clearChatSendsEveryone100EmptyLinesThenWhoCleared() {
        // Bob has joined, so he gets the 100 empty lines first and the clearer's name at index
        // 100; Carl, without permission, is refused.
        act("Bob join", "console /cc", "Carl /cc");
        assertEquals(Collections.nCopies(100, ""), sent("Bob").subList(0, 100));
        assertEquals("§aThe chat has been cleared by CONSOLE", sent("Bob").get(100));
        assertEquals(NO_PERMISSION, last("Carl"));
    }

    @Test
    public void invseeOpensTheTargetsInventory() {
        // Bob never joins but holds a sword; assertSame requires Alice to see Bob's very inventory
        // object.
        act("Alice op", "Bob hold DIAMOND_SWORD", "Alice /invsee Bob");
        assertSame(player("Bob").getInventory(), player("Alice").getOpenInventory());
    }

    @Test
    public void invseeRefusesConsoleNoPermissionMissingNameAndUnknownPlayers() {
        act("console /invsee Bob", "Bob /invsee Alice", "Alice op", "Alice /invsee", "Alice /invsee Zed");
        assertTrue(console().contains(PLAYERS_ONLY));
        assertEquals(NO_PERMISSION, last("Bob"));
        assertEquals(Arrays.asList("§cUsage: /invsee <player>", UNKNOWN_PLAYER), sent("Alice"));
        assertEquals(null, player("Alice").getOpenInventory());
    }

    @Test
    public void returnitemsGivesBackWhatWasLostAtDeathOnce() {
        act("Alice op", "Bob hold DIAMOND_SWORD", "Bob die");
        assertEquals(null, player("Bob").getInventory().getItem(0));
        // Two returns in a row: the first puts the sword back in slot 0 only and tells Bob, the
        // second finds nothing left and tells Alice, so items come back once.
        act("Alice /returnitems Bob", "Alice /returnitems Bob");
        assertEquals(Material.DIAMOND_SWORD, player("Bob").getInventory().getItem(0).getType());
        assertEquals(null, player("Bob").getInventory().getItem(1));
        assertEquals("§aYour items have been returned by Alice", last("Bob"));
        assertEquals("§cBob has no items to return.", last("Alice"));
    }

    @Test
    public void returnitemsRefusesNoPermissionMissingNameAndUnknownPlayers() {
        // Bob, not opped, is refused even for himself; the console gets usage with no name and the
        // unknown-player text for Zed.
        act("Bob /returnitems Bob", "console /returnitems", "console /returnitems Zed");
        assertEquals(NO_PERMISSION, last("Bob"));
        assertTrue(console().containsAll(Arrays.asList("§cUsage: /returnitems <player>", UNKNOWN_PLAYER)));
    }
}
