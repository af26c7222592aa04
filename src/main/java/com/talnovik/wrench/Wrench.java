/*
 * Listens for block breaks made with the wrench, which is recognised only by its blue display
 * name. A broken spawner is turned into a named spawner item, and the wrench is used up. Breaks in
 * the nether or the end, or of any block other than a spawner, are cancelled with a message. The
 * dropped item's name comes from getSpawnerName, and its damage value comes from the spawned
 * entity's type id.
 */
package com.talnovik.wrench;

import com.talnovik.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Wrench implements Listener {

	/**
	 * The plugin argument is accepted but not stored.
	 */
	public Wrench(Main plugin) {
	}

	/**
	 * With ignoreCancelled, breaks already cancelled by another listener are skipped.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBlockBreak(BlockBreakEvent e) {
		
		ItemStack is = e.getPlayer().getItemInHand();
		// The checks short-circuit left to right. getItemMeta is read only when the stack has meta
		// and a display name.
		if ((is.hasItemMeta()) && (is.getItemMeta().hasDisplayName()) && (is.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Wrench"))) {
			Player p = e.getPlayer();
			 
			
			// The world checks come before the block-type check. In the nether or the end, any
			// wrench break is cancelled, whatever the block.
			if(p.getWorld().getEnvironment() == World.Environment.NETHER) {
				p.sendMessage(ChatColor.RED + "You cannot mine spawners in the nether.");
				e.setCancelled(true);
				return;
			}
			if(p.getWorld().getEnvironment() == World.Environment.THE_END) {
				p.sendMessage(ChatColor.RED + "You cannot mine spawners in the end.");

				e.setCancelled(true);
				return;
			}
			
			if (e.getBlock().getType() != Material.MOB_SPAWNER) {
				p.sendMessage(ChatColor.RED + "You can only mine spawners with a wrench.");

				e.setCancelled(true);
				return;
			}

			// The block type here is always MOB_SPAWNER, because of the check above.
			ItemStack spawner = new ItemStack(e.getBlock().getType());
			ItemMeta im = spawner.getItemMeta();
			im.setDisplayName("§e" + getSpawnerName(((CreatureSpawner) e.getBlock().getState()).getSpawnedType()) + " §eSpawner");
			spawner.setItemMeta(im);
			// the item's damage value carries the spawned entity type
			spawner.setDurability(((CreatureSpawner) e.getBlock().getState()).getSpawnedType().getTypeId());
			// The event is not cancelled, so the spawner block still breaks as normal. This extra
			// item is dropped at its location.
			e.getBlock().getWorld().dropItem(e.getBlock().getLocation(), spawner);
			// the wrench is used up after one spawner
			e.getPlayer().getInventory().setItemInHand(null);
			// Resends the inventory so the client shows the emptied hand.
			e.getPlayer().updateInventory();
	
		}
	}

	/**
	 * Keeps the first character upper case and lowers the rest. ZOMBIE gives "Zombie", and
	 * CAVE_SPIDER gives "Cave_spider". A null type returns null.
	 */
	private String getSpawnerName(EntityType t) {
		String s = null;
		if (t != null) {
			s = t.toString().toUpperCase();
			if (s.length() > 1) {
				s = s.substring(0, 1) + s.substring(1).toLowerCase();
			}
		}
		return s;
	}
}
