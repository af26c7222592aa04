/*
 * Handles the ban, unban, checkban and kick commands, each gated by its own permission or the
 * base.* wildcard. It also replaces the kick message for logins the server rejects as banned. Ban
 * and unban hand storage to BanMethods. Checkban reads the reason and date back from the Bans
 * store but takes the banned status from the server. Command names are checked in sequence, and
 * the method returns true in every case, so Bukkit never shows the usage text from the plugin
 * description.
 */
package com.talnovik.ban;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class BanUnbanCommand implements CommandExecutor, Listener {
	
	Bans bans = Bans.getInstance();

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {

		// Only logins already refused for a ban get the custom message, and every other result
		// passes through unchanged.
		switch (e.getResult()) {
		case KICK_BANNED:
			e.setKickMessage("§c&nYour account is suspended!");
			e.setKickMessage("§cPurchase an unban at &7example.buycraft.net");
			break;
		default:
			break;
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		CommandSender p = sender;

		if (cmd.getName().equalsIgnoreCase("ban")) {
			if (p.hasPermission("base.ban") || p.hasPermission("base.*")) {
				if (args.length != 0) {

					// This lookup finds only online players by name. A null result falls through
					// to the offline lookup below.
					Player target = Bukkit.getPlayer(args[0]);
					String reason = "";

					// Joins the words after the name, each followed by a space. For /ban <name>
					// griefing spawn, the reason becomes "griefing spawn " with a trailing space.
					// With only a name, it stays empty.
					for (int i = 1; i < args.length; ++i) {
						reason = reason + args[i] + " ";
					}

					if (target == null) {
						OfflinePlayer offlineTarget = Bukkit.getOfflinePlayer(args[0]);

						// Operators are refused on both the online and offline paths, before any
						// state changes.
						if (offlineTarget.isOp()) {
							p.sendMessage(ChatColor.RED + "You can't ban ops");
							return true;
						} else {
							BanMethods.banOfflinePlayer(offlineTarget, reason);
						}
					} else if (target.isOp()) {
						p.sendMessage(ChatColor.RED + "You can't ban ops.");
						return true;
					} else {
						Date now = new Date();
						SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

						// The player is kicked before the ban is stored. The date shown here is
						// formatted separately from the one BanMethods saves, using the same
						// day-month-year 24-hour pattern.
						target.kickPlayer(ChatColor.translateAlternateColorCodes('&', "&c&nYour account was suspended!&r\n\n"
										+ " &7Reason:&9 " + reason + "\n" + " &7Date:&9 "
										+ format.format(now) + "\n\n §f or purchase an unban at"
										+ " &7example.buycraft.net"));
						
						BanMethods.banPlayer(target, reason);
					}
				} else {
					p.sendMessage(ChatColor.RED + "Usage: /ban <player> <reason>");
				}
			} else {
				p.sendMessage("§cYou do not have permission to run this command!");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("unban")) {
			if (p.hasPermission("base.unban") || p.hasPermission("base.*")) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.GRAY + "Usage: /unban <player>");
				} else {
					// An offline lookup lets a player who cannot join still be unbanned.
					OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
					BanMethods.unbanPlayer(target);
				}
			} else {
				p.sendMessage("§cYou do not have permission to run this command!");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("checkban")) {
			if (p.hasPermission("base.checkban") || p.hasPermission("base.*")) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.RED + "Usage: /checkban <player>");
				} else {
					OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
					// Reason and date come from bans.yml, while the status shown below comes from
					// the server's own ban state.
					String banReason = bans.getConfig().getString(target.getUniqueId() + ".BanReason");
					String banDate = bans.getConfig().getString(target.getUniqueId() + ".BanDate");
					if (target.isBanned()) {
						p.sendMessage("§8----------------------------------------");
						p.sendMessage("§fShowing Ban info: §a" + target.getName());
						p.sendMessage("§8----------------------------------------");
						p.sendMessage("§fStatus§7: §aBanned (Permanent)");
						p.sendMessage("§fDate Banned§7: §a" + banDate);
						p.sendMessage("§fReason§7: §2" + banReason);
						p.sendMessage("§8----------------------------------------");
					} else {
						p.sendMessage("§cThat player is not banned.");
					}
				}
			} else {
				p.sendMessage("§cYou do not have permission to run this command!");
				return true;
			}
		}

		if (cmd.getName().equalsIgnoreCase("kick")) {
			if (p.hasPermission("base.kick") || p.hasPermission("base.*")) {
				if (args.length != 0) {

					Player target = Bukkit.getPlayer(args[0]);
					String reason = "";

					for (int i = 1; i < args.length; ++i) {
						reason = reason + args[i] + " ";
					}

					if (target == null) {
						p.sendMessage(ChatColor.RED + "That player is not online.");
						return true;
					}

					// Kick needs the target online and stores nothing. The reason carries the same
					// trailing space as in ban.
					target.kickPlayer("Kicked§r\n\n" + "§aReason: §2" + reason);
					Bukkit.broadcastMessage(ChatColor.RED + target.getName() + " has been kicked for " + reason);

				} else {
					p.sendMessage(ChatColor.RED + "Usage: /kick <player> <reason>");
				}
			} else {
				p.sendMessage("§cYou do not have permission to run this command!");
				return true;
			}
		}

		return true;
	}

}
