// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
    public enum Result {
        ALLOWED, KICK_BANNED
    }

    private Result result;
    private String kickMessage;

    public PlayerLoginEvent(Player player, Result result, String kickMessage) {
        super(player);
        this.result = result;
        this.kickMessage = kickMessage;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return kickMessage;
    }

    public void setKickMessage(String message) {
        kickMessage = message;
    }
}
