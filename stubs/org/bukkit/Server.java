// Stand-in for a Bukkit server: it enables the plug-in, then runs typed commands and events for one player.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    /**
     * Bukkit's Server is an interface that the server software implements. This class instead
     * loads the class plugin.yml names as main, builds it through its no-argument constructor and
     * calls onEnable at once.
     */
    public Server() throws ReflectiveOperationException {
        Bukkit.setServer(this);
        String main = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
        plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        Player steve = new Player(new Location(new World(), 0, 64, 0), args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(steve, in.nextLine().trim());
        }
    }

    // Runs one typed line for the player and prints what goes wrong
    public void run(Player player, String line) {
        try {
            if (line.startsWith("/")) {
                String[] words = line.substring(1).split(" +");
                plugin.getCommand(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
            } else {
                pluginManager.callEvent(event(line, player));
            }
        } catch (RuntimeException | ReflectiveOperationException e) {
            // Errors are printed to standard output, where the tests read them, rather than
            // logged.
            System.out.println(e);
        }
    }

    // The named event, with a zombie that the player hits or kills, his arrow or a block where he stands
    private static Event event(String name, Player player) throws ReflectiveOperationException {
        Location at = player.getLocation();
        Projectile arrow = new Projectile(at, player);
        return switch (name) {
            case "EntityDamageByEntityEvent" -> new EntityDamageByEntityEvent(player, new LivingEntity(at, null));
            case "EntityDeathEvent" -> new EntityDeathEvent(new LivingEntity(at, player));
            case "PlayerDeathEvent" -> new PlayerDeathEvent(player);
            case "EntityShootBowEvent" -> new EntityShootBowEvent(player, arrow);
            case "ProjectileHitEvent" -> new ProjectileHitEvent(arrow);
            case "BlockBreakEvent" -> new BlockBreakEvent(new Block(at), player);
            case "BlockPlaceEvent" -> new BlockPlaceEvent(new Block(at), player);
            case "CraftItemEvent" -> new CraftItemEvent(player);
            default -> (Event) Class.forName("org.bukkit.event.player." + name).getConstructor(Player.class).newInstance(player);
        };
    }
}
