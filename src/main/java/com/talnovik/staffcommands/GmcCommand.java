/*
 * Puts the sender, or one named online player, into creative mode after checking the
 * volvic.creative permission. The constructor accepts a Main instance but keeps nothing from it.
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
import org.bukkit.event.Listener;

public class GmcCommand implements CommandExecutor, Listener {

	public GmcCommand(Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// The console gets a message and false, so Bukkit also prints the usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use this command.");
			return false;
		}

		Player player = (Player) sender;


		if (!player.hasPermission("volvic.creative")) {
			player.sendMessage("§cYou do not have permission to run this command!");
			return true;
		}

		if (args.length == 0) {
			player.setGameMode(GameMode.CREATIVE);
			// The mode name is read back from the player and lower-cased, so the message reads
			// creative.
			player.sendMessage("§fYour gamemode has been set to§6 " + player.getGameMode().toString().toLowerCase());
			return true;
		}else if (args.length == 1) {
			Player t = Bukkit.getPlayer(args[0]);
			// Naming yourself is handled like the no-argument case, and this check comes before
			// the offline check.
			if (t == player) {
				player.setGameMode(GameMode.CREATIVE);
				player.sendMessage("§fYour gamemode has been set to §6" + player.getGameMode().toString().toLowerCase());
				return true;
			}
			if (t == null) {
				player.sendMessage(ChatColor.RED + args[0] + " Is offline or is a invalid player.");
				return true;
			}
			
			else {

			// Both sides are told: the sender sees the target's name, and the target sees the new
			// mode.
			t.setGameMode(GameMode.CREATIVE);
			player.sendMessage("§fYou have set §6" + t.getName() + "§r§f's gamemode to §l" + t.getGameMode().toString().toLowerCase());
			t.sendMessage("§fYour gamemode has been set to §6" + t.getGameMode().toString().toLowerCase());
			}
			return true;
		}

		// Two or more arguments fall through to here, where nothing changes and no message is
		// sent.
		return true;
	}
}
