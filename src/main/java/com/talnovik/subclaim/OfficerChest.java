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
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.material.Attachable;
import org.bukkit.material.MaterialData;

public class OfficerChest implements Listener
{
    @EventHandler
    public void onSignPlace(SignChangeEvent event)
    {
        FPlayer fme = FPlayers.getInstance().getByPlayer(event.getPlayer());
        if (fme.getFaction() == null) {
            return;
        }
        Block signBlock = event.getBlock();
        Block chestBlock = getAttachedBlock(signBlock);
        if (chestBlock.getType() == Material.CHEST)
        {
            FLocation loc = new FLocation(chestBlock.getLocation());

            Faction forFactionWorld = Board.getInstance().getFactionAt(loc);
            if (!forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                BlockFace face = BlockFace.EAST;
                BlockFace face1 = BlockFace.WEST;
                BlockFace face2 = BlockFace.SOUTH;
                BlockFace face3 = BlockFace.NORTH;

                if (chestBlock.getRelative(face).getType().equals(Material.WALL_SIGN)){
                    BlockState sEast = chestBlock.getRelative(face).getState();
                    Sign x = null;
                    if (sEast instanceof Sign) {
                        x = (Sign) sEast;
                        Sign ex = x;
                        if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                    BlockState sWest = chestBlock.getRelative(face1).getState();
                    Sign y = null;
                    if (sWest instanceof Sign) {
                        y = (Sign) sWest;
                        Sign wy = y;
                        if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                    Sign o = null;
                    BlockState sNorth = chestBlock.getRelative(face3).getState();
                    if (sNorth instanceof Sign) {
                        o = (Sign) sNorth;
                        Sign www = o;
                        if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                    BlockState sSouth = chestBlock.getRelative(face2).getState();
                    Sign b = null;
                    if (sSouth instanceof Sign) {
                        b = (Sign) sSouth;
                        Sign h = b;
                        if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face3).getType().equals(Material.CHEST)){
                    Block n = chestBlock.getRelative(face3);
                    if (n.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = n.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (n.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = n.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (n.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = n.getRelative(face2).getState();
                        Sign b = null;
                        if (sSouth instanceof Sign) {
                            b = (Sign) sSouth;
                            Sign h = b;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (n.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = n.getRelative(face3).getState();
                        Sign o = null;
                        if (sNorth instanceof Sign) {
                            o = (Sign) sNorth;
                            Sign www = o;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                if (chestBlock.getRelative(face2).getType().equals(Material.CHEST)){
                    Block s = chestBlock.getRelative(face2);
                    if (s.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = s.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (s.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = s.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (s.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = s.getRelative(face2).getState();
                        Sign b = null;
                        if (sSouth instanceof Sign) {
                            b = (Sign) sSouth;
                            Sign h = b;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (s.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = s.getRelative(face3).getState();
                        Sign o = null;
                        if (sNorth instanceof Sign) {
                            o = (Sign) sNorth;
                            Sign www = o;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                if (chestBlock.getRelative(face).getType().equals(Material.CHEST)){
                    Block o = chestBlock.getRelative(face);
                    if (o.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = o.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (o.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = o.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (o.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = o.getRelative(face2).getState();
                        Sign b = null;
                        if (sSouth instanceof Sign) {
                            b = (Sign) sSouth;
                            Sign h = b;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (o.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = o.getRelative(face3).getState();
                        Sign p = null;
                        if (sNorth instanceof Sign) {
                            p = (Sign) sNorth;
                            Sign ww = p;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                if (chestBlock.getRelative(face1).getType().equals(Material.CHEST)){
                    Block b = chestBlock.getRelative(face1);
                    if (b.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = b.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (b.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = b.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (b.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = b.getRelative(face2).getState();
                        Sign g = null;
                        if (sSouth instanceof Sign) {
                            g = (Sign) sSouth;
                            Sign hh = g;
                            if (hh.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (b.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = b.getRelative(face3).getState();
                        Sign k = null;
                        if (sNorth instanceof Sign) {
                            k = (Sign) sNorth;
                            Sign ww = k;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                if (!event.isCancelled()) {
                    if (!fme.getRole().isAtLeast(Role.MODERATOR) || !forFactionWorld.equals(fme.getFaction())) {
                        event.getBlock().breakNaturally();
                        event.getPlayer().sendMessage(ChatColor.AQUA + "You can not make a officer chest");
                        return;
                    }
                    if (fme.getRole().isAtLeast(Role.MODERATOR)) {
                        event.setLine(0, "");
                        event.setLine(1, ChatColor.GREEN + "Officer Chest");
                        event.getPlayer().sendMessage(ChatColor.GREEN + "Officer chest created successfully.");
                    }
                }
            }
            if (forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                fme.sendMessage(ChatColor.AQUA + "You cant make a subclaim outside your claim");
                event.getBlock().breakNaturally();
            }
        }
        if (chestBlock.getType() == Material.TRAPPED_CHEST)
        {
            FLocation loc = new FLocation(chestBlock.getLocation());
            Faction forFactionWorld = Board.getInstance().getFactionAt(loc);
            if (!forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                BlockFace face = BlockFace.EAST;
                BlockFace face1 = BlockFace.WEST;
                BlockFace face2 = BlockFace.SOUTH;
                BlockFace face3 = BlockFace.NORTH;
                if (chestBlock.getRelative(face).getType().equals(Material.WALL_SIGN)){
                    BlockState sEast = chestBlock.getRelative(face).getState();
                    Sign x = null;
                    if (sEast instanceof Sign) {
                        x = (Sign) sEast;
                        Sign ex = x;
                        if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                    BlockState sWest = chestBlock.getRelative(face1).getState();
                    Sign y = null;
                    if (sWest instanceof Sign) {
                        y = (Sign) sWest;
                        Sign wy = y;
                        if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                    BlockState sNorth = chestBlock.getRelative(face3).getState();
                    Sign c = null;
                    if (sNorth instanceof Sign) {
                        c = (Sign) sNorth;
                        Sign www = c;
                        if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage("This is already a officer chest");
                        }
                    }
                }
                if (chestBlock.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                    BlockState sSouth = chestBlock.getRelative(face2).getState();
                    Sign w = null;
                    if (sSouth instanceof Sign) {
                        w = (Sign) sSouth;
                        Sign www = w;
                        if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                        }
                    }
                }
                if (chestBlock.getRelative(face3).getType().equals(Material.TRAPPED_CHEST)){
                    Block n = chestBlock.getRelative(face3);
                    if (n.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = n.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (n.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = n.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (n.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = n.getRelative(face2).getState();
                        Sign b = null;
                        if (sSouth instanceof Sign) {
                            b = (Sign) sSouth;
                            Sign h = b;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (n.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = n.getRelative(face3).getState();
                        Sign o = null;
                        if (sNorth instanceof Sign) {
                            o = (Sign) sNorth;
                            Sign www = o;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                if (chestBlock.getRelative(face2).getType().equals(Material.TRAPPED_CHEST)){
                    Block s = chestBlock.getRelative(face2);
                    if (s.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = s.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (s.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = s.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (s.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = s.getRelative(face2).getState();
                        Sign b = null;
                        if (sSouth instanceof Sign) {
                            b = (Sign) sSouth;
                            Sign h = b;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (s.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = s.getRelative(face3).getState();
                        Sign o = null;
                        if (sNorth instanceof Sign) {
                            o = (Sign) sNorth;
                            Sign www = o;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                if (chestBlock.getRelative(face).getType().equals(Material.TRAPPED_CHEST)){
                    Block o = chestBlock.getRelative(face);
                    if (o.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = o.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (o.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = o.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (o.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = o.getRelative(face2).getState();
                        Sign b = null;
                        if (sSouth instanceof Sign) {
                            b = (Sign) sSouth;
                            Sign h = b;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (o.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = o.getRelative(face3).getState();
                        Sign p = null;
                        if (sNorth instanceof Sign) {
                            p = (Sign) sNorth;
                            Sign ww = p;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                if (chestBlock.getRelative(face1).getType().equals(Material.TRAPPED_CHEST)){
                    Block b = chestBlock.getRelative(face1);
                    if (b.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = b.getRelative(face).getState();
                        Sign x = null;
                        if (sEast instanceof Sign) {
                            x = (Sign) sEast;
                            Sign ex = x;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (b.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = b.getRelative(face1).getState();
                        Sign y = null;
                        if (sWest instanceof Sign) {
                            y = (Sign) sWest;
                            Sign wy = y;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (b.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = b.getRelative(face2).getState();
                        Sign g = null;
                        if (sSouth instanceof Sign) {
                            g = (Sign) sSouth;
                            Sign hh = g;
                            if (hh.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (b.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = b.getRelative(face3).getState();
                        Sign k = null;
                        if (sNorth instanceof Sign) {
                            k = (Sign) sNorth;
                            Sign ww = k;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                if (!event.isCancelled()) {
                    if (!fme.getRole().isAtLeast(Role.MODERATOR) || !forFactionWorld.equals(fme.getFaction())) {
                        event.getBlock().breakNaturally();
                        event.getPlayer().sendMessage(ChatColor.RED + "You cant enter this chest");
                        return;
                    }
                    event.setLine(0, "");
                    event.setLine(1, ChatColor.GREEN + "Officer Chest");
                    event.getPlayer().sendMessage(ChatColor.AQUA + "You have create a officer chest");
                }
            }
            if (forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                fme.sendMessage(ChatColor.RED + "You cant make a subclaim outside your claim");
                event.getBlock().breakNaturally();
            }
        }
    }

    private Block getAttachedBlock(Block signBlock)
    {
        MaterialData data = signBlock.getState().getData();
        BlockFace attachedFace = BlockFace.DOWN;
        if (data instanceof Attachable)
        {
            Attachable attachable = (Attachable) data;
            attachedFace = attachable.getAttachedFace();
        }
        return signBlock.getRelative(attachedFace);
    }

    @EventHandler
    public void onSignBreak(BlockBreakEvent event)
    {
        FPlayer fme = FPlayers.getInstance().getByPlayer(event.getPlayer());
        Block chestBlock = getAttachedBlock(event.getBlock());
        if (event.getBlock().getType().equals(Material.WALL_SIGN)
                && (chestBlock.getType() == Material.CHEST || chestBlock.getType() == Material.TRAPPED_CHEST)) {
            BlockState state = event.getBlock().getState();
            if (state instanceof Sign) {
                Sign sign = (Sign) state;
                if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                    Faction claimFaction = Board.getInstance().getFactionAt(new FLocation(chestBlock.getLocation()));
                    boolean ownClaim = claimFaction.isNone() || claimFaction.equals(fme.getFaction());
                    if (fme.getRole().isAtLeast(Role.MODERATOR) && ownClaim) {
                        fme.sendMessage(ChatColor.AQUA + "You have removed a officerchest");
                        event.setCancelled(false);
                    }
                    if (!fme.getRole().isAtLeast(Role.MODERATOR)) {
                        event.setCancelled(true);
                        fme.sendMessage("You cant break this chest your not a moderator");
                    }
                }
            }
        }
    }

}
