// Stand-in for PvPManager's plug-in class.
package me.NoChance.PvPManager;

import me.NoChance.PvPManager.Managers.PlayerHandler;

public class PvPManager {

	private static final PvPManager instance = new PvPManager();
	private final PlayerHandler playerHandler = new PlayerHandler();

	public static PvPManager getInstance() { return instance; }
	public PlayerHandler getPlayerHandler() { return playerHandler; }
}
