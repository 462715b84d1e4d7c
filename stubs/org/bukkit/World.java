// Stand-in for Bukkit's World: each one is its own world.
package org.bukkit;

public class World {}
