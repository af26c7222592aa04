// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
    private final Material type;

    public MaterialData(Material type) {
        this.type = type;
    }

    public Material getItemType() {
        return type;
    }
}
