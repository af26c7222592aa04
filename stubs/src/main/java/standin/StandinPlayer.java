// Stand-in (stubs/): a player of the stand-in server, online or not, keeping what it was sent.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinPlayer implements Player {
    private final StandinServer server;
    private final String name;
    private final UUID uuid;
    private final Set<String> permissions = new HashSet<String>();
    private final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    private final StandinInventory inventory = new StandinInventory("Inventory", 36, this);
    private boolean op;
    private boolean banned;
    private boolean online;
    private double health = 20;
    private int foodLevel = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;
    private Location location;
    private Inventory openInventory;
    private String kickMessage;

    StandinPlayer(StandinServer server, String name) {
        this.server = server;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public void sendMessage(String message) {
        messages.add(message);
        server.print("[" + name + "] " + message);
    }

    /** Everything this player was sent, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    /**
     * Here an op holds every permission and anyone else only what addPermission gave; Bukkit also
     * applies each permission's default, children and negation.
     */
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public boolean isOnline() {
        return online;
    }

    void setOnline(boolean online) {
        this.online = online;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** An empty hand holds AIR, never null. */
    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItemInHand();
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    /**
     * Does nothing here; in Bukkit it resends the inventory to the client.
     */
    public void updateInventory() {
    }

    public void openInventory(Inventory opened) {
        openInventory = opened;
        server.note(name + " sees " + opened);
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location to) {
        // No PlayerTeleportEvent is fired and the move never fails, unlike Bukkit.
        location = to;
        return true;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        // Stored even when flight is not allowed, where Bukkit throws.
        this.flying = flying;
    }

    /** The player leaves with this message on the screen. */
    public void kickPlayer(String message) {
        // No PlayerKickEvent or PlayerQuitEvent is fired here, unlike Bukkit.
        kickMessage = message;
        online = false;
        server.print("[" + name + " kicked] " + message);
    }

    /** The last message that kicked or refused this player, or null. */
    public String getKickMessage() {
        return kickMessage;
    }

    void setKickMessage(String message) {
        kickMessage = message;
    }
}
