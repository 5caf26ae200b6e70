// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream) {
        // Unchecked; Bukkit rejects descriptions missing name, version or main.
        this.map = new Yaml().load(stream);
    }

    public String getName() {
        return (String) map.get("name");
    }

    public String getVersion() {
        return (String) map.get("version");
    }

    public String getMain() {
        return (String) map.get("main");
    }

    public Map<String, Map<String, List<String>>> getCommands() {
        return (Map<String, Map<String, List<String>>>) map.get("commands");
    }
}
