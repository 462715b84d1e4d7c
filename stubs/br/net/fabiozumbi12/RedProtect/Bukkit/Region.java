// Stand-in for RedProtect's Region.
package br.net.fabiozumbi12.RedProtect.Bukkit;

import java.util.*;

public class Region {

	public final Set<String> leaders = new HashSet<>(), admins = new HashSet<>(), members = new HashSet<>();

	public boolean isLeaderByUUID(String uuid) { return leaders.contains(uuid); }
	public boolean isAdminByUUID(String uuid) { return admins.contains(uuid); }
	public boolean isMember(String uuid) { return members.contains(uuid); }
}
