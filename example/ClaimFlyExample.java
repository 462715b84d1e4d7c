// Example: the server's part, on the stand-in server of stubs/, with GriefPrevention enabled.
import choco.chocofly.ChocoFly;
import choco.chocofly.util.CanBuildHandler;

import java.io.File;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class ClaimFlyExample {

    public static void main(String[] args) throws Exception {
        Bukkit.load(new File("target/example"), "GriefPrevention");
        System.out.println("GriefPrevention integration on: " + ChocoFly.GriefPrevention);

        World world = new World();
        Player alex = new Player("Alex", new Location(world, 8, 64, 8));
        Claim claim = new Claim();
        claim.ownerID = alex.getUniqueId();
        GriefPrevention.instance.dataStore.claims.put(alex.getLocation().getChunk(), claim);
        System.out.println("Alex may fly in own claim: " + new CanBuildHandler().canFly(alex));
    }
}
