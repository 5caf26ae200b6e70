/*
 * Handles the particlemanager command by dispatching on the first argument, in any letter case, to
 * help, reload, disable or enable. Each branch checks its own permission node first and replies
 * with the shared no-permission text if the sender lacks it. Reload re-reads both YAML files into
 * the configurations held by the ParticleManager instance. Disable and enable write the status
 * flag into that same config, which Events and ProtocolLibCheck read on every event or packet, so
 * a toggle applies at once without re-registering listeners.
 */
package elradex.particlemanager;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;

public class Commands implements CommandExecutor {

    /**
    * Plugin CommandExecutor Class
    *
    **/

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        //Start String for no permission message
        String noPerm = Other.coloured("&c[!] &7You don't have permission to execute this command.");

        // args[0] is read below, so an empty argument array has to be handled here first.
        if (args.length < 1) {
            if (sender.hasPermission("particlemanager.help")) {
                sender.sendMessage(Other.coloured("&c[!] &7Please use /pm help to see all of the commands!"));
                return false;
            } else {
                sender.sendMessage(noPerm);
                return false;
            }

        }

        // Lower-casing makes "RELOAD" and "reload" take the same branch.
        switch (args[0].toLowerCase()) {
            case "help":
                if (!sender.hasPermission("particlemanager.help")) {
                    sender.sendMessage(noPerm);
                    return false;
                }
                sender.sendMessage(Other.coloured("&9- - - - - - - - - - - - - - - - - - - -"));
                sender.sendMessage(" ");
                sender.sendMessage(Other.coloured(" /pm help # Opens up this list"));
                sender.sendMessage(Other.coloured(" /pm reload # Reloads the config file!"));
                sender.sendMessage(Other.coloured(" /pm disable # Disable the plugin / Enable every single particle"));
                sender.sendMessage(Other.coloured(" /pm enable # Enable the plugin after its disabled"));
                sender.sendMessage(" ");
                sender.sendMessage(Other.coloured("- - - - - - - - - - - - - - - - - - - -"));
                break;
            case "reload":
                if (!sender.hasPermission("particlemanager.reload")) {
                    sender.sendMessage(noPerm);
                    return false;
                }
                try {
                    sender.sendMessage(Other.coloured("&aReloading Config"));
                    // Both files are re-read from paths relative to the server process's working
                    // directory, config.yml before events.yml.
                    ParticleManager.getInstance().getCustomConfig().load("plugins/ParticleManager/config.yml");
                    ParticleManager.getInstance().getEvents().load("plugins/ParticleManager/events.yml");
                    sender.sendMessage(Other.coloured("&aReloaded Config"));
                } catch (IOException | InvalidConfigurationException e) {
                    // On a read or parse failure the trace goes to the console and the success
                    // line is skipped, so the sender sees only "Reloading Config".
                    e.printStackTrace();
                }
                break;

            case "disable":
                if (!sender.hasPermission("particlemanager.toggle")) {
                    sender.sendMessage(noPerm);
                    return false;
                }
                try {
                    // Setting, saving and then loading keeps the in-memory config and config.yml
                    // in step, so the off state also survives a restart.
                    ParticleManager.getInstance().getCustomConfig().set("status", false);
                    ParticleManager.getInstance().getCustomConfig().save("plugins/ParticleManager/config.yml");
                    ParticleManager.getInstance().getCustomConfig().load("plugins/ParticleManager/config.yml");
                } catch (IOException | InvalidConfigurationException e) {
                    e.printStackTrace();
                }
                // This message is sent even if the save or load threw.
                sender.sendMessage(Other.coloured("&CDisabled the plugin! Type /pm enable to re-enable it!"));
                break;

            case "enable":
                if (!sender.hasPermission("particlemanager.toggle")) {
                    sender.sendMessage(noPerm);
                    return false;
                }
                // The in-memory flag is set before the try, so it changes even when saving the
                // file fails.
                ParticleManager.getInstance().getCustomConfig().set("status", true);
                try {
                    ParticleManager.getInstance().getCustomConfig().save("plugins/ParticleManager/config.yml");
                    ParticleManager.getInstance().getCustomConfig().load("plugins/ParticleManager/config.yml");
                } catch (IOException | InvalidConfigurationException e) {
                    e.printStackTrace();
                }
                sender.sendMessage(Other.coloured("&aEnable the plugin! Type /pm disable to disable the plugin!"));

                break;

            // Unknown subcommands land here; a sender without the help node gets the no-permission
            // text instead of the unknown-command hint.
            default:
                if (!sender.hasPermission("particlemanager.help")) {
                    sender.sendMessage(noPerm);
                    return false;
                } else {
                    sender.sendMessage(Other.coloured("&c[!]&7 Unknown command! Please use /pm help!"));
                }
                break;
        }

        return false;
    }

}
