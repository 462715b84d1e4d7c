/*
 * Decides whether a player may fly where they stand, based on the ProtectionStones region there.
 * Owners always qualify, members only with the "claim.fly.others" permission, and no region means
 * no flight. The debug helpers log only while the plugin's debug flag is set.
 */
package choco.chocofly.region;

import choco.chocofly.ChocoFly;
import choco.chocofly.util.Print;

import dev.espi.protectionstones.PSRegion;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ProtectionStonesRegion {

  public static boolean isFlyRegion(Player player) {
    PSRegion ps = PSRegion.fromLocation(player.getLocation());

    if(ps == null) {
      debug("chocofly ps no region");
      return false;
    } else {

      if(ps.getOwners().contains(player.getUniqueId())) {
        debug("chocofly ps owners", ps.getOwners());
        return true;

      } else {
        // Only players who failed the owner test reach this check, so owners fly even without the
        // permission.
        if (!player.hasPermission("claim.fly.others")) return false;

        if(ps.getMembers().contains(player.getUniqueId())) {
          debug("chocofly ps members", ps.getMembers());
          return true;

        } else {
          return false;
        }

      }

    }

  }

  public static void debug(String message, ArrayList<UUID> idList) {
    if(ChocoFly.debug) {
      Print.debugLog(message);

      for(UUID id : idList) {
        // Offline players are not returned by getPlayer, so fall back to the id
        Player listed = Bukkit.getPlayer(id);
        // Each listed id gets its own log line after the message.
        Print.debugLog(listed != null ? listed.getName() : id.toString());
      }
    }
  }

  public static void debug(String message) {
    if(ChocoFly.debug) {
      Print.debugLog(message);
    }
  }

}
