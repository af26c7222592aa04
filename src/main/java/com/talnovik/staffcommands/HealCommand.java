/*
 * Restores full health and hunger to the sender or to a named online player. Healing yourself
 * needs staffessentials.heal and a player sender. Healing others also needs
 * staffessentials.heal.others, and the console may do that. The denial and self-heal texts come
 * from PlayerAPI.
 */
package com.talnovik.staffcommands;

import com.talnovik.main.PlayerAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(!sender.hasPermission("staffessentials.heal")) {
				sender.sendMessage(PlayerAPI.getPermission());
				return true;
			}

			if (args.length < 1) {
				if(!(sender instanceof Player)) {
					sender.sendMessage(PlayerAPI.getConsole());
					return true;
				}

				((Player) sender).setHealth(20.0);
				((Player) sender).setFoodLevel(20);
				sender.sendMessage(PlayerAPI.getHealed());

				return true;
			}

			// This is checked only when an argument is given, so a sender with just the base
			// permission can still heal themselves.
			if(!sender.hasPermission("staffessentials.heal.others")) {
				sender.sendMessage(PlayerAPI.getPermission());
				return true;
			}

			Player t = Bukkit.getPlayer(args[0]);

			if (t == null) {
				sender.sendMessage(ChatColor.RED + args[0] + "if offline player or invalid");
				return true;
			}

			sender.sendMessage(ChatColor.RED + "You have been healed" + t.getName() + ChatColor.RED + " ");
			t.sendMessage(ChatColor.RED + "You have been healed by" + sender.getName() + ChatColor.RED + " ");	
			// Health 20.0 is ten hearts and food 20 is a full bar; saturation is left unchanged.
			t.setHealth(20.0);
			t.setFoodLevel(20);

		}

		return true;
	}

}
