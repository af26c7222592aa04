/*
 * Checks three player commands from outside: each test feeds scripted sender lines through act,
 * then reads what a player or the console was sent, or which inventory is open. Console refusals
 * are compared as exact text, since each command has its own wording.
 */
package com.talnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class PlayerCommandsTest extends ServerTest {

    @Test
    public void mapkitShowsTheKitWhoseItemsCannotBeTaken() {
        // The click on slot 0 of the open kit must leave Alice's own slot 0 empty, as the last
        // assert checks; the console line only adds its refusal to the console log.
        act("Alice /mapkit", "Alice click 0", "console /mapkit");
        assertTrue(console().contains("§cYou cant use this command in console!"));
        Inventory kit = player("Alice").getOpenInventory();
        assertEquals("§6The Map Kit", kit.getName());
        assertEquals(Material.DIAMOND_SWORD, kit.getItem(0).getType());
        assertEquals(Integer.valueOf(3), kit.getItem(6).getEnchantments().get(Enchantment.DURABILITY));
        assertEquals("§6Miner Kit", kit.getItem(7).getItemMeta().getDisplayName());
        assertEquals("§3Archer Kit", kit.getItem(8).getItemMeta().getDisplayName());
        assertNull(player("Alice").getInventory().getItem(0));
    }

    @Test
    public void rulesShowsTheRulesPage() {
        act("Alice /rules", "console /rules");
        assertTrue(sent("Alice").contains("§91 >§7 Please use common sense."));
        assertTrue(sent("Alice").contains("§6You are currently on §fPage 1/1."));
        assertTrue(console().contains("§cYou cant use this command in console!"));
    }

    @Test
    public void coordsNeedsItsPermission() {
        act("Alice perm staffessentials.coords", "Alice /coords", "Bob /coords", "console /coords");
        assertTrue(console().contains("- §9Spawn - 0,0"));
        assertTrue(sent("Alice").contains("- §9Spawn - 0,0"));
        // Alice is sent exactly 11 lines over the whole run, so one added or dropped line of the
        // listing fails here.
        assertEquals(11, sent("Alice").size());
        assertEquals("§cYou dont have perms to perform this command!", last("Bob"));
    }
}
