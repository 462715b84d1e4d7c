// Stand-in for GriefDefender's Core.
package com.griefdefender.api;

import com.griefdefender.api.claim.Claim;
import java.util.*;
import org.bukkit.*;

public class Core {

	public final Map<Chunk, Claim> claims = new HashMap<>();

	/**
	 * Whole-chunk match, not claim bounds.
	 */
	public Claim getClaimAt(Object location) { return claims.get(((Location) location).getChunk()); }
}
