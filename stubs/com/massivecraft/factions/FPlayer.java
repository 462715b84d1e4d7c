// Stand-in for FactionsUUID's FPlayer.
package com.massivecraft.factions;

public class FPlayer {

	public String factionId;

	/**
	 * Null means factionless; FactionsUUID uses "0".
	 */
	public boolean hasFaction() { return factionId != null; }
	public String getFactionId() { return factionId; }
}
