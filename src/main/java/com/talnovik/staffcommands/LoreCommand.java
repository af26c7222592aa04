/*
 * Replaces the lore on the item in the sender's hand with text from the arguments, where ';'
 * starts a new line. The sender needs op or hcfcore.lore and must be a player.
 */
package com.talnovik.staffcommands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LoreCommand implements CommandExecutor {
	/**
	 * msg and lore are fields, so every call on this executor instance uses the same two objects;
	 * both are reset on each run.
	 */
	String msg;
	List<String> lore = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("lore")) {
			// A sender without permission gets no message; returning false only makes Bukkit print
			// the usage text.
			if(!(sender.isOp() || sender.hasPermission("hcfcore.lore"))) {
				return false;
			}
			if(sender instanceof Player) {
				System.out.println("parse");
				Player p = (Player) sender;
				if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR) {
					sender.sendMessage(ChatColor.RED + "Please hold a item!");
					return false;
				}

				if(args.length >= 1) {
					sender.sendMessage(ChatColor.RED + "Lore:");
					msg = "";
					for(int i = 0;i<args.length;i++){
						msg = msg + args[i] + " ";
					}
					lore.clear();
					// ';' starts a new lore line
					if(msg.contains(";")){
						// Pieces keep their spaces. For example, "/lore a ;b" gives msg "a ;b ",
						// which splits into the lines "a " and "b ".
						String[] split = msg.split(";");
						for(int i = 0;i<split.length;i++){
							lore.add(split[i]);
							// Only the echo to the sender is colour-translated; the stored lore
							// keeps & codes exactly as typed.
							sender.sendMessage(ChatColor.GRAY + ChatColor.translateAlternateColorCodes('&', split[i]));
						}
					}
					else {
						lore.add(msg);
						sender.sendMessage(ChatColor.GRAY + ChatColor.translateAlternateColorCodes('&', msg));

					}
					// A copy of the held stack is edited and then put back into the hand with
					// setItemInHand.
					ItemStack hand = new ItemStack(p.getItemInHand());
					ItemMeta handim = hand.getItemMeta();
					handim.setLore(lore);
					hand.setItemMeta(handim);
					
					p.setItemInHand(hand);
					return true;
				}
				sender.sendMessage(ChatColor.RED + "Usage: /lore <lore> (new line do ;)");
				return false;
			}
		}
		return false;
	}
}
