/*
 * Refuses to let a hopper be placed directly under a chest or trapped chest that has a wall sign
 * reading "Officer Chest" in green. The placement still goes through if the placer is an officer
 * of the faction that claims the chest's chunk, or if that faction is raidable or reports isNone.
 * Four BlockPlaceEvent handlers split the work by chest material, and by whether the sign hangs on
 * the chest above the hopper or on a matching chest next to it. Each handler follows the same
 * steps: check that a hopper was placed, take the chest one block up, look up the claiming faction
 * from the chest's location, scan the horizontal faces for the sign, and set the event's cancelled
 * flag. Nothing is stored between events. Every handler skips events that are already cancelled,
 * so the placement ends up refused as soon as any handler that runs decides to cancel it.
 */
package com.talnovik.subclaim;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.struct.Role;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * The class has no fields, so no state carries over from one placement to the next; each handler
 * reads the block, the claim board and the placer's faction data afresh. A hopper under a plain
 * chest gets both onPlaceHopper and cancelIfDouble. A hopper under a trapped chest gets both
 * trappedSingle and doubleTrapped, and the other pair returns at its material test. Both handlers
 * in a pair judge from the same faction and the same player, so when both find a sign their
 * verdicts agree.
 */
public class AntiHopper implements Listener {

    // An officer of the faction that owns the chest's land
    private boolean isOfficerOf(FPlayer fplayer, Faction faction) {
        // Both parts must hold. First, the player's faction id must equal the id of the faction
        // passed in. Second, the player's role must be MODERATOR or higher, as judged by
        // Role.isAtLeast. For example, a moderator of some other faction fails the id test, and a
        // member of the right faction below MODERATOR fails the role test; both get false.
        return faction.getId().equals(fplayer.getFactionId()) && fplayer.getRole().isAtLeast(Role.MODERATOR);
    }

