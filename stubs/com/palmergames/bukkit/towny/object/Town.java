// Stand-in for Towny's Town.
package com.palmergames.bukkit.towny.object;

public class Town {}
