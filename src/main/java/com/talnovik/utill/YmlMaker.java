/*
 * Wraps one named yml file in the plugin's data folder. saveDefaultConfig copies the bundled
 * resource of the same name only when the file is missing. getConfig loads the file on first use
 * and caches it, and reloadConfig reads it again from disk. Call saveDefaultConfig before the
 * first getConfig so that the defaults are on disk to be loaded.
 */
package com.talnovik.utill;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One yml file in the plugin's data folder, written from the jar's copy when it is absent.
 */
public class YmlMaker {

    JavaPlugin plugin;
    String fileName;
    File file;
    FileConfiguration config;

    public YmlMaker(JavaPlugin plugin, String fileName) {
        this.plugin = plugin;
        this.fileName = fileName;
        this.file = new File(plugin.getDataFolder(), fileName);
    }

    public void saveDefaultConfig() {
        if (!file.exists()) {
            plugin.saveResource(fileName, false);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
