/*
 * Checks chunk ownership for faction flight: a player without a faction is refused before the
 * board is read; otherwise his faction id must equal the board's id for that chunk.
 */
package choco.chocofly.region;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.Chunk;
import org.bukkit.entity.Player;

public class FactionsUUIDRegion {

  /* True when the chunk belongs to the player's own faction */
  public static boolean isPlayersClaim(Player player, Chunk chunk) {
    FPlayer fPlayer = FPlayers.getInstance().getByPlayer(player);

    if (!fPlayer.hasFaction()) return false;

    return fPlayer.getFactionId().equals(Board.getInstance().getIdAt(new FLocation(chunk)));
  }

}
