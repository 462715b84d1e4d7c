// Stand-in for GriefPrevention's Claim.
package me.ryanhamshire.GriefPrevention;

import java.util.*;
import org.bukkit.entity.Player;

public class Claim {

	public UUID ownerID;
	public final Map<UUID, ClaimPermission> trust = new HashMap<>();

	public boolean hasExplicitPermission(Player player, ClaimPermission permission) { return trust.get(player.getUniqueId()) == permission; }
}
