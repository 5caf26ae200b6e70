/*
 * Drives the plugin end to end through Server, whose constructor enables it. Each test deletes
 * both config files and builds a fresh Server, then sends commands and event names through run and
 * checks what is printed or logged. System.out is redirected once into a shared buffer that run
 * drains after each call. A filter on the ParticleManager logger copies each message into a queue
 * that logs polls, since the update check logs from another thread.
 */
package elradex.particlemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ParticleManagerTest {
    private static final Path CONFIG = Path.of("plugins/ParticleManager/config.yml");
    private static final Path EVENTS = Path.of("plugins/ParticleManager/events.yml");
    /**
     * Expected line World prints for one move event by a player at (0, 64, 0) with the shipped
     * events.yml. The reload test swaps FLAME for HEART in it.
     */
    private static final String MOVE = "Spawned 2 FLAME at (0.0, 64.1, 0.0), offsets (0.2, 0.0, 0.2), speed 0.01";
    private static final Logger LOG = Logger.getLogger("ParticleManager");
    private static final BlockingQueue<String> logged = new LinkedBlockingQueue<>();
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private final Location spawn = new Location(new World(), 0, 64, 0);
    private final Player steve = new Player(spawn, "particlemanager.help", "particlemanager.reload", "particlemanager.toggle",
            "particlemanager.use.move", "particlemanager.use.block-break");
    private Server server;

    static {
        // The filter returns what add returns, which is true for this unbounded queue, so records
        // are still published as well as captured.
        LOG.setFilter(record -> logged.add(record.getMessage()));
        System.setOut(new PrintStream(out, true));
    }

    @BeforeEach
    void enable() throws Exception {
        // Deleted so that enabling saves fresh copies, since JavaPlugin's saveResource will not
        // overwrite an existing file.
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(EVENTS);
        logged.clear();
        server = new Server();
    }

    //Run the lines for the player and give back what was printed
    private String run(Player player, String... lines) {
        for (String line : lines) {
            server.run(player, line);
        }
        // strip drops the trailing newline, so a single printed line compares equal to MOVE and
        // several lines are joined by \n.
        String printed = out.toString().strip();
        out.reset();
        return printed;
    }

    //Whether the update check logs a message that starts so
    private boolean logs(String start) throws InterruptedException {
        String message;
        // Discards messages that start otherwise. It gives null, and so false, only after five
        // seconds with nothing new.
        do {
            message = logged.poll(5, TimeUnit.SECONDS);
        } while (message != null && !message.startsWith(start));
        return message != null;
    }

    @Test
    void enablingLoadsBothFilesAndSetsTheCommand() {
        assertTrue(Files.exists(CONFIG) && Files.exists(EVENTS));
        assertTrue(logged.contains("ProtocolLib was not found! Some features may not work as expected!"));
        assertTrue(run(steve, "/particlemanager help").contains(" /pm disable # Disable the plugin"));
    }

    @Test
    void updateCheckComparesTheLatestVersionOfResource91846() throws Exception {
        Path answer = Path.of("update-91846");
        // Every later check reads a local file named update- followed by the resource id.
        System.setProperty("particlemanager.update-url", "file:update-");
        Files.writeString(answer, "2.0");
        new Server();
        assertTrue(logs("There is a new update available"));
        Files.writeString(answer, "1.0");
        new Server();
        assertTrue(logs("You are up to date!"));
        // With the file gone, opening the URL throws, and UpdateChecker logs that as a warning.
        Files.delete(answer);
        new Server();
        assertTrue(logs("Unable to check for updates"));
    }

    @Test
    void disableStopsParticlesAndEnableBringsThemBack() throws Exception {
        assertTrue(run(steve, "/pm disable", "PlayerMoveEvent").endsWith("Type /pm enable to re-enable it!"));
        assertTrue(Files.readString(CONFIG).contains("status: false"));
        assertTrue(run(steve, "/pm enable", "PlayerMoveEvent").endsWith(MOVE));
        assertTrue(Files.readString(CONFIG).contains("status: true"));
    }

    @Test
    void reloadReadsTheChangedEventsFile() throws Exception {
        Files.writeString(EVENTS, Files.readString(EVENTS).replace("particle: FLAME", "particle: HEART"));
        assertTrue(run(steve, "/pm reload", "PlayerMoveEvent").endsWith(MOVE.replace("FLAME", "HEART")));
    }

    @Test
    void commandsAnswerOnlyWithTheirPermission() {
        assertEquals("§c[!] §7Please use /pm help to see all of the commands!\n§c[!]§7 Unknown command! Please use /pm help!",
                run(steve, "/pm", "/pm foo"));
        // A player with no permissions is refused all six commands, so disable does not change the
        // status.
        assertEquals("§c[!] §7You don't have permission to execute this command.\n".repeat(6).strip(),
                run(new Player(spawn), "/pm", "/pm help", "/pm foo", "/pm reload", "/pm disable", "/pm enable"));
        assertTrue(ParticleManager.getInstance().getCustomConfig().getBoolean("status"));
    }

    @Test
    void moveSpawnsTheConfiguredParticleOnlyWhereAllowed() {
        // The second player lacks particlemanager.use.move, so only steve's run prints.
        assertEquals(MOVE, run(steve, "PlayerMoveEvent") + run(new Player(spawn), "PlayerMoveEvent"));
        ParticleManager.getInstance().getEvents().set("move.status", false);
        // These unchecked runs still drain the buffer. Only the last run, with the global status
        // off, is asserted.
        run(steve, "PlayerMoveEvent");
        ParticleManager.getInstance().getEvents().set("move.status", true);
        ParticleManager.getInstance().getEvents().set("move.particle", "NONE");
        run(steve, "PlayerMoveEvent");
        ParticleManager.getInstance().getEvents().set("move.particle", "FLAME");
        ParticleManager.getInstance().getCustomConfig().set("status", false);
        assertEquals("", run(steve, "PlayerMoveEvent"));
    }

    @Test
    void blockEventsSpawnAtTheBlockAndAKillOnlyForAKiller() {
        // Its CRIT line stays in the buffer for the next run. The death that follows prints
        // nothing because Player's killer is always null.
        server.getPluginManager().callEvent(new BlockBreakEvent(new Block(new Location(new World(), 5, 70, -3)), steve));
        assertEquals("Spawned 10 CRIT at (5.0, 70.5, -3.0), offsets (0.3, 0.3, 0.3), speed 0.02",
                run(new Player(spawn, "particlemanager.use.kill"), "PlayerDeathEvent"));
    }
}
