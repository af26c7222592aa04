/*
 * Records each player's drops at death and lets holders of staffessentials.returnitems give them
 * back. The constructor registers the same instance as a listener, so one object both captures
 * drops and serves the command through a shared map. A later death replaces the earlier list. The
 * command removes the entry, so each recorded set is returned at most once.
 */
package com.talnovik.staffcommands;

import com.talnovik.main.Main;
import com.talnovik.main.PlayerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Remembers what each player dropped at their last death and gives it back once on request.
 */
public class ReturnItemsCommand implements CommandExecutor, Listener {

	/**
	 * The map is keyed by UUID and held only in memory, so records do not survive a server stop.
	 */
	private HashMap<UUID, List<ItemStack>> lostItems = new HashMap<UUID, List<ItemStack>>();

	public ReturnItemsCommand(Main main) {
		main.getServer().getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// The drop list is copied into a new ArrayList, so later changes to the event's list do
		// not reach the stored list.
		lostItems.put(e.getEntity().getUniqueId(), new ArrayList<ItemStack>(e.getDrops()));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("staffessentials.returnitems")) {
			sender.sendMessage(PlayerAPI.getPermission());
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Usage: /returnitems <player>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			sender.sendMessage(PlayerAPI.getReply());
			return true;
		}
		List<ItemStack> items = lostItems.remove(t.getUniqueId());
		if(items == null) {
			sender.sendMessage(ChatColor.RED + t.getName() + " has no items to return.");
			return true;
		}
		t.getInventory().addItem(items.toArray(new ItemStack[items.size()]));
		sender.sendMessage(ChatColor.GREEN + "You have returned " + t.getName() + "'s items.");
		t.sendMessage(ChatColor.GREEN + "Your items have been returned by " + sender.getName());
		return true;
	}

}
