// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.entity;

/** Each type with the id that a spawner item carries as its damage value. */
public enum EntityType {
    SKELETON(51), SPIDER(52), ZOMBIE(54), CAVE_SPIDER(59), BLAZE(61), PIG(90), COW(92);

    private final short typeId;

    EntityType(int typeId) {
        this.typeId = (short) typeId;
    }

    public short getTypeId() {
        return typeId;
    }
}
