/*
 * Checks the plugin's small listeners: blocked commands, the brewing speed-up, donor smelting,
 * boat placement, UUID recording on join, the block on enchanted golden apple crafts, and the
 * ender pearl cooldown. Each test drives the server through act steps, then reads back chat,
 * blocks, world drops or data files.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.block.BrewingStand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class ListenersTest extends ServerTest {

    /**
     * This reads the stand that every brewing test places at 2 64 2.
     */
    private int brewingTime() {
        return ((BrewingStand) block(2, 64, 2).getState()).getBrewingTime();
    }

    @Test
    public void blockedCommandsAreRefused() {
        act("Alice /spawn", "Alice /pl", "Alice /plugins", "Alice /bukkit:version");
        assertEquals(Arrays.asList("§cThis command is disabled. The spawn is located at 0.0", "§aThe plugins are private.",
                "§aThe plugins are private.", "§cBukkit commands are disabled."), sent("Alice"));
    }

    @Test
    public void spawnPassesWithItsPermission() {
        act("Alice perm rcore.spawn", "Alice /spawn");
        // With rcore.spawn the command is let through, and the server answers with its stock
        // unknown-command line.
        assertEquals(Arrays.asList("Unknown command. Type \"/help\" for help."), sent("Alice"));
    }

    @Test
    public void aClickInABrewingStandCountsItsTimeDownTo1() {
        act("set BREWING_STAND 2 64 2 700", "Alice rightclick 2 64 2", "Alice click 0", "tick 3");
        // From 700 the time drops to 680 after 3 ticks, and after 200 more it stops at 1 instead
        // of going past it.
        assertEquals(680, brewingTime());
        act("tick 200");
        assertEquals(1, brewingTime());
    }

    @Test
    public void brewingIsNotSpedUpUnlessTheTimeIs700() {
        act("set BREWING_STAND 2 64 2 400", "Alice rightclick 2 64 2", "Alice click 0", "tick 50");
        // A stand that starts at 400 keeps its time over 50 ticks, so only a start of 700 is sped
        // up.
        assertEquals(400, brewingTime());
    }

    @Test
    public void donorsGetIngotsInsteadOfOre() {
        act("set IRON_ORE 1 64 1", "set GOLD_ORE 1 65 1", "Alice perm rcore.donorsmelt", "Alice break 1 64 1", "Alice break 1 65 1",
                "set IRON_ORE 1 66 1", "Bob break 1 66 1");
        assertEquals(Material.AIR, block(1, 64, 1).getType());
        // Bob lacks rcore.donorsmelt, so his iron ore drops as ore. The drops appear in the order
        // of the breaks.
        assertEquals("[IRON_INGOT x1, GOLD_INGOT x1, IRON_ORE x1]", server.getWorld("world").getDrops().toString());
    }

    @Test
    public void boatsCannotBePlaced() {
        act("set STONE 1 64 1", "Alice hold BOAT", "Alice rightclick 1 64 1");
        assertTrue(sent("Alice").contains("§cBoats are disabled."));
    }

    @Test
    public void joiningRecordsThePlayersUuid() {
        act("Alice join");
        String uuid = YamlConfiguration.loadConfiguration(dataFile("uuids.yml")).getString("Alice");
        assertEquals(player("Alice").getUniqueId().toString(), uuid);
    }

    @Test
    public void enchantedGoldenApplesShowNoCraftResult() {
        act("Alice craft GOLDEN_APPLE 1");
        // The result with durability 1 is cleared, so nothing reaches the first slot.
        assertNull(player("Alice").getInventory().getItem(0));
        act("Alice craft GOLDEN_APPLE");
        assertEquals(Material.GOLDEN_APPLE, player("Alice").getInventory().getItem(0).getType());
    }

    @Test
    public void enderPearlsHoldA16SecondCooldown() {
        act("Pearl hold ENDER_PEARL", "Pearl rightclick");
        assertTrue(sent("Pearl").isEmpty());
        act("Pearl rightclick");
        // The second click comes within the first second, so the time left rounds up to 16.
        assertEquals("§6[§eENDERPEARL§6]§e You may not do this for another §616 §6seconds.", last("Pearl"));
    }
}
