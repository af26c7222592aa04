/*
 * Lets a player with staffessentials.invsee open another online player's inventory by name. A
 * console sender, a missing permission, a missing name and an unknown or offline name each get a
 * message and end the command there. Every path returns true, so Bukkit never prints usage. Only
 * the first argument is read.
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
 * Opens an online player's inventory for the sender.
 */
public class InvseeCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(PlayerAPI.getConsole());
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("staffessentials.invsee")) {
			p.sendMessage(PlayerAPI.getPermission());
			return true;
		}
		if(args.length == 0) {
			p.sendMessage(ChatColor.RED + "Usage: /invsee <player>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(PlayerAPI.getReply());
			return true;
		}
		p.openInventory(t.getInventory());
		return true;
	}

}
