/*
 * Renames the item in a player's hand using the command arguments. It first checks that the sender
 * is a player with the ServerManager.rename permission, then sets the display name and echoes it
 * back.
 */
package com.talnovik.staffcommands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RenameCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("rename")){
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.YELLOW + "Only players can use this command!");
				return true;
			}
			Player p = (Player) sender;
			if(!p.hasPermission("ServerManager.rename")){
				p.sendMessage(ChatColor.YELLOW + "You do not have permission to run this command!");
				return true;
			}
			else {
			// An empty hand is caught here. Either a null stack or AIR gets the invalid-item reply
			// instead of a rename.
			ItemStack inHand = p.getItemInHand();
			if(inHand != null && inHand.getType() != Material.AIR){
				String msg = "";
				// Each argument gets a space after it, so {"Big","Axe"} gives "Big Axe " with a
				// trailing space. No arguments gives an empty name.
				for(int i = 0; i < args.length; i++){
					msg = msg + args[i] + " ";
				}
				// Ampersands become section signs here, so the confirmation on the next lines also
				// shows the colours.
				msg = msg.replace("&", "§");
				ItemMeta im = inHand.getItemMeta();
				im.setDisplayName(ChatColor.translateAlternateColorCodes('&', msg));
				inHand.setItemMeta(im);
				p.sendMessage(ChatColor.YELLOW + "New item name: " + msg);
				return true;
			} else {
				p.sendMessage(ChatColor.YELLOW + "This item is invalid!");
				return true;
					}
				}
			}
			// This is reached only when the command name is not rename. Returning false tells
			// Bukkit the command was not handled.
			return false;
		}

}
