// Stand-in for PvPManager's PvPlayer: a run sets whether the player is in combat.
package me.NoChance.PvPManager;

public class PvPlayer {

	public boolean inCombat;

	public boolean isInCombat() { return inCombat; }
}
