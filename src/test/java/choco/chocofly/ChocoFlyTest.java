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
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ChocoFlyTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final World world = new World();
	private final Location inside = new Location(world, 5, 64, 5), outside = new Location(world, 99, 64, 99);
	private final Player owner = new Player("Owner", inside), member = new Player("Member", inside), stranger = new Player("Stranger", inside);

	private void load(String... plugins) throws Exception {
		Bukkit.load(folder.getRoot(), plugins);
	}

	private static boolean fly(Player player) {
		return new CanBuildHandler().canFly(player);
	}

	/** Owner flies; a member needs claim.fly.others and trust; a stranger and anyone outside never. */
	private void assertClaimRules(boolean memberTrusted) {
		assertTrue(fly(owner));
		assertFalse(fly(member));
		member.permissions.add("claim.fly.others");
		stranger.permissions.add("claim.fly.others");
		assertEquals(memberTrusted, fly(member));
		assertFalse(fly(stranger));
		owner.location = outside;
		assertFalse(fly(owner));
	}

	@Test
	public void startReadsConfigAndEnabledPlugins() throws Exception {
		load("Factions", "RedProtect", "PvPManager");
		assertEquals("&aClaim fly enabled.", ChocoFly.claimflyonNotif);
		assertFalse(ChocoFly.debug);
		assertTrue(ChocoFly.FactionsUUID && ChocoFly.RedProtect && ChocoFly.isRedProtectActive && ChocoFly.PvPManager);
		assertFalse(ChocoFly.GriefPrevention || ChocoFly.GriefDefender || ChocoFly.ProtectionStones || ChocoFly.Towny);
		assertTrue(new File(folder.getRoot(), "plugins/ChocoFly/userdata").isDirectory());
	}

	/** A GriefPrevention claim of the owner's, where the owner stands. */
	private Claim ownClaim() {
		Claim claim = new Claim();
		claim.ownerID = owner.getUniqueId();
		GriefPrevention.instance.dataStore.claims.put(inside.getChunk(), claim);
		return claim;
	}

	@Test
	public void griefPreventionAskedOnlyWhenEnabled() throws Exception {
		ownClaim().trust.put(member.getUniqueId(), ClaimPermission.Build);
		load("Towny");
		assertFalse(fly(owner));
		load("GriefPrevention");
		assertClaimRules(true);
	}

	@Test
	public void griefDefender() throws Exception {
		com.griefdefender.api.claim.Claim claim = new com.griefdefender.api.claim.Claim();
		claim.owner = owner.getUniqueId();
		claim.userTrusts.add(member.getUniqueId());
		GriefDefender.getCore().claims.put(inside.getChunk(), claim);
		load("GriefDefender");
		assertClaimRules(true);
	}

	@Test
	public void protectionStonesLogsWithDebugOn() throws Exception {
		File config = new File(folder.getRoot(), "plugins/ChocoFly/config.yml");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "debug: true");
		List<String> log = new ArrayList<>();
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
		Board.getInstance().factionIds.put(new FLocation(inside.getChunk()), "7");
		FPlayers.getInstance().getByPlayer(owner).factionId = "7";
		FPlayers.getInstance().getByPlayer(member).factionId = "8";
		load("Factions");
		assertClaimRules(false);
	}

	@Test
	public void townyOwnTownOnly() throws Exception {
		Town town = new Town();
		TownyAPI.getInstance().towns.put(inside.getChunk(), town);
		Resident resident = new Resident(), other = new Resident();
		resident.town = town;
		other.town = new Town();
		TownyAPI.getInstance().residents.put(owner, resident);
		TownyAPI.getInstance().residents.put(member, other);
		load("Towny");
		assertClaimRules(false);
	}

	@Test
	public void claimflyOnThenOffThenCooldown() throws Exception {
		ownClaim();
		load("GriefPrevention");
		Bukkit.dispatchCommand(owner, "claimfly");
		assertTrue(owner.allowFlight && owner.flying);
		Bukkit.dispatchCommand(owner, "claimfly");
		assertFalse(owner.allowFlight || owner.flying);
		Bukkit.dispatchCommand(owner, "claimfly");
		assertFalse(owner.flying);
		assertEquals("\u00a7aClaim fly enabled.", owner.messages.get(0));
		assertEquals("\u00a7cClaim fly disabled.", owner.messages.get(1));
		assertTrue(owner.messages.get(2).matches("\u00a7cWait (29|30) seconds."));
		owner.permissions.add("claimfly.cooldown.bypass");
		Bukkit.dispatchCommand(owner, "claimfly");
		assertTrue(owner.flying);
	}

	@Test
	public void claimflyRefusedOutsideInCombatAndFromConsoleStartsNoCooldown() throws Exception {
		ownClaim();
		load("GriefPrevention", "PvPManager");
		owner.location = outside;
		Bukkit.dispatchCommand(owner, "claimfly");
		owner.location = inside;
		PvPManager.getInstance().getPlayerHandler().get(owner).inCombat = true;
		Bukkit.dispatchCommand(owner, "claimfly");
		List<String> console = new ArrayList<>();
		Bukkit.dispatchCommand(console::add, "claimfly");
		assertFalse(owner.flying);
		assertEquals(List.of("\u00a7cYou can only fly in your claims.", "\u00a7cNot in combat."), owner.messages);
		assertEquals(List.of("Only players can use /claimfly."), console);
		PvPManager.getInstance().getPlayerHandler().get(owner).inCombat = false;
		Bukkit.dispatchCommand(owner, "claimfly");
		assertTrue(owner.flying);
	}
}
