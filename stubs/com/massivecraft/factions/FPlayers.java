// Stand-in for FactionsUUID's FPlayers.
package com.massivecraft.factions;

import java.util.*;
import org.bukkit.entity.Player;

public class FPlayers {

	private static final FPlayers instance = new FPlayers();
	private final Map<Player, FPlayer> players = new HashMap<>();

	public static FPlayers getInstance() { return instance; }
	public FPlayer getByPlayer(Player player) { return players.computeIfAbsent(player, p -> new FPlayer()); }
}
