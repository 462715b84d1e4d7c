/*
 * Writes a message to the server logger at INFO level.
 */
package choco.chocofly.util;

import org.bukkit.Bukkit;

public class Print {

    public static void debugLog(String message) {
        Bukkit.getLogger().info(message);
    }
}
