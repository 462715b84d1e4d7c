// Stand-in for ProtectionStones' PSRegion.
package dev.espi.protectionstones;

import java.util.*;
import org.bukkit.*;

public class PSRegion {

	public static final Map<Chunk, PSRegion> regions = new HashMap<>();
	public final ArrayList<UUID> owners = new ArrayList<>(), members = new ArrayList<>();

	/**
	 * Matches the whole chunk, not the region's bounds.
	 */
	public static PSRegion fromLocation(Location location) { return regions.get(location.getChunk()); }
	public ArrayList<UUID> getOwners() { return owners; }
	public ArrayList<UUID> getMembers() { return members; }
}
