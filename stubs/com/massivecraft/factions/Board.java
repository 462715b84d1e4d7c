// Stand-in for FactionsUUID's Board.
package com.massivecraft.factions;

import java.util.*;

public class Board {

	private static final Board instance = new Board();
	public final Map<FLocation, String> factionIds = new HashMap<>();

	public static Board getInstance() { return instance; }
	/**
	 * Unclaimed gives null, not FactionsUUID's "0".
	 */
	public String getIdAt(FLocation location) { return factionIds.get(location); }
}
