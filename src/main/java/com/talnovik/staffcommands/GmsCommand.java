/*
 * Sets survival mode for players holding volvic.survival. With no argument it changes the sender;
 * with one argument it changes the named online player and tells both sides. The console is
 * refused with false, which makes Bukkit show the command's usage text.
 */
package com.talnovik.staffcommands;

import com.talnovik.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets survival mode for the sender, or for one named online player.
 */
public class GmsCommand implements CommandExecutor {

	public GmsCommand(Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use this command.");
			return false;
		}

		Player player = (Player) sender;

		if (!player.hasPermission("volvic.survival")) {
			player.sendMessage("§cYou do not have permission to run this command!");
			return true;
		}

		if (args.length == 0) {
			player.setGameMode(GameMode.SURVIVAL);
			player.sendMessage("§fYour gamemode has been set to§6 " + player.getGameMode().toString().toLowerCase());
			return true;
		} else if (args.length == 1) {
			Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				player.sendMessage(ChatColor.RED + args[0] + " Is offline or is a invalid player.");
				return true;
			}
			t.setGameMode(GameMode.SURVIVAL);
			// Naming yourself skips this report, so you get only the single message below.
			if (t != player) {
				player.sendMessage("§fYou have set §6" + t.getName() + "§r§f's gamemode to §l" + t.getGameMode().toString().toLowerCase());
			}
			t.sendMessage("§fYour gamemode has been set to §6" + t.getGameMode().toString().toLowerCase());
			return true;
		}

		// Two or more arguments fall through to here and change nothing.
		return true;
	}
}
