/*
 * Answers the staffessentials command with fixed help or developer text. The sender must hold
 * staffessentials.staffessentials. Exactly one argument is required. The words info and developers
 * are matched ignoring case, and each prints a block framed by struck-through gray lines.
 */
package com.talnovik.staffcommands;

import com.talnovik.main.PlayerAPI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StaffEssentialsCommand implements CommandExecutor {

	
	public boolean onCommand(CommandSender s, Command c, String alias, String[] args) {
		if (!s.hasPermission("staffessentials.staffessentials")) {
			s.sendMessage(PlayerAPI.getPermission());
			return true;
		}

		if (args.length != 1) {
			// c.getName() gives the registered command name, even when the player typed an alias.
			s.sendMessage(ChatColor.RED + "/" + c.getName() + " <reload|info|developers>");
			return true;
		}

		// A single argument other than info or developers, reload included, passes through both
		// branches and gets no reply.
		if (args[0].equalsIgnoreCase("info")) {
			s.sendMessage(ChatColor.GOLD + "staffessentials");
			// The toString() call makes the expression string concatenation. Adding two ChatColor
			// values on their own would not compile.
			s.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "--------------------------");
			s.sendMessage(ChatColor.GOLD + "staffessentials Information");
			s.sendMessage(ChatColor.YELLOW + "/staffessentials info" + ChatColor.GRAY
					+ " - " + ChatColor.GOLD + "Displays help for Staffessentials.");
			s.sendMessage(ChatColor.YELLOW + "/staffessentials developers" + ChatColor.GRAY
					+ " - " + ChatColor.GOLD
					+ "Displays the developers who worked on Staffessentials.");
			
			s.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "--------------------------");
		} else if (args[0].equalsIgnoreCase("developers")) {
			s.sendMessage(ChatColor.GOLD + "staffessentials");
			s.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "--------------------------");
			s.sendMessage(ChatColor.GOLD + "staffessentials Developers");
			s.sendMessage(ChatColor.YELLOW + "ExampleDev" + ChatColor.GRAY + " - "
					+ ChatColor.GOLD + "Worked on everything design and commands!.");
			s.sendMessage(ChatColor.YELLOW + "ExampleDev" + ChatColor.GRAY + " - "
					+ ChatColor.GOLD + "Coded for ExampleServer!.");
			s.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "--------------------------");
		}
		// Always true, so a wrong argument count is answered only by the usage line above.
		return true;
	}
}
