/*
 * Opens a read-only 9-slot chest menu that shows the map kit items to a player, and blocks any
 * clicks in it. onCommand calls createMenu, which builds fresh enchanted item stacks on each call
 * and opens the inventory. onInvClick recognises that menu only by its title string, so the title
 * in createMenu and the one compared in onInvClick must stay identical. The click handler runs
 * only if this object is registered as an event listener.
 */
package com.talnovik.playercommands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ViewKit implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You cant use this command in console!");
			return true;
		}
		Player player = (Player) sender;

		// Tests the alias actually typed, not cmd.getName(). Any alias other than mapkit therefore
		// opens nothing and still returns true.
		if (commandLabel.equalsIgnoreCase("mapkit")) {
			createMenu(player);
		}


		return true;
	}

	@EventHandler
	public void onInvClick(InventoryClickEvent event) {
		// Menus are matched by title text alone, so any other inventory with this exact title
		// would also be locked.
		if (!"§6The Map Kit".equals(event.getInventory().getName())) return;
		// Cancelling stops the click from moving items, so the displayed kit cannot be taken out.
		event.setCancelled(true);
	}

	public void createMenu(Player player) {
		// A null holder gives an unowned inventory. Size 9 is one row, which matches slots 0 to 8
		// filled below.
		Inventory inv = Bukkit.getServer().createInventory(null, 9, "§6The Map Kit");

		ItemStack item1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemStack item2 = new ItemStack(Material.BOW);
		ItemStack item3 = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemStack item4 = new ItemStack(Material.DIAMOND_HELMET);
		ItemStack item5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemStack item6 = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemStack item7 = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack item8 = new ItemStack(Material.TORCH);
		ItemStack item9 = new ItemStack(Material.ARROW);


		ItemMeta item1Meta = item1.getItemMeta();
		ItemMeta item2Meta = item2.getItemMeta();
		ItemMeta item3Meta = item3.getItemMeta();
		ItemMeta item4Meta = item4.getItemMeta();
		ItemMeta item5Meta = item5.getItemMeta();
		ItemMeta item6Meta = item6.getItemMeta();
		ItemMeta item7Meta = item7.getItemMeta();
		ItemMeta item8Meta = item8.getItemMeta();
		ItemMeta item9Meta = item9.getItemMeta();

		// The lists for items 1 to 7 stay empty, so those items get an empty lore; only the two
		// class kit icons get text.
		ArrayList<String> item1Lore = new ArrayList<String>();
		ArrayList<String> item2Lore = new ArrayList<String>();
		ArrayList<String> item3Lore = new ArrayList<String>();
		ArrayList<String> item4Lore = new ArrayList<String>();
		ArrayList<String> item5Lore = new ArrayList<String>();
		ArrayList<String> item6Lore = new ArrayList<String>();
		ArrayList<String> item7Lore = new ArrayList<String>();
		ArrayList<String> item8Lore = new ArrayList<String>();
		ArrayList<String> item9Lore = new ArrayList<String>();

		// Item 8, the torch, stands for the miner kit. Its name and lore state the armour
		// requirement and effects, for display only.
		item8Lore.add("§3Wear full Iron to activate!");
		item8Lore.add("§4Haste 2 - Night Vision - Fire rez - Invis");
		item8Meta.setDisplayName("§6Miner Kit");
		item8Meta.setLore(item8Lore);

		// Item 9, the arrow, does the same for the archer kit.
		item9Lore.add("§6Wear full Leather to activate!");
		item9Lore.add("§4Speed 3 - Resistence");
		item9Meta.setDisplayName("§3Archer Kit");
		item9Meta.setLore(item9Lore);




		item1Meta.setLore(item1Lore);
		item2Meta.setLore(item2Lore);
		item3Meta.setLore(item3Lore);
		item4Meta.setLore(item4Lore);
		item5Meta.setLore(item5Lore);
		item6Meta.setLore(item6Lore);
		item7Meta.setLore(item7Lore);
		item8Meta.setLore(item8Lore);
		item9Meta.setLore(item9Lore);


		// Each meta must be written back with setItemMeta, because edits to the ItemMeta object
		// alone don't change the stack.
		item1.setItemMeta(item1Meta);
		item2.setItemMeta(item2Meta);
		item3.setItemMeta(item3Meta);
		item4.setItemMeta(item4Meta);
		item5.setItemMeta(item5Meta);
		item6.setItemMeta(item6Meta);
		item7.setItemMeta(item7Meta);
		item8.setItemMeta(item8Meta);
		item9.setItemMeta(item9Meta);

		// Enchantments are added after the meta is set, so setItemMeta cannot replace them.
		// addEnchantment, unlike addUnsafeEnchantment, rejects levels above the normal maximum and
		// enchantments the item can't take. For example, Sharpness above 5 would throw.
		item1.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		item1.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
		item1.addEnchantment(Enchantment.DURABILITY, 3);
		item2.addEnchantment(Enchantment.ARROW_DAMAGE, 3);
		item2.addEnchantment(Enchantment.ARROW_FIRE, 1);
		item2.addEnchantment(Enchantment.DURABILITY, 3);
		item3.addEnchantment(Enchantment.DIG_SPEED, 5);
		item3.addEnchantment(Enchantment.SILK_TOUCH, 1);
		item3.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);		
		item3.addEnchantment(Enchantment.DURABILITY, 3);
		item4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		item4.addEnchantment(Enchantment.DURABILITY, 3);
		item5.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		item5.addEnchantment(Enchantment.DURABILITY, 3);
		item6.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		item6.addEnchantment(Enchantment.DURABILITY, 3);
		item7.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		item7.addEnchantment(Enchantment.DURABILITY, 3);
		item7.addEnchantment(Enchantment.PROTECTION_FALL, 4);

		// Slot order fixes the layout: weapon and tools first, then armour from helmet to boots,
		// then the two class kit icons in the last two slots.
		inv.setItem(0, item1);
		inv.setItem(1, item2);
		inv.setItem(2, item3);
		inv.setItem(3, item4);
		inv.setItem(4, item5);
		inv.setItem(5, item6);
		inv.setItem(6, item7);
		inv.setItem(7, item8);
		inv.setItem(8, item9);



		// A new Inventory is built on every call, so players never share one menu.
		player.openInventory(inv);
	}





}
