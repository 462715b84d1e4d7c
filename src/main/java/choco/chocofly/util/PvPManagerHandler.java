/*
 * Asks the PvPManager plugin whether a player is in combat, only when ChocoFly.PvPManager is set.
 * A null player, instance, handler or player record yields false instead of an exception.
 */
package choco.chocofly.util;

import choco.chocofly.ChocoFly;

import me.NoChance.PvPManager.Managers.PlayerHandler;
import me.NoChance.PvPManager.PvPManager;

import org.bukkit.entity.Player;

public class PvPManagerHandler {

	/**
	 * Null when the integration flag is off.
	 */
	public static PvPManager getPvPManager() {
		PvPManager pvpmanager = null;
		if (ChocoFly.PvPManager) {
			pvpmanager = PvPManager.getInstance();
		}
		return pvpmanager;
	}
	
	public static boolean isInCombat(Player p) {
		if (ChocoFly.PvPManager) {
			if (p == null) {
				return false;
			} else if (getPvPManager() == null) {
				return false;
			}
			PlayerHandler playerHandler = getPvPManager().getPlayerHandler();
			if (playerHandler == null) {
				return false;
			} else if (playerHandler.get(p) == null) {
				return false;
			} else if (playerHandler.get(p).isInCombat() == true) {
				return true;
			}
		}
		return false;
		
	}
}
