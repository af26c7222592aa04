/*
 * Supplies fixed chat messages for commands to send. Each is a static method returning its text
 * prefixed with the red colour code, so every message, including the healed notice, shows in red.
 */
package com.talnovik.main;

import org.bukkit.ChatColor;

public class PlayerAPI
{
    public static String getConsole()
    {
        return ChatColor.RED + "Only players can use this command!";
    }

    public static String getPlayer()
    {
        return ChatColor.RED + "invalid player";
    }


    public static String getPermission()
    {
        return ChatColor.RED + "You dont have perms to use this command!!";
    }

    public static String getReply()
    {
        return ChatColor.RED + "This player is offline or invalid!";
    }

    public static String getOfflinePlayer()
    {
        return ChatColor.RED + "This player is offline!";
    }

    public static String getHealed()
    {
        return ChatColor.RED + "You have been healed";
    }
}
