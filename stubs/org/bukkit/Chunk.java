// Stand-in for Bukkit's Chunk.
package org.bukkit;

public record Chunk(World world, int x, int z) {}
