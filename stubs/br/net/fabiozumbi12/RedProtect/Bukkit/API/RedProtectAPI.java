// Stand-in for RedProtect's RedProtectAPI.
package br.net.fabiozumbi12.RedProtect.Bukkit.API;

import br.net.fabiozumbi12.RedProtect.Bukkit.Region;
import java.util.*;
import org.bukkit.*;

public class RedProtectAPI {

	public final Map<Chunk, Region> regions = new HashMap<>();

	/**
	 * Matches the whole chunk, not region bounds.
	 */
	public Region getLowPriorityRegion(World world, int x, int y, int z) { return regions.get(new Location(world, x, y, z).getChunk()); }
}
