/*
 * Checks the plug-in's life cycle: what enabling writes and binds, what disabling prints, and that
 * the prerelease check switches the plug-in off when no server answers.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talnovik.main.Main;

import org.junit.Test;

public class StartTest extends ServerTest {

    @Test
    public void enablingPrintsTheBannerWritesTheDataFilesAndBindsEveryCommand() {
        assertTrue(console().contains("§a mpSubsclaims: Enabled coded by PluginAuthor"));
        assertTrue(dataFile("lang.yml").isFile());
        assertTrue(dataFile("bans.yml").isFile());
        // Expects plugin.yml to declare 24 commands; the loop then requires each one to have an
        // executor set.
        assertEquals(24, plugin.getDescription().getCommands().size());
        for (String name : plugin.getDescription().getCommands().keySet()) {
            assertNotNull(name, plugin.getCommand(name).getExecutor());
        }
    }

    @Test
    public void disablingPrintsItsBanner() {
        // Clearing first makes the count of 7 cover only the lines printed on stop, the last being
        // the banner rule.
        console().clear();
        act("stop");
        assertFalse(plugin.isEnabled());
        assertEquals(7, console().size());
        assertEquals("§a==========================================", console().get(6));
    }

    @Test
    public void prereleaseCheckerWithNoAnsweringServerDisablesThePlugin() throws InterruptedException {
        Main.get().runPrereleaseChecker();
        // The check does not disable the plug-in at once, so this polls every 50 ms for at most
        // 100 rounds, about five seconds, before asserting.
        for (int i = 0; i < 100 && plugin.isEnabled(); i++) {
            Thread.sleep(50);
        }
        assertFalse(plugin.isEnabled());
        assertTrue(console().contains("StaffEssentials: This version has been disabled because of leaking"));
    }
}
