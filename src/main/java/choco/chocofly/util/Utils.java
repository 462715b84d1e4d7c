package choco.chocofly.util;

import org.bukkit.ChatColor;

public class Utils {

    /* Turns & colour codes into the server's colour codes */
    public static String format(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
