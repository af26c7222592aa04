/*
 * Gives a wrench to the sender, or to one named online player, for players holding
 * rcore.givewrench. The wrench is a diamond pickaxe with a blue "Wrench" name and one lore line.
 * The name set here must equal the ChatColor.BLUE + "Wrench" text that the block-break listener
 * checks.
 */
package com.talnovik.wrench;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveWrench implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The template item is built on every call, before the command name or the sender is
		// checked.
		ItemStack is = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§9Wrench");
		im.setLore(Arrays.asList(ChatColor.GRAY + "Use this tool to mine one spawner."));
		is.setItemMeta(im);

		if (cmd.getName().equalsIgnoreCase("wrench")) {
			if (!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "Only players can get wrenches.");
			} else {
				Player p = (Player) sender;
				if (!p.hasPermission("rcore.givewrench")) {
						p.sendMessage(ChatColor.RED + "You are not allowed to give wrenches!");
				} else {
					// Two or more arguments fall through with no item and no message.
					if (args.length == 0){
						// The copy constructor hands out a fresh stack, so the template itself
						// never goes into an inventory.
						p.getInventory().addItem(new ItemStack(is));
					} else if (args.length == 1){
						Player targetPlayer = Bukkit.getPlayer(args[0]);
						if (targetPlayer != null){
							targetPlayer.getInventory().addItem(new ItemStack(is));
						} else{
							// A name that no online player matches gets this reply, and nothing is
							// given.
							sender.sendMessage(ChatColor.RED + "Player " + args[0] + " could not be found.");
						}
					}
				}
			}
		}
		// Every branch returns true.
		return true;
	}
}
