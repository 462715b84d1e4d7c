// Stand-in for Bukkit's Chunk: 16 by 16 blocks of a world.
package org.bukkit;

public record Chunk(World world, int x, int z) {}
