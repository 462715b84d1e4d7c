/*
 * Decides flight by the GriefDefender claim at the player's spot: no claim, no flight; the owner
 * may fly; others need claim.fly.others and a place among the claim's user trusts.
 */
package choco.chocofly.region;

import com.griefdefender.api.GriefDefender;
import com.griefdefender.api.claim.Claim;

import org.bukkit.entity.Player;

public class GriefDefenderRegion {

  public static boolean isFlyRegion(Player player) {
    Claim claim = GriefDefender.getCore().getClaimAt(player.getLocation());

    if (claim == null) return false;

    if (player.getUniqueId().equals(claim.getOwnerUniqueId())) return true;

    if (!player.hasPermission("claim.fly.others")) return false;

    return claim.getUserTrusts().contains(player.getUniqueId());
  }

}
