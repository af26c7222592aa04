// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL(4), PROTECTION_FALL(4), DAMAGE_ALL(5), LOOT_BONUS_MOBS(3), DIG_SPEED(5),
    SILK_TOUCH(1), DURABILITY(3), LOOT_BONUS_BLOCKS(3), ARROW_DAMAGE(5), ARROW_FIRE(1);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
