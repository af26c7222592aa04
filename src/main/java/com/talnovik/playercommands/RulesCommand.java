/*
 * Sends the server rules as a fixed list of chat lines to a player who runs the command. Console
 * senders are turned away, and no permission is checked. The text is hard-coded with § colour
 * codes. The header and footer say page 1/1 because there is no paging or argument handling.
 */
package com.talnovik.playercommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RulesCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only Player senders get past here. The console gets a red notice and true, so no usage
		// text is printed.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You cant use this command in console!");		
			return true;
		}
		Player p = (Player) sender;
		// The first and last lines are identical, so they frame the list. The § codes set colour
		// and strikethrough.
		p.sendMessage("§8§m-[ExampleCraft] Rules-----------------------------------------------------");
		p.sendMessage("§6Rules §e(Page 1/1)");
		p.sendMessage("§91 >§7 Please use common sense.");		
		p.sendMessage("§92 >§7 DDOSING / DOXING = BAN.");
		p.sendMessage("§93 >§7 No using alting.");
		p.sendMessage("§94 >§7 No x-ray or other hacked clients.");
		p.sendMessage("§95 >§7 Rei's mini map, better sprint and toggle sneak!");
		p.sendMessage("§96 >§7 DTR avading, will result in faction disband.");
		p.sendMessage("§97 >§7 No block glitching.");
		p.sendMessage("§98 >§7 Hit boxing is allowed.");
		p.sendMessage("§99 >§7 No entity rader mods are allowed.");
		p.sendMessage("§6You are currently on §fPage 1/1.");
		p.sendMessage("§8§m-[ExampleCraft] Rules-----------------------------------------------------");
		return true;
	}

}
