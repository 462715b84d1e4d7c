// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Int coordinates here; Bukkit's Location uses doubles.
 */
public record Location(World world, int x, int y, int z) {

	public World getWorld() { return world; }
	public int getBlockX() { return x; }
	public int getBlockY() { return y; }
	public int getBlockZ() { return z; }
	public Chunk getChunk() { return new Chunk(world, x >> 4, z >> 4); }
}
