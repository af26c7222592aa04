/*
 * Handles /cc. With staffessentials.clearchat it sends 100 empty lines to each online player and
 * then broadcasts who cleared the chat. Without that permission the sender gets PlayerAPI's
 * no-permission text. Every path returns true, so Bukkit never prints the command's usage.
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
 * Pushes the chat of every online player out of view with empty lines.
 */
public class ClearChatCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("cc")) {
			if(!sender.hasPermission("staffessentials.clearchat")) {
				sender.sendMessage(PlayerAPI.getPermission());
				return true;
			}
			for (Player online : Bukkit.getOnlinePlayers()) {
				for (int i = 0; i < 100; i++) {
					online.sendMessage("");
				}
			}
			Bukkit.broadcastMessage(ChatColor.GREEN + "The chat has been cleared by " + sender.getName());
		}
		return true;
	}

}
