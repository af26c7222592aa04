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
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.material.Attachable;
import org.bukkit.material.MaterialData;

/**
 * Registered as a Bukkit listener. It has no fields, so one instance serves every world and
 * player, and each decision is rebuilt from the blocks and claims around the event as it arrives.
 * Nothing carries over from one event to the next.
 */
public class OfficerChest implements Listener
{
    /**
     * Turns an "[Officer]" sign on a chest into a marker, or rejects it, at the default priority.
     * It first resolves the block the sign hangs on. It stops unless that block is a chest or
     * trapped chest and the first line is "[Officer]" in any letter case. In a claimed chunk it
     * then scans for an existing marker on the chest and on same-type neighbours, and only after
     * that checks the placer's rank and faction. In an unclaimed chunk the sign is dropped
     * instead. A sign with any other first line, or one hung on any other block, stays exactly as
     * typed.
     */
    @EventHandler
    public void onSignPlace(SignChangeEvent event)
    {
        // Fetches the Factions record for the player editing the sign. Its faction and role decide
        // whether the sign is accepted further down.
        FPlayer fme = FPlayers.getInstance().getByPlayer(event.getPlayer());
        // A null faction ends the handler before any block is examined, so the sign keeps whatever
        // text was typed.
        if (fme.getFaction() == null) {
            return;
        }
        // The sign block being written. How it is mounted decides which neighbouring block is
        // treated as the chest.
        Block signBlock = event.getBlock();
        // The block the sign is mounted on is what gets tested for a chest, not the sign's own
        // position. A sign whose data reports no attached face resolves to the block beneath it
        // (see getAttachedBlock).
        Block chestBlock = getAttachedBlock(signBlock);
        // Plain chests only. The trapped-chest branch further down repeats these steps with
        // trapped chests as partners and its own message texts. The two branches are separate ifs,
        // but a block has exactly one type, so at most one of them runs for a given sign.
        if (chestBlock.getType() == Material.CHEST)
        {
            // Claims are stored per chunk, so the location is taken from the chest rather than
            // from the sign. When the sign and the chest sit on opposite sides of a chunk border,
            // the chest's chunk decides.
            FLocation loc = new FLocation(chestBlock.getLocation());

            // The owner of the chest's chunk. When isNone() is true the land is unclaimed, and
            // control goes to the rejection branch at the end of this block instead of the
            // creation path.
            Faction forFactionWorld = Board.getInstance().getFactionAt(loc);
            // Both parts are required: a claimed chunk, and a first line equal to "[Officer]"
            // ignoring case, so "[officer]" and "[OFFICER]" also qualify. A sign with any other
            // first line on a claimed chest skips everything below and stays an ordinary sign.
            if (!forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                // Only the four horizontal neighbours are scanned for existing markers. A sign
                // above or below the chest is not seen by this check.
                BlockFace face = BlockFace.EAST;
                BlockFace face1 = BlockFace.WEST;
                BlockFace face2 = BlockFace.SOUTH;
                BlockFace face3 = BlockFace.NORTH;

                // Duplicate check on the chest's own east side. A wall sign there whose second
                // line is the marker means the chest is already reserved. Each of these checks
                // runs whether or not an earlier one matched, so a chest with two existing markers
                // repeats the cancel, the drop and the message once per marker.
                if (chestBlock.getRelative(face).getType().equals(Material.WALL_SIGN)){
                    // getState() returns a snapshot of the neighbouring block, which is how its
                    // text lines are read.
                    BlockState sEast = chestBlock.getRelative(face).getState();
                    // The type test already saw WALL_SIGN, but the instanceof test still guards
                    // the cast. A state of another kind is skipped rather than raising a
                    // ClassCastException.
                    if (sEast instanceof Sign) {
                        Sign ex = (Sign) sEast;
                        // The marker is matched on the second line (index 1), with its green
                        // colour prefix as part of the text. Letter case is ignored, but a line
                        // reading "Officer Chest" without that colour code does not match.
                        if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            // Cancelling the event keeps the typed lines from being written onto
                            // the new sign.
                            event.setCancelled(true);
                            // Removes the new sign block and drops it as an item, so the rejected
                            // sign does not stay on the chest and the player can pick it up again.
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                // Same test on the west side. The sides are tested east, west, north and then
                // south; the order only affects the order of repeated messages, because any single
                // match is enough to reject the sign.
                if (chestBlock.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                    BlockState sWest = chestBlock.getRelative(face1).getState();
                    if (sWest instanceof Sign) {
                        Sign wy = (Sign) sWest;
                        if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                // North side. Note that face3 is NORTH and face2 is SOUTH, so north is tested
                // before south even though the variables are numbered the other way.
                if (chestBlock.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                    BlockState sNorth = chestBlock.getRelative(face3).getState();
                    if (sNorth instanceof Sign) {
                        Sign www = (Sign) sNorth;
                        if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                // Last of the chest's own four sides. If none of them matched, the decision now
                // rests on the partner scans below and then on the rank test.
                if (chestBlock.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                    BlockState sSouth = chestBlock.getRelative(face2).getState();
                    if (sSouth instanceof Sign) {
                        Sign h = (Sign) sSouth;
                        if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                        }
                    }
                }
                // A plain chest directly north may form a double chest with this one, so a marker
                // on that partner also counts as reserving this chest. Any plain chest in that
                // spot is treated as a partner; the code does not ask the world whether the two
                // halves are actually joined. A trapped chest in that spot is not considered here.
                if (chestBlock.getRelative(face3).getType().equals(Material.CHEST)){
                    Block n = chestBlock.getRelative(face3);
                    // Example: this chest at z=5 with the partner at z=4 (north is toward negative
                    // z). A marked sign on the partner's east side is found here, and the new sign
                    // is rejected even though this chest's own sides are bare.
                    if (n.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = n.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    // Partner's west side, tested with the same cancel, drop and message steps.
                    if (n.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = n.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    // The north partner's south neighbour is the chest this sign is being placed
                    // on. That block is a chest, not a wall sign, so this test does not match for
                    // the north partner.
                    if (n.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = n.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign h = (Sign) sSouth;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    // Partner's north side, the far end of the pair from the chest being signed.
                    if (n.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = n.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign www = (Sign) sNorth;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                // Same partner scan for a plain chest directly south. A chest surrounded by chests
                // on several sides has every such neighbour scanned, each on all four of its
                // sides.
                if (chestBlock.getRelative(face2).getType().equals(Material.CHEST)){
                    Block s = chestBlock.getRelative(face2);
                    if (s.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = s.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (s.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = s.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (s.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = s.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign h = (Sign) sSouth;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    // For the south partner, the north neighbour is the chest being signed, so
                    // this test finds no sign.
                    if (s.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = s.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign www = (Sign) sNorth;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                // Partner to the east. Its east side, the one facing away from this chest, is
                // tested first.
                if (chestBlock.getRelative(face).getType().equals(Material.CHEST)){
                    Block o = chestBlock.getRelative(face);
                    if (o.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = o.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    // The east partner's west neighbour is the chest being signed, so nothing can
                    // match here.
                    if (o.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = o.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (o.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = o.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign h = (Sign) sSouth;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (o.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = o.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign ww = (Sign) sNorth;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                // Partner to the west, the last of the four neighbour scans. After it, every wall
                // sign on the four sides of this chest and of any adjacent plain chest has been
                // read.
                if (chestBlock.getRelative(face1).getType().equals(Material.CHEST)){
                    Block b = chestBlock.getRelative(face1);
                    // The west partner's east neighbour is the chest being signed, so this test
                    // never finds a sign for it.
                    if (b.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = b.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (b.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = b.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (b.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = b.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign hh = (Sign) sSouth;
                            if (hh.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                    if (b.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = b.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign ww = (Sign) sNorth;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This chest is already a officerchest");
                            }
                        }
                    }
                }
                // False when no marker was found above. It is also true when another listener
                // cancelled the edit before this handler ran; in that case no rank check, rewrite
                // or message happens here either.
                if (!event.isCancelled()) {
                    // Creating a marker needs both a role ranked at or above moderator and a chunk
                    // owned by the player's own faction. Example: a NORMAL member in their own
                    // claim fails the first test, and a moderator in another faction's claim fails
                    // the second. Either failure drops the sign and returns before any line is
                    // rewritten.
                    if (!fme.getRole().isAtLeast(Role.MODERATOR) || !forFactionWorld.equals(fme.getFaction())) {
                        event.getBlock().breakNaturally();
                        event.getPlayer().sendMessage(ChatColor.AQUA + "You can not make a officer chest");
                        // Returning also skips the trapped-chest branch and the unclaimed-land
                        // test. Neither could apply here, since the block is a plain chest and its
                        // chunk is claimed.
                        return;
                    }
                    // Always true at this point, because the return above already handled every
                    // role below moderator. The rewrite below therefore runs for every sign that
                    // passes the checks.
                    if (fme.getRole().isAtLeast(Role.MODERATOR)) {
                        // Blanks the "[Officer]" tag and writes the marker to the second line.
                        // Every other handler recognises a reserved chest only by this exact
                        // second-line text with its green prefix, so the string here and the
                        // comparisons elsewhere in the class must change together.
                        event.setLine(0, "");
                        event.setLine(1, ChatColor.GREEN + "Officer Chest");
                        // The confirmation goes only to the player who placed the sign.
                        event.getPlayer().sendMessage(ChatColor.GREEN + "Officer chest created successfully.");
                    }
                }
            }
            // Counterpart for unclaimed land: an "[Officer]" sign on a chest there is removed and
            // the player is told why. The event is not cancelled; the sign block is simply broken
            // and dropped.
            if (forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                fme.sendMessage(ChatColor.AQUA + "You cant make a subclaim outside your claim");
                event.getBlock().breakNaturally();
            }
        }
        // Trapped-chest counterpart of the branch above, with trapped chests as the double-chest
        // partners. Its messages differ in wording, and one of them has no colour, but the accept
        // and reject rules are the same.
        if (chestBlock.getType() == Material.TRAPPED_CHEST)
        {
            // Chunk of the trapped chest, looked up the same way as for a plain chest.
            FLocation loc = new FLocation(chestBlock.getLocation());
            Faction forFactionWorld = Board.getInstance().getFactionAt(loc);
            // Same entry test as for plain chests: a claimed chunk and an "[Officer]" first line
            // in any letter case.
            if (!forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                // Local names for the four sides, declared again because the plain-chest variables
                // are scoped to that branch.
                BlockFace face = BlockFace.EAST;
                BlockFace face1 = BlockFace.WEST;
                BlockFace face2 = BlockFace.SOUTH;
                BlockFace face3 = BlockFace.NORTH;
                // East side of the trapped chest. A marker here rejects the new sign with the same
                // cancel, drop and message steps.
                if (chestBlock.getRelative(face).getType().equals(Material.WALL_SIGN)){
                    BlockState sEast = chestBlock.getRelative(face).getState();
                    if (sEast instanceof Sign) {
                        Sign ex = (Sign) sEast;
                        if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                    BlockState sWest = chestBlock.getRelative(face1).getState();
                    if (sWest instanceof Sign) {
                        Sign wy = (Sign) sWest;
                        if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This is already a officerchest");
                        }
                    }
                }
                if (chestBlock.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                    BlockState sNorth = chestBlock.getRelative(face3).getState();
                    if (sNorth instanceof Sign) {
                        Sign www = (Sign) sNorth;
                        if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            // Unlike its neighbours, this message carries no colour prefix, so it
                            // shows in the client's default chat colour.
                            event.getPlayer().sendMessage("This is already a officer chest");
                        }
                    }
                }
                // South side, tested after north as in the plain-chest branch.
                if (chestBlock.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                    BlockState sSouth = chestBlock.getRelative(face2).getState();
                    if (sSouth instanceof Sign) {
                        Sign www = (Sign) sSouth;
                        if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                            event.setCancelled(true);
                            event.getBlock().breakNaturally();
                            event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                        }
                    }
                }
                // Trapped partner to the north. Only a trapped chest counts here; a plain chest
                // standing beside a trapped chest is not scanned.
                if (chestBlock.getRelative(face3).getType().equals(Material.TRAPPED_CHEST)){
                    Block n = chestBlock.getRelative(face3);
                    if (n.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = n.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (n.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = n.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    // The north partner's south neighbour is the trapped chest being signed, so it
                    // is never a wall sign.
                    if (n.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = n.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign h = (Sign) sSouth;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (n.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = n.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign www = (Sign) sNorth;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                // Trapped partner to the south, scanned on all four of its sides.
                if (chestBlock.getRelative(face2).getType().equals(Material.TRAPPED_CHEST)){
                    Block s = chestBlock.getRelative(face2);
                    if (s.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = s.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (s.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = s.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (s.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = s.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign h = (Sign) sSouth;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    // For the south partner, north is the trapped chest being signed, so no sign
                    // can be found there.
                    if (s.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = s.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign www = (Sign) sNorth;
                            if (www.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                // Trapped partner to the east, starting with its outward-facing east side.
                if (chestBlock.getRelative(face).getType().equals(Material.TRAPPED_CHEST)){
                    Block o = chestBlock.getRelative(face);
                    if (o.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = o.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    // The east partner's west side is the trapped chest being signed, so this test
                    // never matches.
                    if (o.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = o.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (o.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = o.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign h = (Sign) sSouth;
                            if (h.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (o.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = o.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign ww = (Sign) sNorth;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                // Trapped partner to the west, the last of the four neighbour scans.
                if (chestBlock.getRelative(face1).getType().equals(Material.TRAPPED_CHEST)){
                    Block b = chestBlock.getRelative(face1);
                    // The west partner's east side is the trapped chest being signed, so nothing
                    // is found there.
                    if (b.getRelative(face).getType().equals(Material.WALL_SIGN)){
                        BlockState sEast = b.getRelative(face).getState();
                        if (sEast instanceof Sign) {
                            Sign ex = (Sign) sEast;
                            if (ex.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (b.getRelative(face1).getType().equals(Material.WALL_SIGN)){
                        BlockState sWest = b.getRelative(face1).getState();
                        if (sWest instanceof Sign) {
                            Sign wy = (Sign) sWest;
                            if (wy.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (b.getRelative(face2).getType().equals(Material.WALL_SIGN)){
                        BlockState sSouth = b.getRelative(face2).getState();
                        if (sSouth instanceof Sign) {
                            Sign hh = (Sign) sSouth;
                            if (hh.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                    if (b.getRelative(face3).getType().equals(Material.WALL_SIGN)){
                        BlockState sNorth = b.getRelative(face3).getState();
                        if (sNorth instanceof Sign) {
                            Sign ww = (Sign) sNorth;
                            if (ww.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
                                event.setCancelled(true);
                                event.getBlock().breakNaturally();
                                event.getPlayer().sendMessage(ChatColor.RED + "This is already a officer chest");
                            }
                        }
                    }
                }
                // Runs only when no marker was found and no earlier listener cancelled the edit.
                if (!event.isCancelled()) {
                    // Same rank and ownership rule as for plain chests: a role at or above
                    // moderator, and a chunk owned by the player's own faction.
                    if (!fme.getRole().isAtLeast(Role.MODERATOR) || !forFactionWorld.equals(fme.getFaction())) {
                        event.getBlock().breakNaturally();
                        event.getPlayer().sendMessage(ChatColor.RED + "You cant enter this chest");
                        // Returns before the rewrite, so the dropped sign never receives the
                        // marker.
                        return;
                    }
                    // No second rank test here. Reaching this point already proves the role is
                    // moderator or above, so the marker is written directly, in the same form the
                    // other handlers compare against.
                    event.setLine(0, "");
                    event.setLine(1, ChatColor.GREEN + "Officer Chest");
                    event.getPlayer().sendMessage(ChatColor.AQUA + "You have create a officer chest");
                }
            }
            // Unclaimed land: the sign is dropped and the player messaged, as in the plain-chest
            // case.
            if (forFactionWorld.isNone() && event.getLine(0).equalsIgnoreCase("[Officer]")) {
                fme.sendMessage(ChatColor.RED + "You cant make a subclaim outside your claim");
                // The sign is broken rather than the edit cancelled, just as for plain chests.
                event.getBlock().breakNaturally();
            }
        }
    }

    /**
     * Finds the block a sign is mounted on. It reads the sign's legacy MaterialData: when that
     * data is Attachable, its attached face is used; otherwise the face stays DOWN. Example: a
     * wall sign whose attached face is SOUTH returns the block one step south of the sign. The
     * sign-placement and sign-break handlers both rely on it to tell which chest a sign belongs
     * to.
     */
    private Block getAttachedBlock(Block signBlock)
    {
        // getState().getData() reads the block through the legacy material API. The class of the
        // returned data decides whether a mounting face is available.
        MaterialData data = signBlock.getState().getData();
        // Default for data that reports no attachment: the block underneath.
        BlockFace attachedFace = BlockFace.DOWN;
        if (data instanceof Attachable)
        {
            Attachable attachable = (Attachable) data;
            attachedFace = attachable.getAttachedFace();
        }
        // getRelative with the attached face moves exactly one block in that direction.
        return signBlock.getRelative(attachedFace);
    }

    /**
     * Protects the marker sign itself. It acts only when the broken block is a wall sign mounted
     * on a chest or trapped chest, with the marker on its second line. A role below moderator is
     * refused wherever the chest stands. A moderator or above is allowed when the chest's chunk is
     * unclaimed or owned by their own faction. A moderator breaking a marker in another faction's
     * claim leaves the event as the earlier listeners set it.
     */
    @EventHandler
    public void onSignBreak(BlockBreakEvent event)
    {
        // The breaking player's Factions record. Its role and faction decide the outcome below.
        FPlayer fme = FPlayers.getInstance().getByPlayer(event.getPlayer());
        // Computed for every broken block, before the type test. For a block with no attached face
        // this is just the block underneath, and the result is only used once the broken block is
        // known to be a wall sign.
        Block chestBlock = getAttachedBlock(event.getBlock());
        // Both tests are needed: the broken block must be a wall sign, and the block it hangs on
        // must be a chest or trapped chest. A marker sign on any other block is not guarded here.
        if (event.getBlock().getType().equals(Material.WALL_SIGN)
                && (chestBlock.getType() == Material.CHEST || chestBlock.getType() == Material.TRAPPED_CHEST)) {
            // The sign's state is read to get its text; the instanceof test guards the cast.
            BlockState state = event.getBlock().getState();
            if (state instanceof Sign) {
                Sign sign = (Sign) state;
                // Only a marked sign is protected. An ordinary wall sign on a chest breaks under
                // the normal rules.
                if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                    // Claim of the chest's chunk, not the sign's own chunk; the two differ only
                    // when they straddle a chunk border.
                    Faction claimFaction = Board.getInstance().getFactionAt(new FLocation(chestBlock.getLocation()));
                    // Worked cases: a chest in wilderness gives isNone() true, so ownClaim is
                    // true; a chest in the player's faction's chunk gives equals() true; a chest
                    // in another faction's claim gives false.
                    boolean ownClaim = claimFaction.isNone() || claimFaction.equals(fme.getFaction());
                    // Rank here is tested with isAtLeast, so any role ordered at or above
                    // moderator qualifies. The click and chest-break handlers instead name
                    // MODERATOR and ADMIN directly.
                    if (fme.getRole().isAtLeast(Role.MODERATOR) && ownClaim) {
                        fme.sendMessage(ChatColor.AQUA + "You have removed a officerchest");
                        // setCancelled(false) lifts a cancel set by any listener that ran before
                        // this one, so an allowed moderator can remove the marker even where an
                        // earlier listener had blocked the break.
                        event.setCancelled(false);
                    }
                    // Independent of the claim: below moderator the break is refused everywhere,
                    // unclaimed land included.
                    if (!fme.getRole().isAtLeast(Role.MODERATOR)) {
                        // Cancelling keeps the sign, and with it the chest's reservation, in
                        // place.
                        event.setCancelled(true);
                        fme.sendMessage("You cant break this chest your not a moderator");
                    }
                }
            }
        }
    }


    /**
     * Decides whether a right-click on a reserved chest goes through. It scans the clicked chest's
     * four sides and, for a chest or trapped chest, the four sides of every same-type neighbour.
     * Each wall sign carrying the marker sets the cancel flag from the claim at that chest and the
     * player's role. Later matches overwrite earlier ones, so the last match in scan order
     * decides. A cancellation present on entry is restored at the end, and a message is sent only
     * when this handler itself produced the denial.
     */
    @EventHandler
    public void onChestClick(PlayerInteractEvent e) {
        // Only RIGHT_CLICK_BLOCK is handled. For that action getClickedBlock() is the block the
        // player clicked, and every lookup below starts from it.
        if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)){

            // a denial made by another listener stands
            boolean deniedBefore = e.isCancelled();

            // declares the useful variables
            FPlayer fPlayer = FPlayers.getInstance().getByPlayer(e.getPlayer());
            // The clicked block. It may be any block; the type tests below pick out chests and
            // trapped chests.
            Block chest = e.getClickedBlock();
            // The four horizontal sides, reused for both the sign scans and the partner search.
            BlockFace east = BlockFace.EAST;
            BlockFace west = BlockFace.WEST;
            BlockFace south = BlockFace.SOUTH;
            BlockFace north = BlockFace.NORTH;
            // The chunk that holds the clicked block.
            FLocation fLocation = new FLocation(chest.getLocation());
            // Owner of that chunk. The clicked chest's own signs are judged by it, while each
            // partner chest gets its own lookup.
            Faction faction = Board.getInstance().getFactionAt(fLocation);

            //single chest
            if (chest.getType() == Material.CHEST) {

                // checks east for a sign
                if (chest.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                    //gets the sign
                    Object testSign = chest.getRelative(east).getState();

                    //check to see if its a sign
                    if (testSign instanceof Sign) {

                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                // Unclaimed or raidable land opens the chest to any player,
                                // whatever their role or faction. The flag is cleared only for
                                // now; a cancellation that existed on entry is still restored at
                                // the end.
                                e.setCancelled(false);
                            }

                            // The exact complement of the test above, so every marked sign falls
                            // into exactly one of the two branches.
                            if (!faction.isNone() && !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    // Roles are compared for equality, not by rank. MODERATOR and
                                    // ADMIN pass; any role not named in this block leaves the flag
                                    // as it was.
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    // This branch already knows the faction is not raidable, so a
                                    // NORMAL member is always refused here and the else path is
                                    // not taken from this block.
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

                        // West side of the clicked chest. Every side uses the same faction and the
                        // same role, so a second marked sign on this chest re-derives the same
                        // outcome as the first. Differing results can only come from partner
                        // chests.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                // Worked example: a NORMAL member clicks a chest in wilderness
                                // that has a marked sign on its west side. isNone() is true, so
                                // the flag is cleared, and unless something cancelled the click
                                // before this handler ran, the chest opens.
                                e.setCancelled(false);
                            }

                            // Example for this branch: the chest's chunk belongs to a faction that
                            // is not raidable. An ADMIN is let through, while a NORMAL member is
                            // refused.
                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        // South side of the clicked chest, tested third.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        // North side, the last of the clicked chest's own four sides.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

                                //if moderator or admin allow
                                if (fPlayer.getRole().equals(Role.MODERATOR)
                                        || fPlayer.getRole().equals(Role.ADMIN)) {
                                    e.setCancelled(false);
                                }

                                //normal members only when the faction is raidable
                                if (fPlayer.getRole().equals(Role.NORMAL)) {
                                    if (!faction.isRaidable()) {
                                        // A NORMAL member refused here can still be let through by
                                        // a partner chest scanned later, because those steps also
                                        // write the flag.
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

                        // Trapped-chest counterpart of the single-chest scan above: the same four
                        // sides, the same faction and the same role rules.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        // West side of the trapped chest. As with plain chests, it reaches the
                        // same decision as any other marked side of this chest.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        // South side of the trapped chest.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        // North side of the trapped chest, which ends its first pass.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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
                    Block testChest2 = chest.getRelative(north);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // The partner may lie in another chunk, so its claim is looked up separately,
                    // and all four of the partner's sign checks use faction2. Example: the clicked
                    // chest at z=16 with a partner north at z=15. Chunks are 16 blocks wide, so
                    // z=15 falls in the neighbouring chunk, and the partner's markers are judged
                    // by that chunk's owner.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    // Overwrites whatever the clicked chest's own signs decided. A
                                    // partner standing in unclaimed or raidable land clears a
                                    // denial made above, even when the clicked chest's chunk is
                                    // claimed.
                                    e.setCancelled(false);
                                }

                                // The same complement test as before, now applied to the partner's
                                // chunk.
                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
                                            // A NORMAL member is refused here whatever the clicked
                                            // chest's signs said, because the partner's decision
                                            // comes later in the scan.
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            // The north partner's south side is the clicked chest itself, so the
                            // branch holding this cast is not entered for that partner.
                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    Block testChest2 = chest.getRelative(south);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // Partner to the south, handled like the north partner with its own chunk
                    // lookup.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    // A marked sign on the south partner in unclaimed or raidable
                                    // land opens the pair, replacing any earlier result.
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            // The south partner's north side is the clicked chest, so this cast is
                            // not reached for it.
                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    Block testChest2 = chest.getRelative(east);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // Partner to the east, with its claim taken from its own chunk.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            // The east partner's west side is the clicked chest, so nothing is
                            // found here.
                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    Block testChest2 = chest.getRelative(west);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // Partner to the west, the last plain-chest partner. Its decisions are the
                    // final writes for a plain chest, so a marked sign here overrides every
                    // earlier one.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            // The west partner's east side is the clicked chest itself, so this
                            // cast is not reached for it.
                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
                                            // When a NORMAL member is refused here, nothing later
                                            // in the scan can let them through for a plain chest.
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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

                        // A second pass over the trapped chest's four sides. Each step reads the
                        // same sign, claim and role as the first trapped-chest pass, so it writes
                        // the same values and leaves the outcome unchanged.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                // Same rule as in the first pass: unclaimed or raidable land opens
                                // the chest for anyone.
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        // A third pass over the same four sides, again producing the decisions
                        // already reached by the earlier trapped-chest passes.
                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its a OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                // Writes the same value as the matching step of the earlier
                                // passes.
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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

                        Sign sign = (Sign) testSign;

                        //checks line 2 of sign to see if its an OFFICER sign
                        if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                            //if its none or raidable allow to open
                            if (faction.isNone() || faction.isRaidable()) {
                                e.setCancelled(false);
                            }

                            if (!faction.isNone() && !faction.isRaidable()) {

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
                    Block testChest2 = chest.getRelative(north);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // Trapped partner to the north, judged by its own chunk. Only a trapped chest
                    // counts as a partner for a trapped chest.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    // As with plain chests, this partner decision overwrites the
                                    // clicked chest's result.
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            // The north partner's south side is the clicked trapped chest, so this
                            // cast is not reached for it.
                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    Block testChest2 = chest.getRelative(south);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // Trapped partner to the south, with its own chunk lookup.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    Block testChest2 = chest.getRelative(east);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // Trapped partner to the east, with its own chunk lookup.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    Block testChest2 = chest.getRelative(west);

                    // declares location of other chest
                    FLocation fLocation2 = new FLocation(testChest2.getLocation());
                    // Trapped partner to the west. Its marked signs are the last writes of the
                    // whole scan.
                    Faction faction2 = Board.getInstance().getFactionAt(fLocation2);

                    //  checks other chests sides


                    // checks east
                    if (testChest2.getRelative(east).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(east).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
                                            // The last refusal point of the scan; after it, only
                                            // the entry state can still change the outcome.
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
                    if (testChest2.getRelative(west).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(west).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(south).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(south).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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
                    if (testChest2.getRelative(north).getType().equals(Material.WALL_SIGN)) {

                        //gets the sign
                        BlockState testSign = testChest2.getRelative(north).getState();

                        //check to see if its a sign
                        if (testSign instanceof Sign) {

                            Sign sign = (Sign) testSign;

                            //checks line 2 of sign to see if its an OFFICER sign
                            if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {

                                //if its none or raidable allow to open
                                if (faction2.isNone() || faction2.isRaidable()) {
                                    e.setCancelled(false);
                                }

                                if (!faction2.isNone() && !faction2.isRaidable()) {

                                    //if moderator or admin allow
                                    if (fPlayer.getRole().equals(Role.MODERATOR)
                                            || fPlayer.getRole().equals(Role.ADMIN)) {
                                        e.setCancelled(false);
                                    }

                                    //normal members only when the other chest's faction is raidable
                                    if (fPlayer.getRole().equals(Role.NORMAL)) {
                                        if (!faction2.isRaidable()) {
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

            // Applied after the whole scan: a click cancelled before this handler ran stays
            // cancelled, even when a marker here would allow it. Example: a moderator's click
            // already cancelled by an earlier listener is cleared during the scan and set back to
            // cancelled here.
            if (deniedBefore) {
                e.setCancelled(true);
            }

            // The message goes out only when the click ends cancelled and was not cancelled on
            // entry, so a player already refused elsewhere gets no extra message from here. A
            // click on a chest with no marker never changes the flag, so it never triggers this
            // message.
            if (e.isCancelled() && !deniedBefore){
                fPlayer.sendMessage(ChatColor.RED + "You cant do this your not an officer");
            }

        }
    }


	/**
	 * Keeps reserved chests from being broken. It runs at HIGH priority, after low and normal
	 * listeners, and saves the cancel state they left. For the broken chest or trapped chest and
	 * each same-type neighbour, every marked wall sign on the four sides allows the break on
	 * unclaimed or raidable land, allows MODERATOR and ADMIN elsewhere, and refuses NORMAL; the
	 * last match decides. A cancellation present on entry is restored before returning.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onChestBreak(BlockBreakEvent e) {
		// Saved before any branch can call setCancelled(false), so the restore at the end can
		// reinstate it.
		boolean cancelledBefore = e.isCancelled();
		// The breaking player's Factions record, used here only for its role.
		FPlayer player = FPlayers.getInstance().getByPlayer(e.getPlayer());
		Block block = e.getBlock();
		// The side names keep the same order as elsewhere: BFace is east, BFace1 west, BFace2
		// south and BFace3 north.
		BlockFace BFace = BlockFace.EAST;
		BlockFace BFace1 = BlockFace.WEST;
		BlockFace BFace2 = BlockFace.SOUTH;
		BlockFace BFace3  = BlockFace.NORTH;
        // Claim for the broken block's chunk. It is used for signs directly on this chest; partner
        // chests look up their own.
        FLocation fLoc = new FLocation(block.getLocation());
        Faction chestFaction;
        chestFaction = Board.getInstance().getFactionAt(fLoc);
		// Plain chests. Trapped chests are handled in the branch further down, with the same
		// rules.
		if(block.getType() == Material.CHEST){
			// East side of the broken chest.
			if(block.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					// Only a marked sign changes the outcome. A chest with no marker on any
					// scanned side breaks as the earlier listeners decided.
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						// Unclaimed or raidable land: anyone may break the chest.
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							// MODERATOR and ADMIN are matched by equality. Other roles fall
							// through to the NORMAL test, or leave the flag unchanged.
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								// Sent once for each allowing marked sign, so two marked signs on
								// the chest send it twice. The colour here differs from the other
								// sides' messages.
								player.sendMessage(ChatColor.AQUA + "You have removed an officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								// NORMAL members are refused on claimed, non-raidable land,
								// whichever faction owns it.
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// West side. All four direct sides use chestFaction and the same role, so any further
			// marked sign reaches the same decision as the first.
			if(block.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace1).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								player.sendMessage(ChatColor.RED + "You have removed an officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// South side of the broken chest.
			if(block.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace2).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								player.sendMessage(ChatColor.RED + "You have removed a officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// North side, the last of the chest's own sides.
			if(block.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace3).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								player.sendMessage(ChatColor.RED + "You have removed a officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// A sign on the other half of a double chest protects this half too
			if(block.getType() == Material.CHEST){
				// Plain-chest partner to the north; a marker on it guards this half as well. The
				// partner's chunk is looked up separately because a pair can straddle a chunk
				// border.
				if(block.getRelative(BFace3).getType().equals(Material.CHEST)){
					Block relative = block.getRelative(BFace3);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        // The partner's claim; every check on this partner uses it instead of
			        // chestFaction.
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								// Partner decisions overwrite the direct-sign result. A partner in
								// unclaimed or raidable land allows the break even when this half
								// stands in a claimed chunk.
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									// Moderators and admins are allowed here without the removal
									// message that the direct-side checks send.
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										// Inside the non-raidable branch this always refuses a
										// NORMAL member; the else is not taken from here.
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					// South of the north partner is the chest being broken, not a wall sign, so
					// this test fails for that partner.
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
							    	}
								}
							}
						}
					}
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
				// Partner to the south, checked the same way against its own chunk.
				if(block.getRelative(BFace2).getType().equals(Material.CHEST)){
					Block relative = block.getRelative(BFace2);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					// North of the south partner is the chest being broken, so this test finds no
					// sign.
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
				// Partner to the east. Its east side, the one facing away from the broken chest,
				// is checked first.
				if(block.getRelative(BFace).getType().equals(Material.CHEST)){
					Block relative = block.getRelative(BFace);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					// The east partner's west side is the chest being broken, so nothing matches
					// here.
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
				// Partner to the west. Its markers are the last writes for a plain chest, so they
				// override any earlier decision.
				if(block.getRelative(BFace1).getType().equals(Material.CHEST)){
					Block relative = block.getRelative(BFace1);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					// The west partner's east side is the chest being broken; no sign can be found
					// there.
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
			}
		}
		// Trapped-chest counterpart of everything above: the same direct-side rules using
		// chestFaction, then trapped partners with their own chunk lookups.
		if(block.getType() == Material.TRAPPED_CHEST)
		{
			if(block.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								// Removal message for moderators and admins, sent once for each
								// allowing marked sign.
								player.sendMessage(ChatColor.RED + "You have removed a officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// West side of the broken trapped chest.
			if(block.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace1).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								player.sendMessage(ChatColor.RED + "You have removed a officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// South side of the broken trapped chest.
			if(block.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace2).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								player.sendMessage(ChatColor.RED + "You have removed a officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// North side, the last direct side before the partner scans.
			if(block.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace3).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() && !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								player.sendMessage(ChatColor.RED + "You have removed a officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			// A sign on the other half of a double chest protects this half too
			if(block.getType() == Material.TRAPPED_CHEST){
				// Trapped partner to the north. Only a trapped chest counts as a partner here.
				if(block.getRelative(BFace3).getType().equals(Material.TRAPPED_CHEST)){
					Block relative = block.getRelative(BFace3);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					// South of the north partner is the trapped chest being broken, so this test
					// fails.
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
							    	}
								}
							}
						}
					}
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
				// Trapped partner to the south, using its own chunk's claim.
				if(block.getRelative(BFace2).getType().equals(Material.TRAPPED_CHEST)){
					Block relative = block.getRelative(BFace2);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
				// Trapped partner to the east, using its own chunk's claim.
				if(block.getRelative(BFace).getType().equals(Material.TRAPPED_CHEST)){
					Block relative = block.getRelative(BFace);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
				// Trapped partner to the west, the final scan before the restore.
				if(block.getRelative(BFace1).getType().equals(Material.TRAPPED_CHEST)){
					Block relative = block.getRelative(BFace1);
					FLocation fLoc1 = new FLocation(relative.getLocation());
			        Faction chestFaction1 = Board.getInstance().getFactionAt(fLoc1);
					if(relative.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace1).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace2).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
					if(relative.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
						BlockState state = relative.getRelative(BFace3).getState();
						if(state instanceof Sign)
						{
							Sign s = (Sign)state;
							if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
								if(chestFaction1.isNone() || chestFaction1.isRaidable()){
									e.setCancelled(false);
							    }
								if(!chestFaction1.isNone() && !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction1.isRaidable()){
											e.setCancelled(true);
									    }
										else{
											e.setCancelled(false);
								        }
									}
								}
							}
						}
					}
				}
			}
		}
		// Restores a cancellation from before this handler, even if a marker allowed the break.
		// Example: another listener cancelled the break, a moderator's marker cleared it above,
		// and this line puts it back.
		if(cancelledBefore){
			e.setCancelled(true);
		}
	}


	//Removes an officer chest on land that should not have an Officer Chest attached.

	@EventHandler
	public void onOpenUnclaimed (PlayerInteractEvent event) {
		// Any right-clicked block is checked, not only chests.
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			// Whatever block the player right-clicked. It is used only for its four neighbours and
			// its chunk.
			Block chesty = event.getClickedBlock();
			BlockFace chestSignEast = BlockFace.EAST;
			BlockFace chestSignwest = BlockFace.WEST;
			BlockFace chestSignSouth = BlockFace.SOUTH;
			BlockFace chestSignNorth = BlockFace.NORTH;

			// Example: the clicked block at x=15 with a marked sign east of it at x=16. Chunks are
			// 16 blocks wide, so the sign lies in the next chunk, yet the decision follows the
			// chunk that holds x=15.
			FLocation loc = new FLocation(chesty.getLocation());

			// Looked up once for the clicked block's chunk and reused for all four sides; isNone()
			// below means that chunk is unclaimed.
			Faction faction = Board.getInstance().getFactionAt(loc);
			// Only wall signs directly beside the block on the four horizontal sides are examined.
			if (chesty.getRelative(chestSignEast).getType().equals(Material.WALL_SIGN)) {
				// East side. A sign found here need not hang on the clicked block; any marked wall
				// sign in that position qualifies.
				BlockState s = chesty.getRelative(chestSignEast).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					// Second line of the neighbouring sign, compared with the marker below.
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

			// West side, with the same test and the same removal.
			if (chesty.getRelative(chestSignwest).getType().equals(Material.WALL_SIGN)) {
				BlockState s = chesty.getRelative(chestSignwest).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					String chestyCheckLine = chestyCheck.getLine(1);
					// Neither the player's role nor their faction is consulted. Any right-click
					// beside a marked sign in an unclaimed chunk removes that sign.
					if ((chestyCheckLine.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) && faction.isNone()) {
						// The interaction itself is not cancelled here, so the right-click still
						// proceeds as the other listeners decide.
						chestyCheck.getBlock().breakNaturally();
					}
				}
			}

			// South side of the clicked block.
			if (chesty.getRelative(chestSignSouth).getType().equals(Material.WALL_SIGN)) {
				BlockState s = chesty.getRelative(chestSignSouth).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					String chestyCheckLine = chestyCheck.getLine(1);
					if ((chestyCheckLine.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) && faction.isNone()) {
						// Each side is handled on its own, so several marked signs around one
						// block are all removed by a single click.
						chestyCheck.getBlock().breakNaturally();
					}
				}
			}

			// North side, the last of the four.
			if (chesty.getRelative(chestSignNorth).getType().equals(Material.WALL_SIGN)) {
				BlockState s = chesty.getRelative(chestSignNorth).getState();
				if (s instanceof Sign) {
					Sign chestyCheck = (Sign) s;
					String chestyCheckLine = chestyCheck.getLine(1);
					if ((chestyCheckLine.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) && faction.isNone()) {
						// Removal happens only on a click, so a marked sign in unclaimed land
						// stays until someone right-clicks the block beside it.
						chestyCheck.getBlock().breakNaturally();
					}
				}
			}
		}
	
	}

}
