package com.talnovik.subclaim;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.struct.Role;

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

    @EventHandler
    public void onChestClick(PlayerInteractEvent e) {
        if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)){

            // a denial made by another listener stands
            boolean deniedBefore = e.isCancelled();

            // declares the useful variables
            FPlayer fPlayer = FPlayers.getInstance().getByPlayer(e.getPlayer());
            Block chest = e.getClickedBlock();
            BlockFace east = BlockFace.EAST;
            BlockFace west = BlockFace.WEST;
            BlockFace south = BlockFace.SOUTH;
            BlockFace north = BlockFace.NORTH;
            FLocation fLocation = new FLocation(chest.getLocation());
            Faction faction = Board.getInstance().getFactionAt(fLocation);

            //single chest
            if (chest.getType() == Material.CHEST) {

                // checks east for a sign
                if (chest.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(east).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks west for a sign
                if (chest.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(west).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks south for a sign
                if (chest.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(south).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks north for a sign
                if (chest.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(north).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }
                }
            }

            //trapped chests
            if (chest.getType() == Material.TRAPPED_CHEST) {

                // checks east for a sign
                if (chest.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(east).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks west for a sign
                if (chest.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(west).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks south for a sign
                if (chest.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(south).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks north for a sign
                if (chest.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(north).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }
                }
            }

            //double Chests
            if (chest.getType() == Material.CHEST) {

                // checks north for a second chest
                if (chest.getRelative(north).getType().equals(Material.CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(north);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                // checks south for a second chest
                if (chest.getRelative(south).getType().equals(Material.CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(south);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                // checks east for a second chest
                if (chest.getRelative(east).getType().equals(Material.CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(east);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                // checks west for a second chest
                if (chest.getRelative(west).getType().equals(Material.CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(west);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            //trapped chests
            if (chest.getType() == Material.TRAPPED_CHEST) {

                // checks east for a sign
                if (chest.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(east).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks west for a sign
                if (chest.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(west).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks south for a sign
                if (chest.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(south).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks north for a sign
                if (chest.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(north).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }
                }
            }

            //trapped chests
            if (chest.getType() == Material.TRAPPED_CHEST) {

                // checks east for a sign
                if (chest.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(east).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks west for a sign
                if (chest.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(west).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks south for a sign
                if (chest.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(south).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }

                }

                // checks north for a sign
                if (chest.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(north).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Object sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (((Sign) sign).getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() || !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        e.setCancelled(true);
                                    } else {
                                        e.setCancelled(false);
                                    }
                                }

                            }
                        }
                    }
                }
            }

            //trapped double chests
            if (chest.getType() == Material.TRAPPED_CHEST) {

                // checks north for a second chest
                if (chest.getRelative(north).getType().equals(Material.TRAPPED_CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(north);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                // checks south for a second chest
                if (chest.getRelative(south).getType().equals(Material.TRAPPED_CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(south);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                // checks east for a second chest
                if (chest.getRelative(east).getType().equals(Material.TRAPPED_CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(east);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                // checks west for a second chest
                if (chest.getRelative(west).getType().equals(Material.TRAPPED_CHEST)) {

                    //gets other chest
                    Object testChest2 = chest.getRelative(west);

                    // declares location of other chest
                    Object fLocation2 = new FLocation(((Block) testChest2).getLocation());
                    Faction faction2 = Board.getInstance().getFactionAt((FLocation) fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (((Block) testChest2).getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks west
                    if (((Block) testChest2).getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks south
                    if (((Block) testChest2).getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // checks north
                    if (((Block) testChest2).getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = ((Block) testChest2).getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() || !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the clicked chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction.isRaidable()) {
                                            e.setCancelled(true);
                                        } else {
                                            e.setCancelled(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

            }

            if (deniedBefore) {
                e.setCancelled(true);
            }

            if (e.isCancelled()){
                fPlayer.sendMessage(ChatColor.RED + "You cant do this your not an officer");
            }

        }
    }
}
