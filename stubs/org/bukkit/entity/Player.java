// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public final String name;
	public final UUID uuid = UUID.randomUUID();
	public Location location;
	public boolean op, allowFlight, flying;
	public float flySpeed;
	public GameMode gameMode = GameMode.SURVIVAL;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();

	/** Online from here on. */
	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		Bukkit.players.put(uuid, this);
	}

	public String getName() { return name; }
	public UUID getUniqueId() { return uuid; }
	public Location getLocation() { return location; }
	public boolean isOp() { return op; }
	public GameMode getGameMode() { return gameMode; }
	/**
	 * Ignores op, unlike Bukkit, where ops hold unregistered permissions.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Player getPlayer() { return this; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	/**
	 * Bukkit throws on setFlying(true) without allowFlight; no check here.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }
	public void setFlySpeed(float flySpeed) { this.flySpeed = flySpeed; }

	@Override
	public void sendMessage(String message) { messages.add(message); }
}
