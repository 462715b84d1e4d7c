// Stand-in for FactionsUUID's FLocation.
package com.massivecraft.factions;

import org.bukkit.Chunk;

public record FLocation(Chunk chunk) {}
