/*
 * Decides flight by the GriefPrevention claim at the player's spot, found with ignoreHeight true:
 * no claim, no flight; the owner may fly; anyone else needs claim.fly.others and explicit Build
 * trust.
 */
package choco.chocofly.region;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.ClaimPermission;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

public class GriefPreventionRegion {

  public static boolean isFlyRegion(Player player) {
    Claim claim = GriefPrevention.instance.dataStore.getClaimAt(player.getLocation(), true, null);

    if (claim == null) return false;

    if (player.getUniqueId().equals(claim.ownerID)) return true;

    if (!player.hasPermission("claim.fly.others")) return false;

    return claim.hasExplicitPermission(player, ClaimPermission.Build);
  }

}
