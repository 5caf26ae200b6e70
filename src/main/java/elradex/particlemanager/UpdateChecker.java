/*
 * Fetches a resource's latest version on a background task and passes it to a consumer. A read
 * failure is only logged as a warning, and the consumer is not called.
 */
package elradex.particlemanager;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class UpdateChecker {

    private final Plugin plugin;
    private final int resourceId;

    public UpdateChecker(Plugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    //Read the resource's latest version from Spigot, or where particlemanager.update-url points, and hand it on
    public void getVersion(Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            // The id is appended as is. A property value of file:update- with id 91846 therefore
            // reads the file update-91846.
            String url = System.getProperty("particlemanager.update-url",
                    "https://api.spigotmc.org/legacy/update.php?resource=") + this.resourceId;
            try (Scanner scanner = new Scanner(new URL(url).openStream())) {
                // Only the first whitespace-separated token is passed on.
                consumer.accept(scanner.next());
            } catch (IOException e) {
                this.plugin.getLogger().warning("Unable to check for updates: " + e.getMessage());
            }
        });
    }
}
