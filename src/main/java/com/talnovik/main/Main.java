/*
 * Starts the plugin on the server. onEnable prints a console banner, stores this object in static
 * fields for global access, creates the lang.yml config, and sets up bans and the UUID manager. It
 * then registers every listener and binds each command name to an executor. Other classes reach
 * the plugin and config through the static fields and getters, which are only filled once onEnable
 * has run. A separate method checks a remote answer on a background thread and disables the plugin
 * when the answer is not true or the check fails.
 */
package com.talnovik.main;

import com.talnovik.Managers.UUIDManager;
import com.talnovik.ban.BanUnbanCommand;
import com.talnovik.ban.Bans;
import com.talnovik.listeners.BrewListener;
import com.talnovik.listeners.PlayerCommandProcessListener;
import com.talnovik.listeners.PlayerInteractListener;
import com.talnovik.listeners.PlayerJoinListener;
import com.talnovik.listeners.PrepareItemCraftListener;
import com.talnovik.playercommands.CoordsCommand;
import com.talnovik.playercommands.RulesCommand;
import com.talnovik.playercommands.ViewKit;
import com.talnovik.playerlisteners.BoatListener;
import com.talnovik.playerlisteners.DonorSmelt;
import com.talnovik.staffcommands.ClearChatCommand;
import com.talnovik.staffcommands.FeedCommand;
import com.talnovik.staffcommands.FlyCommand;
import com.talnovik.staffcommands.ForcespawnCommand;
import com.talnovik.staffcommands.GmcCommand;
import com.talnovik.staffcommands.GmsCommand;
import com.talnovik.staffcommands.HealCommand;
import com.talnovik.staffcommands.HelpopCommand;
import com.talnovik.staffcommands.InvseeCommand;
import com.talnovik.staffcommands.LoreCommand;
import com.talnovik.staffcommands.ReloadConfigCommand;
import com.talnovik.staffcommands.RenameCommand;
import com.talnovik.staffcommands.ReportCommand;
import com.talnovik.staffcommands.ReturnItemsCommand;
import com.talnovik.staffcommands.StaffEssentialsCommand;
import com.talnovik.staffcommands.WarnCommand;
import com.talnovik.subclaim.AntiHopper;
import com.talnovik.subclaim.OfficerChest;
import com.talnovik.utill.YmlMaker;
import com.talnovik.wrench.GiveWrench;
import com.talnovik.wrench.Wrench;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves both as the plugin entry point and as a listener registered with itself; its static
 * fields make the running instance reachable without passing it around.
 */
public class Main extends JavaPlugin implements Listener {

    /**
     * Initialised when the class loads, through Bukkit.getServer(), so the server must already
     * exist by then; onEnable does not use this field and fetches the manager again.
     */
    public static PluginManager pm = Bukkit.getServer().getPluginManager();
    /**
     * instance, main and pl all point at the same object once onEnable runs, and are null before
     * it.
     */
    public static Main instance;
    private static Main main;
    public static Plugin pl;
    /**
     * Static handle to lang.yml, built in onEnable before any listener or command object is
     * created.
     */
    public static YmlMaker config;
    private UUIDManager uuidManager;

