// Stand-in for the Factions API (stubs/): only what StaffEssentials calls, backed by plain maps.
package com.massivecraft.factions;

import com.massivecraft.factions.struct.Role;

import org.bukkit.entity.Player;

public class FPlayer {
    private final Player player;
    private Faction faction = Faction.WILDERNESS;
    private Role role = Role.NORMAL;

    FPlayer(Player player) {
        this.player = player;
    }

    public Faction getFaction() {
        return faction;
    }

    public String getFactionId() {
        return faction.getId();
    }

    public Role getRole() {
        return role;
    }

    public void setFaction(Faction faction, Role role) {
        this.faction = faction;
        this.role = role;
    }

    public void sendMessage(String message) {
        player.sendMessage(message);
    }
}
