// Stand-in (stubs/): the server that StaffEssentials runs on here. It loads the plug-in from its
// plugin.yml, dispatches events and commands, runs scheduled tasks by ticks, and plays player
// actions as a real server would: each fires its event and happens only where no listener
// cancelled it. It is no Minecraft server: there is no game, network or physics behind it.
package standin;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.struct.Role;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandinServer implements Server, PluginManager, BukkitScheduler {
    private final PrintStream out;
    private final Map<String, StandinPlayer> players = new LinkedHashMap<String, StandinPlayer>();
    private final Map<String, StandinWorld> worlds = new LinkedHashMap<String, StandinWorld>();
    private final Map<String, Faction> factions = new LinkedHashMap<String, Faction>();
    private final List<Handler> handlers = new ArrayList<Handler>();
    private final List<Task> tasks = new ArrayList<Task>();
    private final Console console = new Console();
    private JavaPlugin plugin;
    private long currentTick;
    private int lastTaskId;

    /** A new server with three empty worlds; out shows what players and the console are sent (null: nowhere). */
    public StandinServer(PrintStream out) {
        this.out = out;
        for (World.Environment environment : World.Environment.values()) {
            String name = environment == World.Environment.NORMAL ? "world" : "world_" + environment.name().toLowerCase();
            worlds.put(name, new StandinWorld(this, name, environment));
        }
        Board.reset();
        FPlayers.reset();
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the loader, creates the main class, gives it plugins/NAME/ and enables it. */
    public JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("No plugin.yml found");
            }
            PluginDescriptionFile description = new PluginDescriptionFile(in);
            plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
            plugin.init(this, description, new File(pluginsFolder, description.getName()));
            plugin.setEnabled(true);
            return plugin;
        }
    }

    synchronized void print(String line) {
        if (out != null) {
            out.println(line);
        }
    }

    void note(String line) {
        print("* " + line);
    }

    // ---- Server

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Console getConsoleSender() {
        return console;
    }

    public int broadcastMessage(String message) {
        Collection<StandinPlayer> online = getOnlinePlayers();
        for (StandinPlayer player : online) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return online.size();
    }

    public StandinPlayer getPlayer(String name) {
        // Only the exact name matches, ignoring case; Bukkit's getPlayer(String) also takes the
        // closest online name that starts with it.
        StandinPlayer player = players.get(name.toLowerCase());
        return player != null && player.isOnline() ? player : null;
    }

    /** The record of a player who may never have joined; it keeps the ban state. */
    public StandinPlayer getOfflinePlayer(String name) {
        StandinPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            player = new StandinPlayer(this, name);
            player.teleport(new Location(getWorld("world"), 0, 64, 0));
            players.put(name.toLowerCase(), player);
        }
        return player;
    }

    public Collection<StandinPlayer> getOnlinePlayers() {
        List<StandinPlayer> online = new ArrayList<StandinPlayer>();
        for (StandinPlayer player : players.values()) {
            if (player.isOnline()) {
                online.add(player);
            }
        }
        return online;
    }

    public Inventory createInventory(InventoryHolder holder, int size, String title) {
        // Any size is accepted here; Bukkit rejects a size that is not a multiple of 9.
        return new StandinInventory(title, size, holder);
    }

    public StandinWorld getWorld(String name) {
        return worlds.get(name);
    }

    // ---- PluginManager

    public void registerEvents(Listener listener, Plugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterTypes().length == 1) {
                handlers.add(new Handler(listener, method, annotation, owner));
            }
        }
        handlers.sort(Comparator.comparing((Handler handler) -> handler.annotation.priority()));
    }

    /** Calls the handlers of exactly this event class, lowest priority first; handlers that ignore cancelled events skip one. */
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<Handler>(handlers)) {
            if (handler.method.getParameterTypes()[0] == event.getClass()
                    && !(handler.annotation.ignoreCancelled() && event.isCancelled())) {
                try {
                    // A listener's exception stops the dispatch and reaches the caller, where
                    // Bukkit logs it and goes on with the remaining handlers.
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("A listener failed on " + event.getClass().getSimpleName(), e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Disables the plug-in: its listeners and tasks stop and its commands are gone. */
    public synchronized void disablePlugin(Plugin disabled) {
        ((JavaPlugin) disabled).setEnabled(false);
        handlers.removeIf(handler -> handler.owner == disabled);
        // Every task is dropped, whichever plugin scheduled it; Bukkit cancels only the disabled
        // plugin's tasks.
        tasks.clear();
    }

    // ---- BukkitScheduler

    public int scheduleSyncRepeatingTask(Plugin owner, Runnable task, long delay, long period) {
        tasks.add(new Task(++lastTaskId, task, currentTick + Math.max(1, delay), period));
        return lastTaskId;
    }

    public void cancelTask(int taskId) {
        tasks.removeIf(task -> task.id == taskId);
    }

    /** Advances the clock tick by tick, running each task that is due. */
    public void tick(long ticks) {
        // Time passes only through these calls, and tasks run on the caller's thread; a Bukkit
        // server ticks twenty times a second on its own.
        for (long i = 0; i < ticks; i++) {
            currentTick++;
            for (Task task : new ArrayList<Task>(tasks)) {
                if (task.nextTick == currentTick && tasks.contains(task)) {
                    if (task.period > 0) {
                        task.nextTick += task.period;
                    } else {
                        tasks.remove(task);
                    }
                    task.runnable.run();
                }
            }
        }
    }

    // ---- Actions, one a line: what the start reads from standard input

    /** Plays one action line; the verbs are listed in the README. */
    public void perform(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty() || words[0].startsWith("#")) {
            return;
        }
        if (words[0].equals("console")) {
            runCommand(console, line.trim().substring("console".length()).trim());
        } else if (words[0].equals("tick")) {
            tick(Long.parseLong(words[1]));
        } else if (words[0].equals("stop")) {
            disablePlugin(plugin);
        } else if (words[0].equals("set")) {
            StandinWorld.StandinBlock block = block(getWorld("world"), words, 2);
            block.setType(Material.valueOf(words[1]));
            if (words.length > 5 && block.getType() == Material.MOB_SPAWNER) {
                block.setSpawnedType(EntityType.valueOf(words[5]));
            } else if (words.length > 5) {
                block.setBrewingTime(Integer.parseInt(words[5]));
            }
        } else if (words[0].equals("look")) {
            note(block(getWorld("world"), words, 1).toString());
        } else if (words[0].equals("faction")) {
            faction(words);
        } else {
            playerAction(getOfflinePlayer(words[0]), words, line.trim().substring(words[0].length()).trim());
        }
    }

    private void faction(String[] words) {
        Faction faction = factions.get(words[1]);
        if (faction == null) {
            faction = new Faction(words[1]);
            factions.put(words[1], faction);
        }
        if (words[2].equals("claim") || words[2].equals("unclaim")) {
            Location location = new Location(getWorld("world"), Integer.parseInt(words[3]), 0, Integer.parseInt(words[4]));
            if (words[2].equals("claim")) {
                Board.getInstance().setFactionAt(faction, new FLocation(location));
            } else {
                Board.getInstance().removeAt(new FLocation(location));
            }
        } else if (words[2].equals("add")) {
            FPlayers.getInstance().getByPlayer(getOfflinePlayer(words[3])).setFaction(faction, Role.valueOf(words[4]));
        } else if (words[2].equals("raidable")) {
            faction.setRaidable(Boolean.parseBoolean(words[3]));
        } else {
            note("unknown faction action: " + words[2]);
        }
    }

    private StandinWorld.StandinBlock block(World world, String[] words, int from) {
        return (StandinWorld.StandinBlock) world.getBlockAt(Integer.parseInt(words[from]),
                Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private void playerAction(StandinPlayer player, String[] words, String rest) {
        String verb = words.length > 1 ? words[1] : "";
        if (verb.equals("op")) {
            player.setOp(true);
            return;
        }
        if (verb.equals("perm")) {
            player.addPermission(words[2]);
            return;
        }
        if (verb.equals("quit")) {
            player.setOnline(false);
            return;
        }
        // any other action is taken by an online player, who joins first
        if (!join(player) || verb.equals("join")) {
            return;
        }
        if (verb.startsWith("/")) {
            runCommand(player, rest);
        } else if (verb.equals("die")) {
            die(player);
        } else if (verb.equals("hold")) {
            ItemStack item = new ItemStack(Material.valueOf(words[2]));
            if (words.length > 3) {
                ItemMeta meta = item.getItemMeta();
                String name = rest.substring(rest.indexOf(words[2]) + words[2].length()).trim();
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
                item.setItemMeta(meta);
            }
            player.setItemInHand(item);
        } else if (verb.equals("tp")) {
            player.teleport(new Location(getWorld(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]),
                    Integer.parseInt(words[5])));
        } else if (verb.equals("break")) {
            Block block = block(player.getWorld(), words, 2);
            if (!call(new BlockBreakEvent(block, player)).isCancelled()) {
                block.breakNaturally();
            }
        } else if (verb.equals("rightclick")) {
            rightClick(player, words.length > 2 ? block(player.getWorld(), words, 2) : null);
        } else if (verb.equals("place")) {
            place(player, Material.valueOf(words[2]), block(player.getWorld(), words, 3));
        } else if (verb.equals("sign")) {
            writeSign(player, block(player.getWorld(), words, 2), BlockFace.valueOf(words[5]),
                    rest.substring(rest.indexOf(words[5]) + words[5].length()).trim());
        } else if (verb.equals("click")) {
            click(player, Integer.parseInt(words[2]));
        } else if (verb.equals("craft")) {
            craft(player, new ItemStack(Material.valueOf(words[2]), 1, words.length > 3 ? Short.parseShort(words[3]) : 0));
        } else if (verb.equals("inventory")) {
            note(player.getName() + " holds " + player.getInventory());
        } else {
            note("unknown action: " + verb);
        }
    }

    private <T extends Event> T call(T event) {
        callEvent(event);
        return event;
    }

    /** Logs the player in unless refused, as a banned player is, then fires the join. */
    public boolean join(StandinPlayer player) {
        if (player.isOnline()) {
            return true;
        }
        PlayerLoginEvent login = call(new PlayerLoginEvent(player,
                player.isBanned() ? PlayerLoginEvent.Result.KICK_BANNED : PlayerLoginEvent.Result.ALLOWED,
                player.isBanned() ? "You are banned from this server!" : ""));
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            player.setKickMessage(login.getKickMessage());
            print("[" + player.getName() + " refused] " + login.getKickMessage());
            return false;
        }
        player.setOnline(true);
        callEvent(new PlayerJoinEvent(player));
        return true;
    }

    /** Runs "/name args" for a sender: a player's line first goes through the preprocess event. */
    public void runCommand(CommandSender sender, String line) {
        // Listeners may change the preprocess event's message, but the original line is still run
        // here, where Bukkit runs the changed one; a console line fires no ServerCommandEvent,
        // unlike Bukkit.
        if (sender instanceof Player && call(new PlayerCommandPreprocessEvent((Player) sender, line)).isCancelled()) {
            return;
        }
        String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
        // Only the loaded plugin's commands are found; Bukkit's own commands such as /help do not
        // exist here.
        PluginCommand command = plugin != null && plugin.isEnabled() ? plugin.getCommand(words[0]) : null;
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void die(StandinPlayer player) {
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (ItemStack item : player.getInventory().getContents()) {
            if (item != null) {
                drops.add(item);
            }
        }
        PlayerDeathEvent death = call(new PlayerDeathEvent(player, drops));
        player.getInventory().clear();
        for (ItemStack item : death.getDrops()) {
            player.getWorld().dropItem(player.getLocation(), item);
        }
        // The player stays in place at full health with no PlayerRespawnEvent, where Bukkit fires
        // that event when the player respawns.
        player.setHealth(20);
    }

    private void rightClick(StandinPlayer player, Block block) {
        ItemStack hand = player.getItemInHand();
        // The event fires even for air with an empty hand, which fires no PlayerInteractEvent in
        // Bukkit.
        PlayerInteractEvent interact = call(new PlayerInteractEvent(player,
                block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK,
                hand.getType() == Material.AIR ? null : hand, block));
        if (!interact.isCancelled() && block != null && block.getState() instanceof InventoryHolder) {
            // No InventoryOpenEvent is fired, unlike Bukkit.
            player.openInventory(((InventoryHolder) block.getState()).getInventory());
        }
    }

    private void place(StandinPlayer player, Material type, StandinWorld.StandinBlock block) {
        Material before = block.getType();
        block.setType(type);
        if (call(new BlockPlaceEvent(block, player)).isCancelled()) {
            block.setType(before);
            note(player.getName() + " could not place " + type);
        }
    }

    /** A wall sign at the block, looking out of face, written with lines split on '|'. */
    private void writeSign(StandinPlayer player, StandinWorld.StandinBlock block, BlockFace face, String text) {
        String[] lines = Arrays.copyOf((text + "|||").split("\\|", -1), 4);
        block.setType(Material.WALL_SIGN);
        block.setFacing(face);
        SignChangeEvent change = call(new SignChangeEvent(block, player, lines));
        if (!change.isCancelled() && block.getType() == Material.WALL_SIGN) {
            block.setLines(change.getLines());
        }
    }

    /** A click on a slot of the open inventory takes its item, unless a listener cancelled it. */
    private void click(StandinPlayer player, int slot) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            note(player.getName() + " has no inventory open");
            return;
        }
        ItemStack item = open.getItem(slot);
        if (!call(new InventoryClickEvent(open)).isCancelled() && item != null) {
            // Every click takes the whole stack into the player's inventory; click types such as
            // shift or right click are not told apart.
            open.setItem(slot, null);
            player.getInventory().addItem(item);
        }
    }

    /** The crafting grid shows its result unless a listener removed it; a shown result is taken. */
    private void craft(StandinPlayer player, ItemStack result) {
        StandinInventory grid = new StandinInventory("Crafting", 10, player);
        grid.setResult(result);
        ItemStack shown = call(new PrepareItemCraftEvent(grid)).getInventory().getResult();
        if (shown == null || shown.getType() == Material.AIR) {
            note(player.getName() + " sees no craft result");
        } else {
            player.getInventory().addItem(shown);
            note(player.getName() + " crafted " + shown);
        }
    }

    // ---- Parts

    /** The console: every permission, and what it is sent is kept and shown. */
    public class Console implements CommandSender {
        private final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

        public void sendMessage(String message) {
            messages.add(message);
            print("[console] " + message);
        }

        public List<String> getMessages() {
            return messages;
        }

        public boolean hasPermission(String permission) {
            return true;
        }

        public boolean isOp() {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }

        public Server getServer() {
            return StandinServer.this;
        }
    }

    private static class Handler {
        final Listener listener;
        final Method method;
        final EventHandler annotation;
        final Plugin owner;

        Handler(Listener listener, Method method, EventHandler annotation, Plugin owner) {
            this.listener = listener;
            this.method = method;
            this.annotation = annotation;
            this.owner = owner;
        }
    }

    private static class Task {
        final int id;
        final Runnable runnable;
        long nextTick;
        final long period;

        Task(int id, Runnable runnable, long nextTick, long period) {
            this.id = id;
            this.runnable = runnable;
            this.nextTick = nextTick;
            this.period = period;
        }
    }
}
