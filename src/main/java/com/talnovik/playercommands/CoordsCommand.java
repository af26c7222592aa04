/*
 * Shows a fixed block of zone coordinates to anyone who runs the coords command, console included,
 * once a permission check passes. Nothing is read from the world or the config. Every line is a
 * literal with § colour codes, so changing a location means editing these strings.
 */
package com.talnovik.playercommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CoordsCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("coords")) {
			CommandSender p = sender;
			// A denied sender gets the message and true, so Bukkit prints no usage text.
			if(!p.hasPermission("staffessentials.coords")) {
				p.sendMessage(ChatColor.RED + "You dont have perms to perform this command!");
				return true;
			}
			p.sendMessage("- §9ExampleCraft Coords §7- §eZone Coords");
			p.sendMessage("- §7§m----------------------------------------------");
			p.sendMessage("- §9Spawn - 0,0");
			p.sendMessage("- §eEnd Portal - ******");
			p.sendMessage("- §eMap Border - §7*****");
			p.sendMessage("- §eNether Border - §7*****");
			p.sendMessage("- §eKoth - ******");
			p.sendMessage("- §eKoth - ******");
			p.sendMessage("- §eKoth - ******");
			p.sendMessage("- §eKoth - ******");
			p.sendMessage("- §7§m----------------------------------------------");
		}


		// Returns true on every path, even for a command name other than coords, so the plugin.yml
		// usage message is never shown.
		return true;
	}	
}
