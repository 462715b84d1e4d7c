/*
 * Turns claim flight on and off and tracks which players had it turned on. enableFly notifies the
 * player, grants and starts flight, and records them. disableFly undoes this unless bypassFly
 * exempts the player, who then keeps flight and stays recorded.
 */
package choco.chocofly.util;

import choco.chocofly.ChocoFly;

import java.util.HashMap;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class FlyManager {
    
    /**
     * Only key presence is read, so the stored value is always true.
     */
    private HashMap<Player, Boolean> playerList = new HashMap<Player, Boolean>();
    
    public void enableFly(Player p) {
        p.sendMessage(Utils.format(ChocoFly.claimflyonNotif));
        p.setAllowFlight(true);
        p.setFlying(true);
        // Speed is reset to 0.1 on every enable.
        p.setFlySpeed(0.1f);
        addPlayerList(p);
    }
    
    public void disableFly(Player p) {
        // Operators, spectators, creative players and holders of claim.fly.off.bypass get no
        // message and stay in playerList.
        if (bypassFly(p) == true) {
            return;
        }
        p.sendMessage(Utils.format(ChocoFly.claimflyoffNotif));
        p.setAllowFlight(false);
        p.setFlying(false);
        playerList.remove(p);
    }
    
    public void addPlayerList(Player p) {
        // A repeat enable leaves the existing entry, so size() counts each player once.
        if (!playerList.containsKey(p)) {
            playerList.put(p, true);   
        }
    }
    
    public boolean bypassFly(Player p) {
        if (p.isOp()) {
            return true;
        } else if (p.getGameMode() == GameMode.SPECTATOR) {
            return true;
        } else if (p.getGameMode() == GameMode.CREATIVE) {
            return true;
        } else if (p.hasPermission("claim.fly.off.bypass")) {
            return true;
        }
        return false;
    }
    
    public boolean contains(Player p) {
        return playerList.containsKey(p);
    }
    
    public int size() {
        return playerList.size();
    }
}
