/*
 * Stores each player's UUID as text in uuids.yml inside the plugin's data folder, keyed by player
 * name, so a later save under the same name overwrites the earlier value. The file is loaded once
 * in the constructor and written again after every save.
 */
package com.talnovik.Managers;

import com.talnovik.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Keeps the UUID that each player name last joined with in uuids.yml.
 */
public class UUIDManager {

    File uuidfile;
    FileConfiguration config;

    public UUIDManager(Main main) {
        if (!main.getDataFolder().exists())
            main.getDataFolder().mkdir();

        uuidfile = new File(main.getDataFolder(), "uuids.yml");
        config = YamlConfiguration.loadConfiguration(uuidfile);
    }

    public void savePlayer(Player player) {
        config.set(player.getName(), player.getUniqueId().toString());
        try {
            config.save(uuidfile);
        } catch (IOException e) {

        }
    }
}
