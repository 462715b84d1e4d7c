// Stand-in for RedProtect's plug-in class.
package br.net.fabiozumbi12.RedProtect.Bukkit;

import br.net.fabiozumbi12.RedProtect.Bukkit.API.RedProtectAPI;

public class RedProtect {

	private static final RedProtect plugin = new RedProtect();
	private final RedProtectAPI api = new RedProtectAPI();

	public static RedProtect get() { return plugin; }
	public RedProtectAPI getAPI() { return api; }
}
