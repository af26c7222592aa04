// Stand-in for the Bukkit API (stubs/): only what StaffEssentials calls, no Minecraft server behind it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What plugin.yml says: name, main class and the commands with their usage. */
public class PluginDescriptionFile {
    private final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream in) {
        data = (Map<String, Object>) new Yaml().load(in);
    }

    public String getName() {
        return (String) data.get("name");
    }

    public String getMain() {
        return (String) data.get("main");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Object commands = data.get("commands");
        return commands == null ? Collections.<String, Map<String, Object>>emptyMap()
                : (Map<String, Map<String, Object>>) commands;
    }
}