    @Override
    public void onEnable() {
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "==========================================");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + " mpSubsclaims: Enabled coded by PluginAuthor");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "==========================================");
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Set before the listener and executor objects below are constructed, so any of them that
        // call getInstance() or get(), or read pl, during construction get this object instead of
        // null.
        instance = this;
        main = this;
        pl = this;
        config = new YmlMaker(this, "lang.yml");
        // Runs before Bans setup and the registrations, so code that reads config from those steps
        // finds it already created.
        config.saveDefaultConfig();
        Bans.getInstance().setup(this);

        // A new manager is made on each enable; getUuidManager returns null until this line has
        // run.
        this.uuidManager = new UUIDManager(this);

        // Each listener object is registered once under this plugin; the BanUnbanCommand and
        // ViewKit listeners are separate objects from the executors of the same classes bound
        // below.
        super.getServer().getPluginManager().registerEvents(new DonorSmelt(), this);
        super.getServer().getPluginManager().registerEvents(new BrewListener(this), this);
        super.getServer().getPluginManager().registerEvents(new PlayerCommandProcessListener(this), this);
        super.getServer().getPluginManager().registerEvents(new Wrench(this), this);
        super.getServer().getPluginManager().registerEvents(new PlayerJoinListener(this), this);
        super.getServer().getPluginManager().registerEvents(new PrepareItemCraftListener(this), this);
        super.getServer().getPluginManager().registerEvents(new PlayerInteractListener(this), this);
        super.getServer().getPluginManager().registerEvents(new ViewKit(), this);
        super.getServer().getPluginManager().registerEvents(new BoatListener(), this);
        super.getServer().getPluginManager().registerEvents(new OfficerChest(), this);
        super.getServer().getPluginManager().registerEvents(new AntiHopper(), this);
        super.getServer().getPluginManager().registerEvents(new BanUnbanCommand(), this);
        // getCommand returns null for a name missing from plugin.yml, so each name here must be
        // declared there; otherwise the call throws and every binding after it is skipped.
        super.getCommand("cc").setExecutor(new ClearChatCommand());
        super.getCommand("forcespawn").setExecutor(new ForcespawnCommand());
        super.getCommand("hcfcorereload").setExecutor(new ReloadConfigCommand());
        super.getCommand("staffessentials").setExecutor(new StaffEssentialsCommand());
        super.getCommand("returnitems").setExecutor(new ReturnItemsCommand(this));
        super.getCommand("helpop").setExecutor(new HelpopCommand());
        super.getCommand("wrench").setExecutor(new GiveWrench());
        super.getCommand("warn").setExecutor(new WarnCommand());
        // ban, checkban, unban and kick each get their own BanUnbanCommand, so only static state
        // would be shared between them.
        super.getCommand("ban").setExecutor(new BanUnbanCommand());
        super.getCommand("checkban").setExecutor(new BanUnbanCommand());
        super.getCommand("unban").setExecutor(new BanUnbanCommand());
        super.getCommand("kick").setExecutor(new BanUnbanCommand());
        super.getCommand("invsee").setExecutor(new InvseeCommand());
        super.getCommand("creative").setExecutor(new GmcCommand(this));
        super.getCommand("survival").setExecutor(new GmsCommand(this));
        super.getCommand("mapkit").setExecutor(new ViewKit());
        super.getCommand("fly").setExecutor(new FlyCommand());
        super.getCommand("feed").setExecutor(new FeedCommand());
        super.getCommand("rules").setExecutor(new RulesCommand());
        super.getCommand("rename").setExecutor(new RenameCommand());
        super.getCommand("coords").setExecutor(new CoordsCommand());
        super.getCommand("lore").setExecutor(new LoreCommand());
        super.getCommand("heal").setExecutor(new HealCommand());
        super.getCommand("report").setExecutor(new ReportCommand());

    }

    /**
     * Queries a remote address on a new thread so the network wait does not hold up the server
     * thread; the first line of the reply decides whether the plugin stays enabled.
     */
    public void runPrereleaseChecker() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL("");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(
                                    conn.getInputStream()));
                    String inputLine = in.readLine();
                    // Boolean.valueOf gives true only for "true" in any letter case; any other
                    // text, or null when the reply has no line, gives false and leads to
                    // disabling.
                    Boolean run = Boolean.valueOf(inputLine);
                    if (!run.booleanValue()) {
                        Bukkit.getConsoleSender().sendMessage("----------------------------------------------------------");
                        Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                        Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                        Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                        Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                        Bukkit.getConsoleSender().sendMessage("----------------------------------------------------------");
                        // Uses the static pl set in onEnable, so this plugin must have been
                        // enabled before the checker runs.
                        Bukkit.getServer().getPluginManager().disablePlugin(pl);
                    }
                    in.close();
                } catch (Exception e) {

                    Bukkit.getConsoleSender().sendMessage("------------------------------------------------------------------");
                    Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                    Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                    Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                    Bukkit.getConsoleSender().sendMessage("StaffEssentials: This version has been disabled because of leaking");
                    Bukkit.getConsoleSender().sendMessage("------------------------------------------------------------------");
                    Bukkit.getServer().getPluginManager().disablePlugin(pl);
                }

            }
        }

        ).start();
    }

    /**
     * Prints the console banner only; the static fields are left pointing at this object after
     * disable.
     */
    @Override
    public void onDisable() {
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "==========================================");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + " mpSubsclaims: Enabled coded by PluginAuthor");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "==========================================");


    }

    /**
     * Returns the same object as get(); both are null until onEnable has run.
     */
    public static Main getInstance() {
        return instance;
    }

    public UUIDManager getUuidManager() {
        return uuidManager;
    }

    public static Main get() {
        return main;
    }
}
