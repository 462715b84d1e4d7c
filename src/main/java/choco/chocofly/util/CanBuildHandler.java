/*
 * Decides whether a player may fly where they stand by asking each enabled land-protection
 * integration in turn. Each static flag on ChocoFly is tested before its integration, so
 * short-circuit && keeps a disabled integration from being called.
 */
package choco.chocofly.util;

import choco.chocofly.ChocoFly;
import choco.chocofly.region.FactionsUUIDRegion;
import choco.chocofly.region.GriefDefenderRegion;
import choco.chocofly.region.GriefPreventionRegion;
import choco.chocofly.region.ProtectionStonesRegion;
import choco.chocofly.region.RedProtectRegion;
import choco.chocofly.region.TownyRegion;

import org.bukkit.entity.Player;

public class CanBuildHandler {

    /**
     * Returns true at the first enabled integration that reports a fly region or the player's own
     * claim. FactionsUUID is checked by the current chunk and Towny by the exact location.
     */
    public boolean canFly(final Player player) {
        if (ChocoFly.GriefPrevention && GriefPreventionRegion.isFlyRegion(player) == true) {
            return true;
        } else if (ChocoFly.GriefDefender && GriefDefenderRegion.isFlyRegion(player) == true) {
            return true;
        } else if (ChocoFly.ProtectionStones && ProtectionStonesRegion.isFlyRegion(player) == true) {
            return true;
        } else if (ChocoFly.FactionsUUID && FactionsUUIDRegion.isPlayersClaim(player, player.getLocation().getChunk()) == true) {
            return true;
        } else if (ChocoFly.Towny && TownyRegion.isPlayerClaim(player, player.getLocation()) == true) {
            return true;
        } else if (ChocoFly.RedProtect && RedProtectRegion.isFlyRegion(player) == true) {
            return true;
        }
        // Reached when no enabled integration matched or every flag is false.
        return false;
    }
}
