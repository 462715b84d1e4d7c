// Stand-in for GriefDefender's Claim.
package com.griefdefender.api.claim;

import java.util.*;

public class Claim {

	public UUID owner;
	public final Set<UUID> userTrusts = new HashSet<>();

	public UUID getOwnerUniqueId() { return owner; }
	public Set<UUID> getUserTrusts() { return userTrusts; }
}
