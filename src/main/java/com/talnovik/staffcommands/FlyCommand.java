/*
 * Toggles flight for the sender or for a named online player. Both uses need the
 * staffessentials.fly permission and a player sender. Allow-flight and active flying are always
 * switched together, and the current allow-flight state alone decides which way the toggle goes.
 */
package com.talnovik.staffcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console is refused before the name check, so it cannot target other players either.
		if(!(sender instanceof Player)) { //if the sender is the console.
			sender.sendMessage(ChatColor.RED + "You dont have perms to use this command in console!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("fly")) {
			if(!p.hasPermission("staffessentials.fly")) {
				p.sendMessage(ChatColor.RED + "You dont have perm to use this command!");
				return true;
			}
			if (args.length < 1) {
				
				// If flight is not allowed, both flags are enabled and the player starts flying at
				// once. If it is allowed, both are disabled, which also drops a player who is in
				// the air. The two branches cover every case, so this block always returns.
				if(p.getAllowFlight() == false) {
					p.sendMessage(ChatColor.WHITE + "You are know " + ChatColor.YELLOW + "Flying");
					p.setAllowFlight(true);
					p.setFlying(true);
					return true;
				} else if(p.getAllowFlight()) {
					p.sendMessage(ChatColor.WHITE + "You are not " + ChatColor.YELLOW + "Flying");
					p.setAllowFlight(false);
					p.setFlying(false);
					return true;
				}
				
			}
			
			if (args.length >= 1) {
				
				// Only args[0] is used; any further arguments are ignored.
				Player t =  Bukkit.getPlayer(args[0]);
				
				if (t == null) {
					p.sendMessage(ChatColor.RED + args[0] + " Is offline or is a invalid player.");
					return true;
				}if(t.getAllowFlight() == false) {
					p.sendMessage("§cYou have allowed §c§l" + t.getName() + "§r§c to fly!");
					t.sendMessage("§cYou are now flying.");
					t.setAllowFlight(true);
					t.setFlying(true);
					return true;
				} else if (t.getAllowFlight()) {
					p.sendMessage("§cYou have disabled§c§l " + t.getName() + "§r§c's fly");
					t.sendMessage("§cYou are no longer flying.");
					t.setAllowFlight(false);
					t.setFlying(false);
					return true;
				}
			}
		}
		// Reached only when the command name is not fly; returning false makes Bukkit show the
		// usage text.
		return false;
	}

}
