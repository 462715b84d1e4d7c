// Example: the server's part, on the stand-in server of stubs/, with GriefPrevention enabled.
import java.io.File;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Starts the plug-in with only GriefPrevention reported as enabled, its data folder under
 * target/example/plugins; config.yml is copied there only if absent.
 */
public class ClaimFlyExample {

    public static void main(String[] args) throws Exception {
        Bukkit.load(new File("target/example"), "GriefPrevention");
        Player alex = new Player("Alex", new Location(new World(), 8, 64, 8));
        // onJoin asks FileManager for a user file named by Alex's UUID.
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(alex));
        Claim claim = new Claim();
        claim.ownerID = alex.getUniqueId();
        // Claims are keyed by chunk: (8, 8) is chunk (0, 0), as 8 >> 4 is 0.
        GriefPrevention.instance.dataStore.claims.put(alex.getLocation().getChunk(), claim);
        // On, off, then a try the cooldown refuses; the off step returns before the cooldown is
        // asked.
        for (int i = 0; i < 3; i++) {
            Bukkit.dispatchCommand(alex, "claimfly");
            show("/claimfly in his claim", alex);
        }
        alex.permissions.add("claimfly.cooldown.bypass");
        Bukkit.dispatchCommand(alex, "claimfly");
        show("/claimfly past the cooldown", alex);
        // (100, 100) is chunk (6, 6), which has no claim, so this move ends flight.
        alex.location = new Location(alex.getLocation().getWorld(), 100, 64, 100);
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(alex));
        show("walks out", alex);
    }

    static void show(String what, Player alex) {
        System.out.println("Alex " + what + ": " + alex.messages.get(alex.messages.size() - 1) + " Flying: " + alex.flying);
    }
}