    // Stops non-officers from placing a hopper under a single chest marked as an officer chest
    @EventHandler(ignoreCancelled = true)
    public void onPlaceHopper(BlockPlaceEvent event) {
        // The placer's Factions record is fetched before the block type is checked, so this lookup
        // also runs for placements that are not hoppers. Only isOfficerOf reads it, and only after
        // a matching sign has been found on claimed land that is not raidable.
        FPlayer fplayer = FPlayers.getInstance().getByPlayer(event.getPlayer());
        // The running example puts the hopper at (10, 64, 20), so UP is the chest spot at (10, 65,
        // 20). From the chest, NORTH is (10, 65, 19), SOUTH is (10, 65, 21), EAST is (11, 65, 20)
        // and WEST is (9, 65, 20), since north lowers z and east raises x. These four faces are
        // the only places this handler looks for a sign.
        BlockFace top1 = BlockFace.UP;
        BlockFace sign1 = BlockFace.NORTH;
        BlockFace sign2 = BlockFace.SOUTH;
        BlockFace sign3 = BlockFace.EAST;
        BlockFace sign4 = BlockFace.WEST;

        // The event's block is the block being placed, so its type, not the item in the player's
        // hand, decides whether this is a hopper placement.
        Block hopper =  event.getBlock();
        // Both start as null. They get values only on the path where the block above is a chest.
        // Every later use of chest sits inside the instanceof test, so it is not read while still
        // null.
        BlockState cheststate = null;
        Chest chest = null;
        // Any other placed material skips the whole body, and the event is left as it arrived.
        if (hopper.getType().equals(Material.HOPPER)) {



            // Only a plain CHEST directly above the hopper counts here. A trapped chest above
            // makes this handler return, and trappedSingle handles that case instead.
            if (hopper.getRelative(top1).getType().equals(Material.CHEST)) {

                // A state snapshot of the block above is taken so it can be checked and cast to
                // Chest, which then supplies both the location for the claim lookup and the block
                // used for the face checks.
                cheststate = hopper.getRelative(top1).getState();


            }else {
                // A hopper under anything that is not a chest leaves nothing to protect, so the
                // handler returns with the event untouched.
                return;
            }

            // This guards the cast. If the state of a CHEST block is not a Chest, the handler ends
            // without changing the event.
            if (cheststate instanceof Chest) {
                chest = (Chest) cheststate;
                // The claim is resolved from the chest's own position, converted into a Factions
                // chunk location. The hopper sits straight below with the same x and z, so the two
                // always share a chunk and the claim is the same for both.
                Location chlocation = chest.getLocation();
                FLocation flocation = null;
                flocation = new FLocation(chlocation);

                Faction faction = null;
                // The faction is looked up once and reused by all four face checks below. Because
                // of that, the outcome cannot differ from one sign to another on the same chest.
                faction = Board.getInstance().getFactionAt(flocation);

            // First of four independent face checks, here the north face at (10, 65, 19) in the
            // example. Only a WALL_SIGN block counts, so a standing sign placed on that spot is
            // ignored. The checks are separate ifs, not else-ifs, so every face is examined even
            // after an earlier face has matched.
            if (chest.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {
                // The sign's state is read so its text can be checked; the instanceof test on the
                // next line guards the cast.
                BlockState blockState = chest.getBlock().getRelative(sign1).getState();
                if (blockState instanceof Sign) {
                    Sign sign = (Sign) blockState;
                    // getLine counts from zero, so index 1 is the second line of text on the sign;
                    // the first, third and fourth lines play no part.
                    String signline = sign.getLine(1);
                    // The text must be the green color code followed by "Officer Chest", compared
                    // without regard to case. So "OFFICER CHEST" in green matches, while the same
                    // words written with no color code do not.
                    if(signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                        // Taken together, the two tests below give one rule. The placement is
                        // cancelled exactly when the chest stands in a faction's claim, the player
                        // is not an officer of that faction and it is not raidable. Every other
                        // case ends with the event allowed.
                        if(faction.isRaidable() == true || faction.isNone()) {
                            // A placement already cancelled by another listener never reaches
                            // this handler, so this clears no other listener's cancel.
                            event.setCancelled(false);
                        }
                        // This test is true only in a claim that is not raidable; the branch above
                        // has already allowed the wilderness and raidable claims. There the
                        // officer and raidable checks below decide the outcome.
                        if(faction.isRaidable() == false && faction.isNone() == false) {
                        // Only a member of this faction with MODERATOR or a higher role gets
                        // through here. For example, a member below that role, or anyone from
                        // another faction, falls through to the next branch.
                        if (isOfficerOf(fplayer, faction)) {
                            // The event reached this handler uncancelled, so setting false leaves
                            // it allowed. An earlier face in the same call cannot have cancelled
                            // it either, since each face reaches its verdict from the same faction
                            // and player.
                            event.setCancelled(false);
                        } else if(!faction.isRaidable()) {
                            // A non-officer in a claim that is not raidable ends up here, and the
                            // hopper is not placed. For example, a member below MODERATOR who puts
                            // a hopper under the signed chest inside their own faction's claim is
                            // refused.
                            event.setCancelled(true);
                        } else {
                            event.setCancelled(false);

                        }
                        }
                    }
                }
            }
                // South face, (10, 65, 21) in the example. This block repeats the north check with
                // the same faction and player, so a second matching sign on the same chest only
                // confirms the verdict the first one gave.
                if (chest.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                    // The state is read again here; no state is shared between face checks apart
                    // from the chest and the faction.
                    BlockState blockState = chest.getBlock().getRelative(sign2).getState();

                    if (blockState instanceof Sign) {

                        Sign sign = (Sign) blockState;

                        // As on the north face, only the second text line is compared.
                        String signline = sign.getLine(1);

                        // The test is the same green text compared without regard to case. A sign
                        // with this text on any one of the four faces is enough.
                        if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                            // A raidable claim, or one whose faction reports isNone, leaves the
                            // placement allowed, just as on the north face.
                            if (faction.isRaidable() == true || faction.isNone()) {
                                event.setCancelled(false);
                            }
                            // This test is reached for claimed land that is not raidable; the
                            // officer check below decides the outcome.
                            if (faction.isRaidable() == false && faction.isNone() == false) {
                                // The officer test looks at the faction that claims the chest's
                                // chunk, not at who placed the sign.
                                if (isOfficerOf(fplayer, faction)) {
                                    event.setCancelled(false);
                                } else if (!faction.isRaidable()) {
                                    // A non-officer is refused here, which is the same verdict the
                                    // north face gives for the same player.
                                    event.setCancelled(true);
                                } else {
                                    event.setCancelled(false);

                                }
                            }
                        }
                    }
                }
                // East face, (11, 65, 20) in the example. If a sign was already matched on north
                // or south, this block can only repeat that same verdict.
                if (chest.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                    BlockState blockState = chest.getBlock().getRelative(sign3).getState();

                    if (blockState instanceof Sign) {

                        Sign sign = (Sign) blockState;

                        // Second line of the east sign.
                        String signline = sign.getLine(1);

                        // A sign with other text, such as the same words on the first line instead
                        // of the second, does not count.
                        if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                            // Allowed for a raidable claim or an isNone faction.
                            if (faction.isRaidable() == true || faction.isNone()) {
                                event.setCancelled(false);
                            }
                            // Claimed, non-raidable land goes on to the officer test.
                            if (faction.isRaidable() == false && faction.isNone() == false) {
                                // A member with MODERATOR or a higher role of the claiming faction
                                // passes.
                                if (isOfficerOf(fplayer, faction)) {
                                    event.setCancelled(false);
                                } else if (!faction.isRaidable()) {
                                    // Any other placer is refused here.
                                    event.setCancelled(true);
                                } else {
                                    event.setCancelled(false);

                                }
                            }
                        }
                    }
                }
                // West face, (9, 65, 20), which is the last check. If none of the four faces held
                // a matching wall sign, the handler ends and leaves the event exactly as it
                // arrived.
                if (chest.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                    BlockState blockState = chest.getBlock().getRelative(sign4).getState();

                    if (blockState instanceof Sign) {

                        Sign sign = (Sign) blockState;

                        // Second line of the west sign.
                        String signline = sign.getLine(1);

                        if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                            // Raidable or isNone: allowed.
                            if (faction.isRaidable() == true || faction.isNone()) {
                                event.setCancelled(false);
                            }
                            if (faction.isRaidable() == false && faction.isNone() == false) {
                                // Officer of the claiming faction: allowed.
                                if (isOfficerOf(fplayer, faction)) {
                                    event.setCancelled(false);
                                } else if (!faction.isRaidable()) {
                                    // Non-officer in a non-raidable claim: refused.
                                    event.setCancelled(true);
                                } else {
                                    event.setCancelled(false);

                                }
                            }
                        }
                    }
                }
            }
        }
    }



    // Same check for a single trapped chest
    @EventHandler(ignoreCancelled = true)
    public void trappedSingle(BlockPlaceEvent event) {
        // As in onPlaceHopper, the placer's Factions record is fetched up front for every
        // placement.
        FPlayer fplayer = FPlayers.getInstance().getByPlayer(event.getPlayer());
        BlockFace top1 = BlockFace.UP;
        BlockFace sign1 = BlockFace.NORTH;
        BlockFace sign2 = BlockFace.SOUTH;
        BlockFace sign3 = BlockFace.EAST;
        BlockFace sign4 = BlockFace.WEST;

        // The placed block; this handler acts only if it is a hopper with a trapped chest directly
        // above it.
        Block hopper =  event.getBlock();
        BlockState cheststate = null;
        Chest chest = null;
        // Any non-hopper placement passes this handler without any change.
        if (hopper.getType().equals(Material.HOPPER)) {



            // Only TRAPPED_CHEST counts here. A plain chest above makes this handler return and is
            // left to onPlaceHopper and cancelIfDouble.
            if (hopper.getRelative(top1).getType().equals(Material.TRAPPED_CHEST)) {

                // Snapshot of the trapped chest, to be checked and cast on the next step.
                cheststate = hopper.getRelative(top1).getState();


            }else {
                // No trapped chest above the hopper, so the event is left untouched.
                return;
            }

            // The handler continues only when the trapped chest's state is a Chest; otherwise it
            // ends without changing the event.
            if (cheststate instanceof Chest) {
                chest = (Chest) cheststate;
                // Just as for plain chests, the claim comes from the trapped chest's chunk, which
                // is the hopper's chunk too since they are stacked vertically.
                Location chlocation = chest.getLocation();
                FLocation flocation = null;
                flocation = new FLocation(chlocation);

                Faction faction = null;
                // The faction is read once and used for all four faces of the trapped chest.
                faction = Board.getInstance().getFactionAt(flocation);

            // North face of the trapped chest, (10, 65, 19) in the example. The four face checks
            // are independent, so more than one can match.
            if (chest.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {
                BlockState blockState = chest.getBlock().getRelative(sign1).getState();
                if (blockState instanceof Sign) {
                    Sign sign = (Sign) blockState;
                    // Second text line of the sign, index 1 counted from zero.
                    String signline = sign.getLine(1);
                    // The green "Officer Chest" text test, without regard to case, matches the one
                    // used for plain chests, so one sign style covers both chest types.
                    if(signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                        // The net rule matches onPlaceHopper: cancelled only for a non-officer
                        // while the claiming faction is not raidable.
                        if(faction.isRaidable() == true || faction.isNone()) {
                            event.setCancelled(false);
                        }
                        if(faction.isRaidable() == false && faction.isNone() == false) {
                        // Officer test against the faction that claims the trapped chest's chunk.
                        if (isOfficerOf(fplayer, faction)) {
                            event.setCancelled(false);
                        } else if(!faction.isRaidable()) {
                            // Non-officer in a non-raidable claim: the hopper under the trapped
                            // chest is refused.
                            event.setCancelled(true);
                        } else {
                            event.setCancelled(false);

                        }
                        }
                    }
                }
            }
                // South face, (10, 65, 21). The same faction and player give the same verdict as
                // the north face.
                if (chest.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                    BlockState blockState = chest.getBlock().getRelative(sign2).getState();

                    if (blockState instanceof Sign) {

                        Sign sign = (Sign) blockState;

                        String signline = sign.getLine(1);

                        // Same text test on the south sign.
                        if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                            if (faction.isRaidable() == true || faction.isNone()) {
                                event.setCancelled(false);
                            }
                            if (faction.isRaidable() == false && faction.isNone() == false) {
                                // Officer check, repeated unchanged for this face.
                                if (isOfficerOf(fplayer, faction)) {
                                    event.setCancelled(false);
                                } else if (!faction.isRaidable()) {
                                    // Refusal for a non-officer, the same as on the north face.
                                    event.setCancelled(true);
                                } else {
                                    event.setCancelled(false);

                                }
                            }
                        }
                    }
                }
                // East face, (11, 65, 20).
                if (chest.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                    BlockState blockState = chest.getBlock().getRelative(sign3).getState();

                    if (blockState instanceof Sign) {

                        Sign sign = (Sign) blockState;

                        String signline = sign.getLine(1);

                        // Same text test on the east sign.
                        if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                            if (faction.isRaidable() == true || faction.isNone()) {
                                event.setCancelled(false);
                            }
                            if (faction.isRaidable() == false && faction.isNone() == false) {
                                // Officer check for the east face.
                                if (isOfficerOf(fplayer, faction)) {
                                    event.setCancelled(false);
                                } else if (!faction.isRaidable()) {
                                    // Non-officer refused.
                                    event.setCancelled(true);
                                } else {
                                    event.setCancelled(false);

                                }
                            }
                        }
                    }
                }
                // West face, (9, 65, 20), the last check. With no matching sign on any face, the
                // event keeps its incoming state.
                if (chest.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                    BlockState blockState = chest.getBlock().getRelative(sign4).getState();

                    if (blockState instanceof Sign) {

                        Sign sign = (Sign) blockState;

                        String signline = sign.getLine(1);

                        // Same text test on the west sign.
                        if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                            if (faction.isRaidable() == true || faction.isNone()) {
                                event.setCancelled(false);
                            }
                            if (faction.isRaidable() == false && faction.isNone() == false) {
                                // Officer check for the west face.
                                if (isOfficerOf(fplayer, faction)) {
                                    event.setCancelled(false);
                                } else if (!faction.isRaidable()) {
                                    // Non-officer refused.
                                    event.setCancelled(true);
                                } else {
                                    event.setCancelled(false);

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Checks the other half of a double chest for an officer chest sign
    @EventHandler(ignoreCancelled = true)
    public void cancelIfDouble(BlockPlaceEvent event) {

        // The placed block; only a hopper placement goes on past the type test below.
        Block hopper = event.getBlock();
        // Factions record of the placer, used only by isOfficerOf once a sign matches.
        FPlayer fplayer = FPlayers.getInstance().getByPlayer(event.getPlayer());

        // UP finds the chest above the hopper. The same four horizontal faces are used twice:
        // first to find a chest beside that one, then to find a sign on the chest beside it.
        BlockFace top1 = BlockFace.UP;
        BlockFace sign1 = BlockFace.NORTH;
        BlockFace sign2 = BlockFace.SOUTH;
        BlockFace sign3 = BlockFace.EAST;
        BlockFace sign4 = BlockFace.WEST;

        // Stays null unless the block above is a plain chest; every use of chest is inside the
        // instanceof test.
        BlockState chestState = null;
        Chest chest = null;

        // Non-hopper placements skip the whole body.
        if (hopper.getType() == Material.HOPPER) {
            // Only a plain CHEST above continues; a trapped chest above is left to doubleTrapped.
            if (hopper.getRelative(top1).getType().equals(Material.CHEST)) {

                chestState = hopper.getRelative(top1).getState();

            } else {
                // Nothing but a plain chest above means there is nothing to scan, so the event is
                // left as it is.
                return;

            }

            // Guards the cast; a state that is not a Chest ends the handler with no change.
            if (chestState instanceof Chest) {
                chest = (Chest) chestState;
                // The claim is read from the chest above the hopper. It is used even when the sign
                // turns out to be on a neighbor standing in the next chunk over.
                Location chlocation = chest.getLocation();
                FLocation flocation = null;
                flocation = new FLocation(chlocation);

                Faction faction = null;
                // This one faction decides every sign found on any neighbor.
                faction = Board.getInstance().getFactionAt(flocation);

                // Neighbor on the north side, at (10, 65, 19) in the example. Any CHEST at that
                // spot is scanned; the code does not check whether the two chests are joined into
                // one double chest.
                if (chest.getBlock().getRelative(sign1).getType().equals(Material.CHEST)) {

                    // Reads the neighbor's state; the next test makes sure it is a Chest before
                    // casting.
                    BlockState state = chest.getBlock().getRelative(sign1).getState();
                    Chest chest2 = null;

                    // A neighbor whose state is not a Chest is skipped, and the other three sides
                    // are still checked.
                    if (state instanceof Chest) {
                        chest2 = (Chest) state;

                        // North face of the north neighbor, which is (10, 65, 18) in the example.
                        if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                // Second line of that sign.
                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    // Raidable or None allows the placement here. The test below
                                    // can still cancel it when a faction's claim is not raidable.
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    // This test is skipped when the faction is raidable or None,
                                    // which was already allowed above.
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        // Officer of the faction that claims the chest above the
                                        // hopper: allowed.
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            // A non-officer in a claim that is not raidable is
                                            // refused here.
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }
                        }
                        // South face of the north neighbor is (10, 65, 20), the chest above the
                        // hopper itself. That block is a CHEST, not a WALL_SIGN, so this test is
                        // false for this neighbor. A sign hanging on the main chest is found by
                        // onPlaceHopper instead.
                        if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }

                        }
                        // East face of the north neighbor, (11, 65, 19).
                        if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                // Same green text test as for the other faces.
                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            // Non-officer in a non-raidable claim: refused.
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }

                        }
                        // West face of the north neighbor, (9, 65, 19).
                        if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            // Non-officer in a non-raidable claim: refused.
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }

                        }

                    }
                }
                    // Neighbor on the south side, at (10, 65, 21). This is an independent if, so
                    // it is checked even when the north side already matched.
                    if (chest.getBlock().getRelative(sign2).getType().equals(Material.CHEST)) {

                        BlockState state = chest.getBlock().getRelative(sign2).getState();
                        Chest chest2 = null;

                        if (state instanceof Chest) {
                            // From here the neighbor's four faces are scanned just as for the
                            // north neighbor.
                            chest2 = (Chest) state;

                            // North face of the south neighbor is (10, 65, 20), the main chest
                            // itself, so this is false for a chest placed there.
                            if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }
                            }
                            // South face of the south neighbor, (10, 65, 22).
                            if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    // Same text test as for the other signs.
                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                // Non-officer in a non-raidable claim: refused.
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }

                            }
                            // East face of the south neighbor, (11, 65, 21).
                            if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }

                            }
                            // West face of the south neighbor, (9, 65, 21).
                            if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                // Non-officer in a non-raidable claim: refused, the
                                                // same verdict every other matching face gives.
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }
                    // Neighbor on the east side, at (11, 65, 20). A chest on a diagonal, such as
                    // (11, 65, 21), is not scanned from the main chest.
                    if (chest.getBlock().getRelative(sign3).getType().equals(Material.CHEST)) {

                        BlockState state = chest.getBlock().getRelative(sign3).getState();
                        Chest chest2 = null;

                        if (state instanceof Chest) {
                            chest2 = (Chest) state;

                            // North face of the east neighbor, (11, 65, 19).
                            if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }
                            }
                            // South face of the east neighbor, (11, 65, 21).
                            if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }

                            }
                            // East face of the east neighbor, (12, 65, 20).
                            if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }

                            }
                            // West face of the east neighbor is (10, 65, 20), the main chest, so
                            // this test is false for a chest there.
                            if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                                BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                                if (blockState instanceof Sign) {

                                    Sign sign = (Sign) blockState;

                                    String signline = sign.getLine(1);

                                    if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                        if (faction.isRaidable() == true || faction.isNone()) {
                                            event.setCancelled(false);
                                        }
                                        if (faction.isRaidable() == false && faction.isNone() == false) {
                                            if (isOfficerOf(fplayer, faction)) {
                                                event.setCancelled(false);
                                            } else if (faction.isRaidable()) {
                                                event.setCancelled(false);
                                            } else {
                                                // Non-officer in a non-raidable claim: refused.
                                                event.setCancelled(true);

                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }
                // Neighbor on the west side, at (9, 65, 20), which is the last of the four sides
                // scanned.
                if (chest.getBlock().getRelative(sign4).getType().equals(Material.CHEST)) {

                    BlockState state = chest.getBlock().getRelative(sign4).getState();
                    Chest chest2 = null;

                    if (state instanceof Chest) {
                        chest2 = (Chest) state;

                        // North face of the west neighbor, (9, 65, 19).
                        if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }
                        }
                        // South face of the west neighbor, (9, 65, 21).
                        if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }

                        }
                        // East face of the west neighbor is (10, 65, 20), the main chest, so this
                        // test is false for a chest there.
                        if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }

                        }
                        // West face of the west neighbor, (8, 65, 20). If no neighbor had a
                        // matching sign, the handler ends with the event unchanged.
                        if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if (faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if (faction.isRaidable() == false && faction.isNone() == false) {
                                        if (isOfficerOf(fplayer, faction)) {
                                            event.setCancelled(false);
                                        } else if (faction.isRaidable()) {
                                            event.setCancelled(false);
                                        } else {
                                            // Non-officer in a non-raidable claim: refused.
                                            event.setCancelled(true);

                                        }
                                    }
                                }
                            }

                        }

                    }
                }



                }
        }
        }
    // Same check for a double trapped chest
    @EventHandler(ignoreCancelled = true)
    public void doubleTrapped(BlockPlaceEvent event) {

        // The placed block; only a hopper placement goes further.
        Block hopper = event.getBlock();
        // Factions record of the placer, read by isOfficerOf.
        FPlayer fplayer = FPlayers.getInstance().getByPlayer(event.getPlayer());

        // Same face layout as cancelIfDouble, applied to trapped chests.
        BlockFace top1 = BlockFace.UP;
        BlockFace sign1 = BlockFace.NORTH;
        BlockFace sign2 = BlockFace.SOUTH;
        BlockFace sign3 = BlockFace.EAST;
        BlockFace sign4 = BlockFace.WEST;

        BlockState chestState = null;
        Chest chest = null;

        // Non-hopper placements skip this handler entirely.
        if(hopper.getType() == Material.HOPPER) {
            // Only a trapped chest above continues; a plain chest above is left to the other pair
            // of handlers.
            if (hopper.getRelative(top1).getType().equals(Material.TRAPPED_CHEST)) {

                chestState = hopper.getRelative(top1).getState();

            }else {
                // Nothing but a trapped chest above, so the event is not touched.
                return;
            }

            // Guards the cast; a state that is not a Chest ends the handler with no change.
            if(chestState instanceof Chest) {
                chest = (Chest) chestState;
                Location chlocation = chest.getLocation();
                FLocation flocation = null;
                flocation = new FLocation(chlocation);

                Faction faction = null;
                // The claim comes from the trapped chest above the hopper, and that faction is
                // used for every neighbor scanned below.
                faction = Board.getInstance().getFactionAt(flocation);

                // North neighbor at (10, 65, 19), counted only if it is a TRAPPED_CHEST. A plain
                // chest beside the trapped chest is not scanned by this handler.
                if(chest.getBlock().getRelative(sign1).getType().equals(Material.TRAPPED_CHEST)) {

                    BlockState state = chest.getBlock().getRelative(sign1).getState();
                    Chest chest2 = null;

                    if(state instanceof Chest) {
                        chest2 = (Chest) state;

                        // North face of the north neighbor, (10, 65, 18).
                        if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    // Raidable or None allows the placement here. The test below
                                    // still cancels it for a non-officer while a faction's claim is
                                    // not raidable.
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    // This test is skipped when the faction is raidable or None.
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    // Officer of the claiming faction: allowed.
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        // Non-officer in a non-raidable claim: refused.
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }
                        }
                        // South face of the north neighbor is (10, 65, 20), the trapped chest
                        // above the hopper, so this test is false for that neighbor.
                        if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // East face of the north neighbor, (11, 65, 19).
                        if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // West face of the north neighbor, (9, 65, 19).
                        if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }

                    }
                }
                // South neighbor at (10, 65, 21), again counted only as a TRAPPED_CHEST.
                if(chest.getBlock().getRelative(sign2).getType().equals(Material.TRAPPED_CHEST)) {

                    BlockState state = chest.getBlock().getRelative(sign2).getState();
                    Chest chest2 = null;

                    if(state instanceof Chest) {
                        chest2 = (Chest) state;

                        // North face of the south neighbor is the main trapped chest at (10, 65,
                        // 20), so this test is false for that neighbor.
                        if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }
                        }
                        // South face of the south neighbor, (10, 65, 22).
                        if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // East face of the south neighbor, (11, 65, 21).
                        if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // West face of the south neighbor, (9, 65, 21).
                        if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        // Non-officer in a non-raidable claim: refused.
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }

                    }
                }
                // East neighbor at (11, 65, 20), trapped chests only.
                if(chest.getBlock().getRelative(sign3).getType().equals(Material.TRAPPED_CHEST)) {

                    BlockState state = chest.getBlock().getRelative(sign3).getState();
                    Chest chest2 = null;

                    if(state instanceof Chest) {
                        chest2 = (Chest) state;

                        // North face of the east neighbor, (11, 65, 19).
                        if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }
                        }
                        // South face of the east neighbor, (11, 65, 21).
                        if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // East face of the east neighbor, (12, 65, 20).
                        if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // West face of the east neighbor is the main trapped chest at (10, 65,
                        // 20), so this test is false for that neighbor.
                        if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }

                    }
                }
                // West neighbor at (9, 65, 20), the last side scanned.
                if(chest.getBlock().getRelative(sign4).getType().equals(Material.TRAPPED_CHEST)) {

                    BlockState state = chest.getBlock().getRelative(sign4).getState();
                    Chest chest2 = null;

                    if(state instanceof Chest) {
                        chest2 = (Chest) state;

                        // North face of the west neighbor, (9, 65, 19).
                        if (chest2.getBlock().getRelative(sign1).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign1).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }
                        }
                        // South face of the west neighbor, (9, 65, 21).
                        if (chest2.getBlock().getRelative(sign2).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign2).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // East face of the west neighbor is the main trapped chest at (10, 65,
                        // 20), so this test is false for that neighbor.
                        if (chest2.getBlock().getRelative(sign3).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign3).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }
                        // West face of the west neighbor, (8, 65, 20). After this check the
                        // handler ends; if no neighbor held a matching sign, the event stays as it
                        // arrived.
                        if (chest2.getBlock().getRelative(sign4).getType().equals(Material.WALL_SIGN)) {

                            BlockState blockState = chest2.getBlock().getRelative(sign4).getState();

                            if (blockState instanceof Sign) {

                                Sign sign = (Sign) blockState;

                                String signline = sign.getLine(1);

                                if (signline.equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")) {
                                    if(faction.isRaidable() == true || faction.isNone()) {
                                        event.setCancelled(false);
                                    }
                                    if(faction.isRaidable() == false && faction.isNone() == false) {
                                    if (isOfficerOf(fplayer, faction)) {
                                        event.setCancelled(false);
                                    } else if (faction.isRaidable()) {
                                        event.setCancelled(false);
                                    } else {
                                        // Non-officer in a non-raidable claim: refused, the same
                                        // verdict as every other matching face for this placer.
                                        event.setCancelled(true);

                                    }
                                    }
                                }
                            }

                        }

                    }
                }



            }
        }
    }

}
