package elradex.particlemanager;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class ParticleManager extends JavaPlugin {

    //The config.yml file
    private File customConfigFile;
    private FileConfiguration customConfig;

    //The events.yml file
    private File customEventsFile;
    private FileConfiguration customEvents;

    //Start the logging and decimal format
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    Logger logger = getLogger();

    /**
     * This is set at the start of onEnable, and other classes read it through getInstance(). It is
     * null before enabling.
     */
    private static ParticleManager instance;

    @Override
    public void onEnable() {
        long start = System.currentTimeMillis();

        //Plugin instance
        instance = this;

        //Check for updates
        checkForUpdates();

        //Check if protocollib is working
        try {
            // If ProtocolLib is absent, touching its classes throws NoClassDefFoundError. That
            // error is caught here so the rest of the plugin still enables.
            ProtocolLibCheck protocolCheck = new ProtocolLibCheck(this);
            protocolCheck.protocolLibEnable();
        } catch (NoClassDefFoundError ex) {
            logger.warning("ProtocolLib was not found! Some features may not work as expected!");
        }

        //Showing warning to people with unstable version installed
        if (getDescription().getVersion().endsWith("beta")) {
            logger.warning("You are running an unstable version of ParticleManager. Nothing is guaranteed and some bugs may occur!");
        }

        //Create the config and events files

        this.createCustomConfig();

        //Register the event class and commands
        getServer().getPluginManager().registerEvents(new Notifications(), this);
        // Listeners are registered after createCustomConfig(), so their config reads never see a
        // null field.
        getServer().getPluginManager().registerEvents(new Events(), this);
        // If plugin.yml does not declare "particlemanager", this throws and enabling fails.
        Objects.requireNonNull(this.getCommand("particlemanager")).setExecutor(new Commands());

        //Log how long enabling the plugin took
        long fin = System.currentTimeMillis() - start;
        // Milliseconds are shown as seconds with two decimals, e.g. 1234 ms gives "1.23".
        this.logger.info("ParticleManager v" + getDescription().getVersion() + " has been successfully enabled in " + this.decimalFormat.format(fin / 1000.0D) + " seconds (" + fin + "ms)");
    }

    private void checkForUpdates() {
        var resourceId = 91846;
        new UpdateChecker(this, resourceId).getVersion(
                version -> {
                    // Any difference from the fetched version reports an update, including when
                    // the fetched version is older.
                    if (getDescription().getVersion().equalsIgnoreCase(version)) {
                        logger.info("You are up to date!");
                    } else {
                        logger.warning("There is a new update available please try to install it as soon as possible!");
                    }
                });
    }

    //Get the config file for the main class
    public FileConfiguration getCustomConfig() {
        return this.customConfig;
    }

    //Get the event file for the main class
    public FileConfiguration getEvents() {
        return this.customEvents;
    }

    //Generate the config and events files if they were not found
    private void createCustomConfig() {
        this.customConfigFile = new File(this.getDataFolder(), "config.yml");
        this.customEventsFile = new File(this.getDataFolder(), "events.yml");
        if (!this.customConfigFile.exists()) {
            // Copies the bundled default out of the jar without overwriting an existing file.
            saveResource("config.yml", false);
            logger.info("We could not find the config file so we generated a new one!");
        }

        if (!this.customEventsFile.exists()) {
            saveResource("events.yml", false);
            logger.info("We could not find the events file so we generated a new one!");
        }

        this.customConfig = new YamlConfiguration();
        try {
            // On failure the field stays an empty YamlConfiguration, so "status" reads false and
            // no particles spawn.
            this.customConfig.load(this.customConfigFile);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }

        this.customEvents = new YamlConfiguration();
        try {
            this.customEvents.load(this.customEventsFile);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }

    //Get instance of this plugin
    public static ParticleManager getInstance() {
        return instance;
    }
}
