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
import org.bukkit.event.block.BlockBreakEvent;

public class OfficerChest implements Listener{

	@EventHandler(priority = EventPriority.HIGH)
	public void onChestBreak(BlockBreakEvent e) {
		boolean cancelledBefore = e.isCancelled();
		FPlayer player = FPlayers.getInstance().getByPlayer(e.getPlayer());
		Block block = e.getBlock();
		BlockFace BFace = BlockFace.EAST;
		BlockFace BFace1 = BlockFace.WEST;
		BlockFace BFace2 = BlockFace.SOUTH;
		BlockFace BFace3  = BlockFace.NORTH;
        FLocation fLoc = new FLocation(block.getLocation());
        Faction chestFaction;
        chestFaction = Board.getInstance().getFactionAt(fLoc);
		if(block.getType() == Material.CHEST){
			if(block.getRelative(BFace).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
							if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
								e.setCancelled(false);
								player.sendMessage(ChatColor.AQUA + "You have removed an officerchest");
							}
							if(player.getRole().equals(Role.NORMAL)){
								e.setCancelled(true);
							}
						}
					}
				}
			}
			if(block.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace1).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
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
			if(block.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace2).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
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
			if(block.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace3).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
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
				if(block.getRelative(BFace3).getType().equals(Material.CHEST)){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
				if(block.getRelative(BFace1).getType().equals(Material.CHEST)){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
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
			if(block.getRelative(BFace1).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace1).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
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
			if(block.getRelative(BFace2).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace2).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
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
			if(block.getRelative(BFace3).getType().equals(Material.WALL_SIGN)) {
				BlockState state = block.getRelative(BFace3).getState();
				if(state instanceof Sign)
				{
					Sign s = (Sign)state;
					if(s.getLine(1).equalsIgnoreCase(ChatColor.GREEN + "Officer Chest")){
						if(chestFaction.isNone() || chestFaction.isRaidable()){
							e.setCancelled(false);
						}
						if(!chestFaction.isNone() || !chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
								if(!chestFaction1.isNone() || !chestFaction1.isRaidable()){
									if(player.getRole().equals(Role.MODERATOR) || player.getRole().equals(Role.ADMIN)){
										e.setCancelled(false);
								    }
									if(player.getRole().equals(Role.NORMAL)){
										if(!chestFaction.isRaidable()){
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
		if(cancelledBefore){
			e.setCancelled(true);
		}
	}
}
