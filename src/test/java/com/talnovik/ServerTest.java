/*
 * Gives each test a fresh server with the plug-in loaded, plus helpers that drive it by text lines
 * and read back messages, blocks and data files. JUnit creates the TemporaryFolder rule before any
 * @Before method runs, so enable can already use its root, and no files carry over between tests.
 */
package com.talnovik;

import java.io.File;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandinPlayer;
import standin.StandinServer;

/**
 * Starts the plug-in as the stand-in server does: plugin.yml read, Main enabled, its data folder in
 * a temporary directory. Tests then act as players and the console.
 */
public abstract class ServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected StandinServer server;
    protected JavaPlugin plugin;

    @Before
    public void enable() throws Exception {
        server = new StandinServer(null);
        plugin = server.load(getClass().getClassLoader(), folder.getRoot());
    }

    protected void act(String... lines) {
        // Lines run strictly in order, so a later line sees every effect of earlier ones, such as
        // a permission granted before a command.
        for (String line : lines) {
            server.perform(line);
        }
    }

    protected StandinPlayer player(String name) {
        // Looks players up as offline players, so a test can read or change one who never joined.
        return server.getOfflinePlayer(name);
    }

    protected List<String> sent(String name) {
        return player(name).getMessages();
    }

    protected String last(String name) {
        List<String> messages = sent(name);
        // Gives null rather than throwing when the player was sent nothing.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    protected List<String> console() {
        return server.getConsoleSender().getMessages();
    }

    protected Block block(int x, int y, int z) {
        return server.getWorld("world").getBlockAt(x, y, z);
    }

    protected File dataFile(String name) {
        return new File(plugin.getDataFolder(), name);
    }

    /** Another plug-in's land protection, which refuses every placement and break before ours run. */
    public static class Protection implements Listener {
        /**
         * Cancelling at LOW means handlers of higher priority find the event already cancelled,
         * and those marked ignoreCancelled are not called at all.
         */
        @EventHandler(priority = EventPriority.LOW)
        public void onPlace(BlockPlaceEvent event) {
            event.setCancelled(true);
        }

        @EventHandler(priority = EventPriority.LOW)
        public void onBreak(BlockBreakEvent event) {
            event.setCancelled(true);
        }
    }
}
