/*
 * Holds one eagerly created shared instance that owns bans.yml in the plugin's data folder. It
 * loads the file into a YAML configuration that the other classes read, change and save through
 * getConfig and saveConfig. Setup must run first, because until then the plugin, file and config
 * fields are null.
 */
package com.talnovik.ban;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class Bans {

    static Bans instance = new Bans();

    Plugin plugin;
    FileConfiguration config;
    File banfile;

    public static Bans getInstance() {

        return instance;
    }

    public void setup(Plugin plugin) {

        this.plugin = plugin;

        if (!plugin.getDataFolder().exists())
            plugin.getDataFolder().mkdir();

        banfile = new File(plugin.getDataFolder(), "bans.yml");
        // The file is loaded before it is created, so a first run starts from an empty
        // configuration.
        config = YamlConfiguration.loadConfiguration(banfile);

        if (!banfile.exists()) {
            try {
                banfile.createNewFile();

            } catch (IOException e) {

            }
        }

    }

    public FileConfiguration getConfig() {

        return config;
    }

    public void saveConfig() {

        try {
            config.save(banfile);
        } catch (IOException e) {

        }
    }

    public PluginDescriptionFile getDescription() {

        return plugin.getDescription();
    }

    public void reloadConfig() {

        config = YamlConfiguration.loadConfiguration(banfile);
    }

}
