// Stand-in for Bukkit's PlayerMoveEvent: the player has moved to its location.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerMoveEvent(Player player) {

	public Player getPlayer() { return player; }
}
