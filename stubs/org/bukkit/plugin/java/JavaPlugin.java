// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    private final File dataFolder = new File("plugins", description.getName());
    private final Logger logger = Logger.getLogger(description.getName());
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public JavaPlugin() {
        description.getCommands().forEach((name, settings) -> {
            PluginCommand command = new PluginCommand();
            commands.put(name, command);
            // Fails without an aliases list; Bukkit makes aliases optional.
            settings.get("aliases").forEach(alias -> commands.put(alias, command));
        });
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        file.getParentFile().mkdirs();
        try {
            // Ignores replace: an existing file makes the copy fail and log as severe. Bukkit
            // overwrites on replace and otherwise only warns.
            Files.copy(getClass().getClassLoader().getResourceAsStream(resourcePath), file.toPath());
        } catch (IOException e) {
            logger.severe(e.toString());
        }
    }

    public void onEnable() {
    }
}
