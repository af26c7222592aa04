// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Unlike Bukkit's ItemStack, this stub defines no equals or hashCode, so two stacks compare equal
 * only when they are the same object.
 */
public class ItemStack {
    private final Material type;
    private final int amount;
    private short durability;
    private Meta meta;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public ItemStack(ItemStack other) {
        this(other.type, other.amount, other.durability);
        setItemMeta(other.meta);
        enchantments.putAll(other.enchantments);
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy of the meta, or null for air; changes show only after setItemMeta. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new Meta() : meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : ((Meta) itemMeta).copy();
        return true;
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        // Only the level is checked here, while Bukkit also throws when the enchantment cannot go
        // on this item type.
        if (level < 1 || level > enchantment.getMaxLevel()) {
            throw new IllegalArgumentException("Level " + level + " is not valid for " + enchantment);
        }
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }

    @Override
    public String toString() {
        String name = meta != null && meta.hasDisplayName() ? " '" + meta.getDisplayName() + "'" : "";
        String lore = meta != null && meta.getLore() != null ? " lore " + meta.getLore() : "";
        return type + (durability != 0 ? ":" + durability : "") + " x" + amount + name + lore;
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore;

        Meta copy() {
            Meta copy = new Meta();
            copy.displayName = displayName;
            copy.setLore(lore);
            return copy;
        }

        public boolean hasDisplayName() {
            return displayName != null;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public List<String> getLore() {
            return lore;
        }

        public void setLore(List<String> newLore) {
            lore = newLore == null ? null : new ArrayList<String>(newLore);
        }
    }
}
