/*
 * Records bans and unbans both in the server's own ban state, through setBanned, and in the
 * bans.yml store held by Bans, under keys prefixed by the player's UUID. It then announces the
 * result to everyone online. Both ban methods write the same three keys, Banned, BanReason and
 * BanDate. Unbanning sets Banned to false and blanks the reason. Every method assumes Bans.setup
 * has already loaded the store.
 */
package com.talnovik.ban;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class BanMethods {

    /**
     * Shared store handle, read once when the class loads. This works because Bans creates its
     * single instance eagerly.
     */
    public static Bans b = Bans.getInstance();

    public static void banOfflinePlayer(OfflinePlayer player, String reason) {

        player.setBanned(true);
        Date now = new Date();

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // Keys look like <uuid>.Banned. A save follows each set, so one ban rewrites the file
        // three times.
        b.getConfig().set(player.getUniqueId() + ".Banned", true);
        b.saveConfig();

        b.getConfig().set(player.getUniqueId() + ".BanReason", reason);
        b.saveConfig();

        b.getConfig().set(player.getUniqueId() + ".BanDate", format.format(now));
        b.saveConfig();

        Bukkit.broadcastMessage(ChatColor.RED + player.getName() + " has been permanently banned from the server.");

    }

    public static void unbanPlayer(OfflinePlayer player) {

        player.setBanned(false);

        b.getConfig().set(player.getUniqueId() + ".Banned", false);
        b.saveConfig();

        b.getConfig().set(player.getUniqueId() + ".BanReason", "");
        b.saveConfig();

        Bukkit.broadcastMessage(ChatColor.RED + player.getName() + " has been unbanned from the server.");
    }

    public static void banPlayer(Player player, String reason) {

        player.setBanned(true);
        Date now = new Date();

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        b.getConfig().set(player.getUniqueId() + ".Banned", true);
        b.saveConfig();

        b.getConfig().set(player.getUniqueId() + ".BanReason", reason);
        b.saveConfig();

        b.getConfig().set(player.getUniqueId() + ".BanDate", format.format(now));
        b.saveConfig();

        Bukkit.broadcastMessage(ChatColor.RED + player.getName() + " has been permanently banned from the server.");

    }

}
