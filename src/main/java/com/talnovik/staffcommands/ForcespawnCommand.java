/*
 * Teleports a named online player to the top of the column at x 0, z 0 in that player's current
 * world, then sends them a message from the config. Any sender, console included, may run it with
 * the hcfcore.forcespawn permission.
 */
package com.talnovik.staffcommands;

import com.talnovik.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ForcespawnCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("forcespawn")) {
			CommandSender p = sender;
			if(!p.hasPermission("hcfcore.forcespawn")) {
				p.sendMessage(ChatColor.RED + "You dont have perms to use this command!");
				return true;
			}

			if(args.length == 0) {
				p.sendMessage(ChatColor.RED + "Usage: /forcespawn <player>");
				return true;
			}
			if(Bukkit.getPlayer(args[0]) == null) {
				p.sendMessage("§4 Player not found!");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);			
			
		    // The spawn point is taken from the target's own world, not the sender's world or a
		    // fixed one.
		    final World world = target.getWorld();
		    final int x = 0;
		    final int z = 0;
		    // One above the highest block leaves the player standing on the surface. If that block
		    // is at y 64, the player lands at y 65.
		    final int y = world.getHighestBlockYAt(x, z) + 1;
		    final Location spawn = new Location(world, x, y, z);
		    target.teleport(spawn);
		    // The config string forcespawn has %TARGET% and %PLAYER% replaced by the target and
		    // sender names, then its & codes turned into colours.
		    target.sendMessage(ChatColor.translateAlternateColorCodes('&', 	Main.config.getConfig().getString("forcespawn").replaceAll("%TARGET%", target.getName()).replaceAll("%PLAYER%", sender.getName())));
		    
			return true;		
		}
		
		return true;
	}

}
