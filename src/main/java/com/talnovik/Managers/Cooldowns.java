package com.talnovik.Managers;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Cooldowns kept per key and player UUID as the time they end. An expired cooldown is off.
 */
public class Cooldowns {

    private static HashMap<String, HashMap<UUID, Long>> cooldowns = new HashMap<String, HashMap<UUID, Long>>();

    public static void addCooldown(String key, Player player, int seconds) {
        if (!cooldowns.containsKey(key)) {
            cooldowns.put(key, new HashMap<UUID, Long>());
        }
        cooldowns.get(key).put(player.getUniqueId(), System.currentTimeMillis() + seconds * 1000L);
    }

    public static boolean isOnCooldown(String key, Player player) {
        return getCooldownForPlayerInt(key, player) > 0;
    }

    /**
     * Whole seconds left, rounded up, or 0 when the player is not on this cooldown.
     */
    public static int getCooldownForPlayerInt(String key, Player player) {
        if (!cooldowns.containsKey(key) || !cooldowns.get(key).containsKey(player.getUniqueId())) {
            return 0;
        }
        long left = cooldowns.get(key).get(player.getUniqueId()) - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }
}
