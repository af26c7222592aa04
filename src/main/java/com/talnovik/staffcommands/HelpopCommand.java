/*
 * Forwards a player's help message to every online player with base.staff, then puts the sender on
 * a cooldown held in Cooldowns under the key helpop_cooldown. Extending PlayerAPI lets
 * getConsole() be called directly.
 */
package com.talnovik.staffcommands;

import com.talnovik.Managers.Cooldowns;
import com.talnovik.main.PlayerAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpopCommand extends PlayerAPI implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(getConsole());
			return true;
		}

		Player p = (Player) sender;


		if ((cmd.getName().equalsIgnoreCase("helpop"))) {
			if ((args.length < 1)) {
				p.sendMessage("§cUsage: /helpop <message>");
				return true;
			}

			// The cooldown is checked before the message is built, and the reply shows the time
			// remaining under the same key.
			if (Cooldowns.isOnCooldown("helpop_cooldown", p)) {
				p.sendMessage("§6[§eHELPOP§6]§e You may not do this for another §6" + 
						Cooldowns.getCooldownForPlayerInt("helpop_cooldown", p)  + " §6seconds.");
				return true;
			}	
			StringBuilder message = new StringBuilder();

			// Arguments are joined with a space after each one, so "/helpop need help" becomes
			// "need help " with a trailing space.
			for (int i = 0; i < args.length; i++) {
				message.append(args[i]).append(" ");
			}
			// If no one online holds base.staff, nobody receives the message, yet the sender is
			// still told it was submitted.
			for (Player online : Bukkit.getOnlinePlayers()) {
				if (online.hasPermission("base.staff")) {
					online.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "HELPOP" + ChatColor.GRAY + "]" + ChatColor.DARK_RED + "Player Reporting: " + p.getName() + "§4");
					online.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "HELPOP" + ChatColor.GRAY + "]" + ChatColor.DARK_RED + "Reasom Reporting: " + message + "§4");

				}

			}
			p.sendMessage("§6[§eHELPOP§6]§e Your help request has been submitted, a staff member will be with you shortly.");
			// The cooldown starts only after a request is sent, so usage errors and blocked
			// repeats during the cooldown do not restart it.
			Cooldowns.addCooldown("helpop_cooldown", p, 30);
			return true;
		}
		return false;
	}
}
