/*
 * Decides whether a player may fly based on the lowest-priority RedProtect region at their block
 * position. Leaders, admins and holders of the build-bypass permission qualify outright; members
 * need "claim.fly.others".
 */
package choco.chocofly.region;

import br.net.fabiozumbi12.RedProtect.Bukkit.RedProtect;
import br.net.fabiozumbi12.RedProtect.Bukkit.Region;

import choco.chocofly.ChocoFly;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class RedProtectRegion {

  public static boolean isFlyRegion(Player player) {
    // Checked first so the RedProtect API is never queried while inactive.
    if (!ChocoFly.isRedProtectActive) return false;

    Location loc = player.getLocation();

    Region pRegion = RedProtect.get().getAPI().getLowPriorityRegion(loc.getWorld(), loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());

    String uuid = player.getUniqueId().toString();

    if (pRegion == null) return false;

    if (pRegion.isLeaderByUUID(uuid)) return true;

    if (pRegion.isAdminByUUID(uuid)) return true;

    if (player.getPlayer().hasPermission("redprotect.flag.bypass.build")) return true;

    if (!player.hasPermission("claim.fly.others")) return false;

    if(pRegion.isMember(uuid)) return true;

    return false;
  }

}
