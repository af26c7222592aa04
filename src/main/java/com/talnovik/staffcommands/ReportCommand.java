/*
 * Handles the report command. A player holding report.use names an online player and gives a
 * reason, and every online player holding report.see is told who reported whom and why. Console
 * senders, missing permission, fewer than two arguments and an unknown target each get their own
 * message instead.
 */
package com.talnovik.staffcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("report")){
			if (sender.hasPermission("report.use")) {
				if (sender instanceof Player) {
					if (args.length >= 2) {
						Player target = sender.getServer().getPlayer(args[0]);
						if (target != null) {
							String reason = "";
							// The counter only marks the first pass, so args[0] (the target name)
							// is skipped. With {"Steve","spam","bots"} the reason builds as " spam
							// bots" and trim leaves "spam bots".
							int first = 0;
							// every argument after the player name is part of the reason
							for (String arg : args) {
								if (first == 0) {
									first++;
								} else {
									reason += " " + arg;
								}
							}
							reason = reason.trim();
							for (Player p : Bukkit.getServer().getOnlinePlayers()){
								if (p.hasPermission("report.see")){
									// The name shown is args[0] as typed. It is not the matched
									// player's own name.
									p.sendMessage(ChatColor.RED + args[0] + ChatColor.GRAY + " has been reported by " + ChatColor.GREEN + sender.getName() + ChatColor.GRAY + " for " + reason);
								}
								
							}
							sender.sendMessage(ChatColor.YELLOW + "The specified player has been reported!");
							return true;
						}
						sender.sendMessage(ChatColor.RED + args[0] + " could not be found.");
					} else {
						sender.sendMessage(ChatColor.RED + "/report (name) (reason)");
					}
				} else  {
					sender.sendMessage(ChatColor.RED + "You can not use this command at this time.");
					return true;
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
			}
		}
		// Every path returns true, so Bukkit never falls back to its own usage text. Each branch
		// sends its own usage or error line.
		return true;
	}
}
