// Stand-in for PvPManager's PlayerHandler.
package me.NoChance.PvPManager.Managers;

import java.util.*;
import me.NoChance.PvPManager.PvPlayer;
import org.bukkit.entity.Player;

public class PlayerHandler {

	private final Map<Player, PvPlayer> players = new HashMap<>();

	public PvPlayer get(Player player) { return players.computeIfAbsent(player, p -> new PvPlayer()); }
}
