// Stand-in for GriefPrevention's DataStore.
package me.ryanhamshire.GriefPrevention;

import java.util.*;
import org.bukkit.*;

public class DataStore {

	public final Map<Chunk, Claim> claims = new HashMap<>();

	/**
	 * Ignores ignoreHeight and cachedClaim, which GriefPrevention uses to skip the depth check and
	 * to try a known claim first.
	 */
	public Claim getClaimAt(Location location, boolean ignoreHeight, Claim cachedClaim) { return claims.get(location.getChunk()); }
}
