package choco.chocofly.util;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Cooldown {

    // Cooldown length in seconds, indexed by player uuid.
    private final HashMap<UUID,Integer> cooldown = new HashMap<>();

    // Remember when the cooldown expires for each player uuid.
    private final HashMap<UUID, Long> timeStamp = new HashMap<>();

    // Add a cooldown to a player.
    public void putCooldown(UUID playerID, Integer seconds) {
        cooldown.put(playerID, seconds);
        // The stored value is the expiry as epoch seconds, not a length: 30 seconds added at
        // second 1000 is stored as 1030.
        timeStamp.put(playerID, seconds + getCurrentTime());
    }

    // Update the cooldown for a given player.
    public void setCooldown(UUID playerID, Integer seconds) {
        // replace() does nothing for a player without an entry, so only putCooldown creates one.
        cooldown.replace(playerID, seconds);
        timeStamp.replace(playerID, seconds + getCurrentTime());
    }

    // Remove the given cooldown.
    public void removeCooldown(UUID playerID) {
        cooldown.remove(playerID);
        timeStamp.remove(playerID);
    }

    // Test whether the cooldown hash contains this player ID as a key.
    public boolean containsPlayer(UUID playerID) {
        // This checks only the cooldown map. It holds for both maps because every put and remove
        // changes them together.
        return this.cooldown.containsKey(playerID);
    }

    /**
     * Get the number of seconds left on the given UUID's cooldown.
     *
     * @param playerID player uuid
     * @return seconds left, or 0 if the cooldown has expired.
     */
    public long getTimeLeft(UUID playerID) {
        // Only call this for a player that has an entry; a missing uuid gives null, and unboxing
        // it throws NullPointerException.
        long timeLeft = timeStamp.get(playerID) - getCurrentTime();

        if (timeLeft <= 0) {
            return 0;
        } else {
            return timeLeft;
        }
    }

    /**
     * Test whether player is still on cooldown.
     *
     * @param playerID player uuid
     * @return true if still on cooldown, false otherwise.
     */
    public boolean isCooldown(UUID playerID) {
        long timeLeft = timeStamp.get(playerID) - getCurrentTime();

        if (timeLeft <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Test whether player is on cooldown, starting a new, longer cooldown once the old one has expired.
     *
     * @param player            Player object.
     * @param cooldownSeconds   Cooldown length in seconds.
     * @param cooldownIncrement Seconds added to the cooldown when a new one is started after the first.
     * @return true if player is still on cooldown, false otherwise.
     */
    public boolean onCooldown(Player player, int cooldownSeconds, int cooldownIncrement) {
        UUID playerID = player.getUniqueId();

        // Bypassing players return before any entry is created, so they never get one.
        if (player.hasPermission("claimfly.cooldown.bypass")) {
            // If the player has the cooldown bypass permission, let them go.
            return false;
        }

        if (!this.containsPlayer(playerID)) {
            // Set the full-cooldown time for a player without a cooldown yet.
            this.putCooldown(playerID, cooldownSeconds);
            // The first call is always allowed.
            return false;
        } else {
            // Check to see if the player is still on cooldown.
            if (this.isCooldown(playerID)) {
                // A blocked call does not extend the cooldown.
                return true;
            } else {
                // Player not currently on cooldown, but we need to set a new one preemptively
                this.setCooldown(playerID, cooldownSeconds + cooldownIncrement);
                return false;
            }
        }


    }

    /**
     * Test whether player is on cooldown, starting a new cooldown once the old one has expired.
     *
     * @param player          Player object.
     * @param cooldownSeconds Cooldown length in seconds.
     * @return true if player is still on cooldown, false otherwise.
     */
    public boolean onCooldown(Player player, int cooldownSeconds) {
        UUID playerID = player.getUniqueId();

        if (player.hasPermission("claimfly.cooldown.bypass")) {
            // If the player has the cooldown bypass permission, let them go.
            return false;
        }

        if (!this.containsPlayer(playerID)) {
            // Set the full-cooldown time for a player without a cooldown yet.
            this.putCooldown(playerID, cooldownSeconds);
            // The first call is always allowed.
            return false;
        } else {
            // Check to see if the player is still on cooldown.
            if (this.isCooldown(playerID)) {
                return true;
            } else {
                // Player not currently on cooldown, but we need to set a new one preemptively
                this.setCooldown(playerID, cooldownSeconds);
                return false;
            }
        }

    }

    void log(String message) {
        Bukkit.getLogger().info(message);
    }

    // Current time in seconds.
    public long getCurrentTime() {
        // This truncates to whole seconds, so a cooldown can end up to a second early: one second
        // set at 1000.9s expires at 1001.0s.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

}
