// Stand-in for FactionsUUID's FPlayer: a run sets its faction id, none by default.
package com.massivecraft.factions;

public class FPlayer {

	public String factionId;

	public boolean hasFaction() { return factionId != null; }

	public String getFactionId() { return factionId; }
}
