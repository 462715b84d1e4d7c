package choco.chocofly.region;

import com.palmergames.bukkit.towny.TownyAPI;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.Town;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class TownyRegion {

  /* True when the town at the location is the player's own town */
  public static boolean isPlayerClaim(Player player, Location location) {
    Town town = TownyAPI.getInstance().getTown(location);
    Resident resident = TownyAPI.getInstance().getResident(player);

    if (town == null || resident == null) return false;

    return town == resident.getTownOrNull();
  }

}
