package com.talnovik.subclaim;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.Faction;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class OfficerChest implements Listener {

	//Removes an officer chest on land that should not have an Officer Chest attached.

	@EventHandler
	public void onOpenUnclaimed (PlayerInteractEvent event) {
		// Any right-clicked block is checked, not only chests.
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			Block chesty = event.getClickedBlock();
			BlockFace chestSignEast = BlockFace.EAST;
			BlockFace chestSignwest = BlockFace.WEST;
			BlockFace chestSignSouth = BlockFace.SOUTH;
			BlockFace chestSignNorth = BlockFace.NORTH;

			FLocation loc = new FLocation(chesty.getLocation());

			// Looked up once for the clicked block's chunk and reused for all four sides; isNone()
			// below means that chunk is unclaimed.
			Faction faction = Board.getInstance().getFactionAt(loc);
			// Only wall signs directly beside the block on the four horizontal sides are examined.
			if (chesty.getRelative(chestSignEast).getType().equals(Material.WALL_SIGN)) {
				BlockState s = chesty.getRelative(chestSignEast).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					String chestyCheckLine = chestyCheck.getLine(1);
					// getLine(1) is the sign's second line. The text must match including the
					// leading green colour code, so a sign whose line reads "Officer Chest"
					// without that colour is left alone; only letter case is ignored.
					if ((chestyCheckLine.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) && faction.isNone()) {
						// breakNaturally drops the sign as an item; the chest itself is not
						// touched.
						chestyCheck.getBlock().breakNaturally();
					}
				}
			}

			if (chesty.getRelative(chestSignwest).getType().equals(Material.WALL_SIGN)) {
				BlockState s = chesty.getRelative(chestSignwest).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					String chestyCheckLine = chestyCheck.getLine(1);
					if ((chestyCheckLine.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) && faction.isNone()) {
						chestyCheck.getBlock().breakNaturally();
					}
				}
			}

			if (chesty.getRelative(chestSignSouth).getType().equals(Material.WALL_SIGN)) {
				BlockState s = chesty.getRelative(chestSignSouth).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					String chestyCheckLine = chestyCheck.getLine(1);
					if ((chestyCheckLine.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) && faction.isNone()) {
						chestyCheck.getBlock().breakNaturally();
					}
				}
			}

			if (chesty.getRelative(chestSignNorth).getType().equals(Material.WALL_SIGN)) {
				BlockState s = chesty.getRelative(chestSignNorth).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					String chestyCheckLine = chestyCheck.getLine(1);
					if ((chestyCheckLine.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) && faction.isNone()) {
						chestyCheck.getBlock().breakNaturally();
					}
				}
			}
		}
	
	}
}
