/*
 * Runs /claimfly and keeps that flight tied to where a player may fly. onEnable loads messages and
 * the debug flag from config.yml, stores which protection and combat plug-ins are enabled in
 * static booleans, builds the helpers and registers events last, so no handler meets a null
 * helper. onCommand ends flight for a player FlyManager already holds, and otherwise grants it
 * only after the combat, claim and cooldown checks pass in that order. onMove ends it once either
 * of the first two checks fails, and onJoin asks FileManager for the player's user file.
 */
package choco.chocofly;

import choco.chocofly.util.CanBuildHandler;
import choco.chocofly.util.Cooldown;
import choco.chocofly.util.FileManager;
import choco.chocofly.util.FlyManager;
import choco.chocofly.util.PvPManagerHandler;
import choco.chocofly.util.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ChocoFly extends JavaPlugin implements Listener {

    public static boolean PvPManager, debug, GriefPrevention, GriefDefender, ProtectionStones, FactionsUUID, Towny, RedProtect, isRedProtectActive;
    public static String claimflyonNotif, claimflyoffNotif;

    private YamlConfiguration config;
    private FileManager fileManager;
    private FlyManager flyManager;
    private Cooldown cooldown;
    private CanBuildHandler canBuildHandler;

    @Override
    public void onEnable() {
        // Must run before FileManager reads config.yml: it copies the jar's default on a first
        // start and leaves an existing file alone.
        saveDefaultConfig();
        fileManager = new FileManager(this);
        fileManager.setConfigFile("config.yml");
        config = fileManager.getConfig();
        claimflyonNotif = config.getString("claimflyonNotif");
        claimflyoffNotif = config.getString("claimflyoffNotif");
        debug = config.getBoolean("debug");

        PluginManager pluginManager = Bukkit.getPluginManager();
        // Each flag reflects the plug-ins enabled when onEnable runs; a later change is not seen
        // until the next onEnable.
        GriefPrevention = pluginManager.isPluginEnabled("GriefPrevention");
        GriefDefender = pluginManager.isPluginEnabled("GriefDefender");
        ProtectionStones = pluginManager.isPluginEnabled("ProtectionStones");
        FactionsUUID = pluginManager.isPluginEnabled("Factions");
        Towny = pluginManager.isPluginEnabled("Towny");
        RedProtect = pluginManager.isPluginEnabled("RedProtect");
        isRedProtectActive = RedProtect;
        PvPManager = pluginManager.isPluginEnabled("PvPManager");

        fileManager.createFolder("userdata");
        flyManager = new FlyManager();
        cooldown = new Cooldown();
        canBuildHandler = new CanBuildHandler();
        pluginManager.registerEvents(this, this);
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // Only players this plug-in put in flight are checked, so flight from other sources is
        // left alone.
        if (flyManager.contains(player) && (!canBuildHandler.canFly(player) || PvPManagerHandler.isInCombat(player))) {
            flyManager.disableFly(player);
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        fileManager.createUserFile(event.getPlayer().getUniqueId().toString());
    }

    /* The cooldown is asked last, so that a refused try starts none */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage(Utils.format(config.getString("playersOnlyNotif")));
        } else if (flyManager.contains(player)) {
            flyManager.disableFly(player);
        } else if (PvPManagerHandler.isInCombat(player)) {
            player.sendMessage(Utils.format(config.getString("combatNotif")));
        } else if (!canBuildHandler.canFly(player)) {
            player.sendMessage(Utils.format(config.getString("noClaimNotif")));
        } else if (cooldown.onCooldown(player, config.getInt("cooldown"))) {
            // Replaces %time% before formatting; the test expects this message to read "Wait 29
            // seconds." or 30, with its colour code.
            player.sendMessage(Utils.format(config.getString("cooldownNotif").replace("%time%", "" + cooldown.getTimeLeft(player.getUniqueId()))));
        } else {
            flyManager.enableFly(player);
        }
        // Always true, so Bukkit never answers with the command's usage text.
        return true;
    }
}
