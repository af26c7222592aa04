/*
 * Covers /rename, /lore and /wrench, and breaking a spawner with the wrench. Rename translates &
 * colour codes in the stored name. Lore stores them untranslated, and only its chat echo shows
 * them coloured. The wrench is a named diamond pickaxe that, on an overworld spawner, drops a
 * named spawner item and is used up. Each refusal is checked by its message and by the item or
 * block left unchanged.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ItemCommandsTest extends ServerTest {

    private ItemStack hand(String name) {
        return player(name).getItemInHand();
    }

    @Test
    public void renameNamesTheHeldItemWithColourCodes() {
        act("Alice perm ServerManager.rename", "Alice hold DIAMOND_SWORD", "Alice /rename &cBig Sword");
        // The name keeps a trailing space, and &c is stored translated to §c.
        assertEquals("§cBig Sword ", hand("Alice").getItemMeta().getDisplayName());
        assertTrue(sent("Alice").contains("§eNew item name: §cBig Sword "));
    }

    @Test
    public void renameRefusesAnEmptyHandConsoleAndNoPermission() {
        act("Alice perm ServerManager.rename", "Alice /rename Sword", "console /rename Sword", "Bob hold BOW", "Bob /rename Sword");
        assertEquals("§eThis item is invalid!", last("Alice"));
        assertTrue(console().contains("§eOnly players can use this command!"));
        assertEquals("§eYou do not have permission to run this command!", last("Bob"));
        // Bob's bow has no meta, so the refused rename left it untouched.
        assertEquals(false, hand("Bob").hasItemMeta());
    }

    @Test
    public void loreSplitsLinesOnSemicolons() {
        act("Alice op", "Alice hold BOW", "Alice /lore first line;&asecond");
        // Lines are split on ";", and only the last line keeps the trailing space. A text without
        // ";" gives a single line, as the second call shows.
        assertEquals(Arrays.asList("first line", "&asecond "), hand("Alice").getItemMeta().getLore());
        assertTrue(sent("Alice").containsAll(Arrays.asList("§cLore:", "§7first line", "§7§asecond ")));
        act("Alice /lore just one");
        assertEquals(Arrays.asList("just one "), hand("Alice").getItemMeta().getLore());
    }

    @Test
    public void loreRefusesMissingTextEmptyHandAndNoPermission() {
        act("Alice op", "Alice /lore text", "Alice hold BOW", "Alice /lore", "Bob hold BOW", "Bob /lore text");
        List<String> alice = sent("Alice");
        // The empty-hand refusal comes first, before the usage reply to the bare /lore.
        assertEquals("§cPlease hold a item!", alice.get(0));
        assertTrue(alice.contains("§cUsage: /lore <lore> (new line do ;)"));
        // Bob has no permission and gets only this short usage line, not a permission message.
        assertEquals(Arrays.asList("/lore <line;line>"), sent("Bob"));
        assertEquals(false, hand("Bob").hasItemMeta());
    }

    @Test
    public void wrenchGivesTheWrenchToSelfOrTarget() {
        act("Alice perm rcore.givewrench", "Bob join", "Alice /wrench", "Alice /wrench Bob");
        for (String name : new String[] { "Alice", "Bob" }) {
            assertEquals(Material.DIAMOND_PICKAXE, hand(name).getType());
            assertEquals("§9Wrench", hand(name).getItemMeta().getDisplayName());
            assertEquals(Arrays.asList("§7Use this tool to mine one spawner."), hand(name).getItemMeta().getLore());
        }
    }

    @Test
    public void wrenchRefusesConsoleNoPermissionAndUnknownPlayers() {
        act("console /wrench", "Bob /wrench", "Alice perm rcore.givewrench", "Alice /wrench Zed");
        assertTrue(console().contains("§cOnly players can get wrenches."));
        assertEquals("§cYou are not allowed to give wrenches!", last("Bob"));
        // Bob was refused, so his hand is still empty.
        assertEquals(Material.AIR, hand("Bob").getType());
        assertEquals("§cPlayer Zed could not be found.", last("Alice"));
    }

    @Test
    public void breakingASpawnerWithTheWrenchDropsTheNamedSpawnerAndUsesUpTheWrench() {
        act("set MOB_SPAWNER 3 64 3 ZOMBIE", "Alice perm rcore.givewrench", "Alice /wrench", "Alice break 3 64 3");
        assertEquals(Material.AIR, block(3, 64, 3).getType());
        List<ItemStack> drops = server.getWorld("world").getDrops();
        assertEquals(1, drops.size());
        assertEquals(Material.MOB_SPAWNER, drops.get(0).getType());
        assertEquals("§eZombie §eSpawner", drops.get(0).getItemMeta().getDisplayName());
        // This is the durability expected for the ZOMBIE spawner set above.
        assertEquals(54, drops.get(0).getDurability());
        // The wrench is used up after one spawner.
        assertEquals(Material.AIR, hand("Alice").getType());
    }

    @Test
    public void theWrenchDropsNothingWhereAnotherPluginRefusesTheBreak() {
        act("set MOB_SPAWNER 3 64 3 ZOMBIE", "Alice perm rcore.givewrench", "Alice /wrench");
        // Registered only after the wrench is given, so only the break meets the refusal.
        server.registerEvents(new Protection(), plugin);
        act("Alice break 3 64 3");
        assertEquals(Material.MOB_SPAWNER, block(3, 64, 3).getType());
        assertTrue(server.getWorld("world").getDrops().isEmpty());
        assertEquals("§9Wrench", hand("Alice").getItemMeta().getDisplayName());
    }

    @Test
    public void theWrenchIsRefusedInTheNetherAndTheEndAndOnOtherBlocks() {
        act("set STONE 4 64 4", "Alice perm rcore.givewrench", "Alice /wrench", "Alice break 4 64 4");
        assertEquals("§cYou can only mine spawners with a wrench.", last("Alice"));
        assertEquals(Material.STONE, block(4, 64, 4).getType());
        // No spawner is set in these worlds, yet the world message is expected, so the world
        // refusal wins over the block-type one.
        act("Alice tp world_nether 0 64 0", "Alice break 0 64 0");
        assertEquals("§cYou cannot mine spawners in the nether.", last("Alice"));
        act("Alice tp world_the_end 0 64 0", "Alice break 0 64 0");
        assertEquals("§cYou cannot mine spawners in the end.", last("Alice"));
        assertEquals("§9Wrench", hand("Alice").getItemMeta().getDisplayName());
        // None of the three refused breaks left a drop in the overworld.
        assertTrue(server.getWorld("world").getDrops().isEmpty());
    }
}
