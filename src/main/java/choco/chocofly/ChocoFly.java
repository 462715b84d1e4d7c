package choco.chocofly;

import choco.chocofly.util.CanBuildHandler;
import choco.chocofly.util.Cooldown;
import choco.chocofly.util.FileManager;
import choco.chocofly.util.FlyManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ChocoFly extends JavaPlugin {

    // Integration flags, each set from whether that plugin is enabled on the server.
    public static boolean PvPManager, debug, GriefPrevention, GriefDefender, ProtectionStones, FactionsUUID, Towny, RedProtect, isRedProtectActive;
    public static String claimflyonNotif, claimflyoffNotif;

    private FileManager fileManager;
    private FlyManager flyManager;
    private Cooldown cooldown;
    private CanBuildHandler canBuildHandler;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        fileManager = new FileManager(this);
        fileManager.setConfigFile("config.yml");
        YamlConfiguration config = fileManager.getConfig();
        claimflyonNotif = config.getString("claimflyonNotif");
        claimflyoffNotif = config.getString("claimflyoffNotif");
        debug = config.getBoolean("debug");

        PluginManager pluginManager = Bukkit.getPluginManager();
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
    }
}
