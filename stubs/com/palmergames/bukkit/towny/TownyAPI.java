// Stand-in for Towny's TownyAPI.
package com.palmergames.bukkit.towny;

import com.palmergames.bukkit.towny.object.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class TownyAPI {

	private static final TownyAPI instance = new TownyAPI();
	public final Map<Chunk, Town> towns = new HashMap<>();
	public final Map<Player, Resident> residents = new HashMap<>();

	public static TownyAPI getInstance() { return instance; }
	public Town getTown(Location location) { return towns.get(location.getChunk()); }
	public Resident getResident(Player player) { return residents.get(player); }
}
