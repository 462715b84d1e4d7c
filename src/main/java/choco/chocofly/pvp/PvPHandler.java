/*
 * Asks the PvPManager plugin whether a player is in combat, gated on the ChocoFly.PvPManager flag;
 * any absent plugin, player handler or player entry yields false rather than an exception.
 */
package choco.chocofly.pvp;

import choco.chocofly.ChocoFly;

import me.NoChance.PvPManager.Managers.PlayerHandler;
import me.NoChance.PvPManager.PvPManager;

import org.bukkit.entity.Player;

public class PvPHandler {
	boolean pvpmanagerEnabled = false;
	/**
	 * Yields null when the ChocoFly flag is off, so callers must null-check the result.
	 */
	public static PvPManager getPvPManager() {
		PvPManager pvpmanager = null;
		if (ChocoFly.PvPManager) {
			pvpmanager = PvPManager.getInstance();
		}

		return pvpmanager;
	}

	public static boolean isInCombat(final Player player) {
		if (ChocoFly.PvPManager) {
			if (player == null) {
				return false;
			}
			if (PvPHandler.getPvPManager() == null) {
				return false;
			}
			final PlayerHandler playerHandler = PvPHandler.getPvPManager().getPlayerHandler();
			if (playerHandler == null) {
				return false;
			}
			if (playerHandler.get(player) == null) {
				return false;
			}
			if (playerHandler.get(player).isInCombat()) {
				return true;
			}
		}
		return false;	
	}
}
