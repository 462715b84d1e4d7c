// Stand-in for PvPManager's PvPlayer.
package me.NoChance.PvPManager;

public class PvPlayer {

	public boolean inCombat;

	public boolean isInCombat() { return inCombat; }
}
