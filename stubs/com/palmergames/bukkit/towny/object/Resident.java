// Stand-in for Towny's Resident.
package com.palmergames.bukkit.towny.object;

public class Resident {

	public Town town;

	public Town getTownOrNull() { return town; }
}
