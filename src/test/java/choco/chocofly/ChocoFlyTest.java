/*
 * Drives the plug-in through Bukkit.load, which builds a new PluginManager reporting only the
 * named plug-ins as enabled and reruns onEnable. Each protection test puts one region in the
 * chosen plug-in's static store at inside's chunk, loads that plug-in and runs assertClaimRules
 * through CanBuildHandler.canFly. The last three tests go through /claimfly, move events and join
 * events. Static stores outlive a test, so each test instance's own World keeps regions apart.
 */
package choco.chocofly;

import static org.junit.Assert.*;

import br.net.fabiozumbi12.RedProtect.Bukkit.*;
import choco.chocofly.util.CanBuildHandler;
import com.griefdefender.api.GriefDefender;
import com.massivecraft.factions.*;
import com.palmergames.bukkit.towny.TownyAPI;
import com.palmergames.bukkit.towny.object.*;
import dev.espi.protectionstones.PSRegion;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import me.NoChance.PvPManager.PvPManager;
import me.ryanhamshire.GriefPrevention.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ChocoFlyTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Chunk records compare this World by identity, as World keeps Object equality, so another
	 * test's region at the same coordinates never matches.
	 */
	private final World world = new World();
	/**
	 * inside (5, 5) is chunk (0, 0); outside (99, 99) is chunk (6, 6), where no test puts a
	 * region.
	 */
	private final Location inside = new Location(world, 5, 64, 5), outside = new Location(world, 99, 64, 99);
	private final Player owner = new Player("Owner", inside), member = new Player("Member", inside), stranger = new Player("Stranger", inside);

	private void load(String... plugins) throws Exception {
		// A second call in one test replaces the plug-in and rereads config.yml and the enabled
		// flags.
		Bukkit.load(folder.getRoot(), plugins);
	}

	private static boolean fly(Player player) {
		return new CanBuildHandler().canFly(player);
	}

	private static void claimfly(Player player) {
		Bukkit.dispatchCommand(player, "claimfly");
	}

	private static void call(Object event) throws Exception {
		Bukkit.getPluginManager().callEvent(event);
	}

	private static void combat(Player player, boolean inCombat) {
		PvPManager.getInstance().getPlayerHandler().get(player).inCombat = inCombat;
	}

	private Claim ownClaim() {
		Claim claim = new Claim();
		claim.ownerID = owner.getUniqueId();
		GriefPrevention.instance.dataStore.claims.put(inside.getChunk(), claim);
		return claim;
	}

	/** Owner: yes; member: if trusted, with claim.fly.others; stranger, outside: no. */
	private void assertClaimRules(boolean memberTrusted) {
		assertTrue(fly(owner));
		// Asked before the permission is given, so trust alone must not be enough.
		assertFalse(fly(member));
		member.permissions.add("claim.fly.others");
		// The stranger gets it too, so his refusal comes from having no trust.
		stranger.permissions.add("claim.fly.others");
		assertEquals(memberTrusted, fly(member));
		assertFalse(fly(stranger));
		owner.location = outside;
		assertFalse(fly(owner));
	}

	@Test
	public void startReadsConfigAndEnabledPlugins() throws Exception {
		load("Factions", "RedProtect", "PvPManager");
		// The stored text keeps its & code; it becomes § only when a message is sent, as the
		// command test shows.
		assertEquals("&aClaim fly enabled.", ChocoFly.claimflyonNotif);
		assertFalse(ChocoFly.debug);
		assertTrue(ChocoFly.FactionsUUID && ChocoFly.RedProtect && ChocoFly.isRedProtectActive && ChocoFly.PvPManager);
		assertFalse(ChocoFly.GriefPrevention || ChocoFly.GriefDefender || ChocoFly.ProtectionStones || ChocoFly.Towny);
	}

	@Test
	public void griefPreventionAskedOnlyWhenEnabled() throws Exception {
		ownClaim().trust.put(member.getUniqueId(), ClaimPermission.Build);
		load("Towny");
		// The claim exists, but with GriefPrevention not enabled it is not consulted.
		assertFalse(fly(owner));
		load("GriefPrevention");
		assertClaimRules(true);
	}

	@Test
	public void griefDefender() throws Exception {
		// Spelled out, since the wildcard import makes Claim mean GriefPrevention's.
		var claim = new com.griefdefender.api.claim.Claim();
		claim.owner = owner.getUniqueId();
		claim.userTrusts.add(member.getUniqueId());
		GriefDefender.getCore().claims.put(inside.getChunk(), claim);
		load("GriefDefender");
		assertClaimRules(true);
	}

	@Test
	public void protectionStonesLogsWithDebugOn() throws Exception {
		load();
		// Written between the two loads: the first made the folder, and since the file now exists
		// the second load keeps it and reads debug as true.
		Files.writeString(new File(folder.getRoot(), "plugins/ChocoFly/config.yml").toPath(), "debug: true");
		List<String> log = new ArrayList<>();
		// add returns true, so the filter answers false and each record is captured but not
		// printed.
		Bukkit.getLogger().setFilter(record -> !log.add(record.getMessage()));
		PSRegion region = new PSRegion();
		region.owners.add(owner.getUniqueId());
		region.members.add(member.getUniqueId());
		PSRegion.regions.put(inside.getChunk(), region);
		load("ProtectionStones");
		assertClaimRules(true);
		Bukkit.getLogger().setFilter(null);
		assertTrue(log.containsAll(List.of("chocofly ps owners", "Owner", "chocofly ps no region")));
	}

	@Test
	public void redProtect() throws Exception {
		Region region = new Region();
		region.leaders.add(owner.getUniqueId().toString());
		region.members.add(member.getUniqueId().toString());
		RedProtect.get().getAPI().regions.put(inside.getChunk(), region);
		load("RedProtect");
		assertClaimRules(true);
	}

	@Test
	public void factionsOwnFactionOnly() throws Exception {
		// Member's faction 8 is not the chunk's 7, so he is refused even with claim.fly.others.
		Board.getInstance().factionIds.put(new FLocation(inside.getChunk()), "7");
		FPlayers.getInstance().getByPlayer(owner).factionId = "7";
		FPlayers.getInstance().getByPlayer(member).factionId = "8";
		load("Factions");
		assertClaimRules(false);
	}

	@Test
	public void townyOwnTownOnly() throws Exception {
		// Two distinct towns, since towns are compared with ==; only the owner's resident has the
		// chunk's town.
		Resident resident = new Resident(), other = new Resident();
		resident.town = new Town();
		other.town = new Town();
		TownyAPI.getInstance().towns.put(inside.getChunk(), resident.town);
		TownyAPI.getInstance().residents.put(owner, resident);
		TownyAPI.getInstance().residents.put(member, other);
		load("Towny");
		assertClaimRules(false);
	}

	@Test
	public void claimflyOnOffCooldownAndRefusals() throws Exception {
		ownClaim();
		load("GriefPrevention", "PvPManager");
		// Refused for having no claim, giving the first message, before any cooldown check.
		owner.location = outside;
		claimfly(owner);
		owner.location = inside;
		combat(owner, true);
		claimfly(owner);
		assertFalse(owner.flying);
		combat(owner, false);
		claimfly(owner);
		assertTrue(owner.allowFlight && owner.flying);
		claimfly(owner);
		assertFalse(owner.allowFlight || owner.flying);
		claimfly(owner);
		assertFalse(owner.flying);
		assertEquals(List.of("\u00a7cYou can only fly in your claims.", "\u00a7cNo flying in combat.", "\u00a7aClaim fly enabled.", "\u00a7cClaim fly disabled."), owner.messages.subList(0, 4));
		assertTrue(owner.messages.get(4).matches("\u00a7cWait (29|30) seconds."));
		owner.permissions.add("claimfly.cooldown.bypass");
		claimfly(owner);
		assertTrue(owner.flying);
		List<String> console = new ArrayList<>();
		Bukkit.dispatchCommand(console::add, "claimfly");
		assertEquals(List.of("Only players can use /claimfly."), console);
	}

	@Test
	public void movingOutOrIntoCombatEndsFlightUnlessBypassed() throws Exception {
		ownClaim();
		load("GriefPrevention", "PvPManager");
		owner.permissions.add("claimfly.cooldown.bypass");
		claimfly(owner);
		call(new PlayerMoveEvent(owner));
		assertTrue(owner.flying);
		owner.location = outside;
		owner.op = true;
		call(new PlayerMoveEvent(owner));
		assertTrue(owner.flying);
		owner.op = false;
		call(new PlayerMoveEvent(owner));
		assertFalse(owner.allowFlight || owner.flying);
		owner.location = inside;
		claimfly(owner);
		// Combat starts after the enable, so the move event is what must end this flight.
		combat(owner, true);
		call(new PlayerMoveEvent(owner));
		assertFalse(owner.flying);
	}

	@Test
	public void eachJoinWritesItsOwnUserFile() throws Exception {
		load();
		call(new PlayerJoinEvent(owner));
		call(new PlayerJoinEvent(member));
		for (Player player : List.of(owner, member)) {
			File file = new File(folder.getRoot(), "plugins/ChocoFly/userdata/" + player.getUniqueId() + ".yml");
			// Polls up to 100 times at 20 ms, two seconds in all, until the file has content.
			for (int i = 0; i < 100 && file.length() == 0; i++) Thread.sleep(20);
			assertTrue(Files.readString(file.toPath()).contains("cooldown"));
		}
	}
}
