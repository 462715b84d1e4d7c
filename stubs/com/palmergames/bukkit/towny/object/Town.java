// Stand-in for Towny's Town: each one is its own town.
package com.palmergames.bukkit.towny.object;

public class Town {}
