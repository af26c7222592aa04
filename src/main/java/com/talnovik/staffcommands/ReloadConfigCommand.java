/*
 * Reloads the core config through Main.config for senders with hcfcore.configreload, and returns
 * true so no usage text is shown.
 */
package com.talnovik.staffcommands;

import com.talnovik.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadConfigCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("hcfcorereload")) {
			if(!sender.hasPermission("hcfcore.configreload")) {
				sender.sendMessage(ChatColor.RED + "Your dont have perms to reload");
				return true;
			}
			// The confirmation is sent before reloadConfig runs.
			sender.sendMessage(ChatColor.RED + "Reloaded the config for core.");
			Main.config.reloadConfig();
		}
		return true;
	}

}
