// Stand-in for GriefPrevention's plug-in class.
package me.ryanhamshire.GriefPrevention;

public class GriefPrevention {

	public static GriefPrevention instance = new GriefPrevention();
	public DataStore dataStore = new DataStore();
}
