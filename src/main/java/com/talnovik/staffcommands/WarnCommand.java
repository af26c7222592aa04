/*
 * Handles the warn command. A player holding warn.use names an online player and gives a reason,
 * and the warning is broadcast to the whole server. The loop over online players only decides
 * whether to broadcast. The first holder of warn.use triggers one broadcast and one confirmation
 * to the sender, then the loop stops.
 */
package com.talnovik.staffcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarnCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {
		if (cmd.getName().equalsIgnoreCase("warn")) {
			if (sender.hasPermission("warn.use")) {
				if (sender instanceof Player) {
					if (args.length >= 2) {
						Player target = sender.getServer().getPlayer(args[0]);
						if (target != null) {
							String reason = "";
							// As in the report command, the counter skips args[0].
							// {"Steve","griefing"} gives the reason "griefing".
							int first = 0;
							// every argument after the player name is part of the reason
							for(String arg : args){
								if(first == 0){
									first++;
								}else{
									reason += " " + arg;
								}
							}
							reason = reason.trim();
							for (Player p : Bukkit.getServer().getOnlinePlayers()){
								if (p.hasPermission("warn.use") ){
									// broadcastMessage reaches every online player, not only those
									// with warn.use.
									Bukkit.broadcastMessage(ChatColor.RED + args[0] + ChatColor.GRAY + " has been warned by " + ChatColor.GREEN + sender.getName() + ChatColor.GRAY + " for " + ChatColor.AQUA  + reason);
									sender.sendMessage(ChatColor.YELLOW + "The specified player has been warned!");
									// One broadcast is enough; the sender holds warn.use, so this is always reached.
									break;
								}
							}
							// True is returned whether or not the loop broadcast anything.
							return true;
						}else{
							sender.sendMessage(ChatColor.RED + args[0] + " could not be found.");
						}
					} else {
						sender.sendMessage(ChatColor.RED + "/warn (name) (reason)");
					}
				} else{
					sender.sendMessage(ChatColor.RED + "You can not use this command at this time.");
					return true;
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
			}
		}
		// This is also reached after a missing target, bad usage or no permission. Each of those
		// has already sent its own message.
		return true;
	}
}
