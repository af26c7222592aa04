/*
 * Handles /feed by setting the food level to 20. With no argument it feeds the sender, who must be
 * a player. With a name it also needs staffessentials.feed.others and an online target. Each
 * refusal sends one of PlayerAPI's shared messages and returns true.
 */
package com.talnovik.staffcommands;

import com.talnovik.main.PlayerAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Fills the food bar of the sender, or of a named player when feed.others is also held.
 */
public class FeedCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("feed")) {
			if(!sender.hasPermission("staffessentials.feed")) {
				sender.sendMessage(PlayerAPI.getPermission());
				return true;
			}

			if (args.length < 1) {
				if(!(sender instanceof Player)) {
					sender.sendMessage(PlayerAPI.getConsole());
					return true;
				}

				((Player) sender).setFoodLevel(20);
				sender.sendMessage(ChatColor.RED + "You have been fed");
				return true;
			}

			// The others check comes only after the no-argument case, so the base permission alone
			// is enough for players to feed themselves.
			if(!sender.hasPermission("staffessentials.feed.others")) {
				sender.sendMessage(PlayerAPI.getPermission());
				return true;
			}

			Player t = Bukkit.getPlayer(args[0]);

			if (t == null) {
				sender.sendMessage(PlayerAPI.getReply());
				return true;
			}

			sender.sendMessage(ChatColor.RED + "You have fed " + t.getName());
			t.sendMessage(ChatColor.RED + "You have been fed by " + sender.getName());
			t.setFoodLevel(20);
		}

		return true;
	}

}
