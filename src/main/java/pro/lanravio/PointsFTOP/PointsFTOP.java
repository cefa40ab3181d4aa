/*
 * Bukkit plugin entry point that wires startup and shutdown around a shared points cache. onEnable
 * stores the instance in the static plugin field and reads the server's minor version. It then
 * loads the configuration files and the cache from data/cache.json, and registers the pointsftop
 * command. A task run 4 ticks later records which companion plugins are enabled in the static
 * enabledHooks list, registers the PlaceholderAPI expansion and a listener, and starts the
 * repeating PointsRunnable. onDisable cancels tasks, writes the cache back to the same JSON file
 * and resets the static state.
 */
package pro.lanravio.PointsFTOP;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import pro.lanravio.PointsFTOP.commands.MainCommand;
import pro.lanravio.PointsFTOP.commands.PointsFTOPCommand;
import pro.lanravio.PointsFTOP.config.Config;
import pro.lanravio.PointsFTOP.config.Message;
import pro.lanravio.PointsFTOP.config.file.ConfigFile;
import pro.lanravio.PointsFTOP.config.file.MessageFile;
import pro.lanravio.PointsFTOP.data.PointsCache;
import pro.lanravio.PointsFTOP.hooks.PlaceholderAPIHook;
import pro.lanravio.PointsFTOP.runnable.PointsRunnable;
import org.bstats.bukkit.Metrics;
import pro.lanravio.PointsFTOP.shade.configlib.ConfigLib;
import pro.lanravio.PointsFTOP.utils.Util;

public class PointsFTOP extends JavaPlugin {

    /**
     * Static handle used by loadCache, saveCache and other classes; it is null before onEnable
     * sets it and after onDisable clears it.
     */
    public static PointsFTOP plugin;
    /**
     * Names of hooked plugins, appended by checkHook and queried with contains() by PointsAPI to
     * decide which integration to call.
     */
    private static List<String> enabledHooks = new ArrayList<>();

    public List<String> getEnabledHooks() {
        return enabledHooks;
    }

    /**
     * Set only when PlaceholderAPI is enabled at the delayed hook check; onDisable unregisters it
     * and sets it back to null.
     */
    public static PlaceholderAPIHook papiExt;

    @Override
    public void onEnable() {

        try {
            int pluginId = 7323;
            new Metrics(this, pluginId);
        } catch (Exception ex) {
            getServer().getLogger().log(Level.SEVERE, "Error while trying to register Metrics (bStats)");
        }

        // Must be assigned before loadCache runs, because loadCache builds its file path from
        // plugin.getDataFolder().
        plugin = this;

        checkServerVersion();

        initConfig();

        loadConfig();

        loadCache();

        PluginCommand cmd = getCommand("pointsftop");
        MainCommand executor = new MainCommand();
        // assert has no effect unless assertions are enabled, so a missing command normally
        // surfaces as the NullPointerException caught below.
        try {
            assert cmd != null;
            cmd.setExecutor(executor);
            cmd.setTabCompleter(executor);
        } catch (NullPointerException npe) {
            Util.sendConsole("&cFailed to set Command Executor for &fcmd= &epointsftop &7-> &lCaused by NullPointerException");
        }

        getServer().getScheduler().runTaskLater(this, () -> {

            checkHook("SavageFTOP");
            checkHook("FactionsTop");
            checkHook("Factions");
            checkHook("FactionsX");

            if (checkHook("PlaceholderAPI")) {
                papiExt = new PlaceholderAPIHook(this);
                papiExt.register();
            }

            registerListeners(new PointsFTOPCommand());

            printPluginInfo();

            // First run comes after 20 ticks, then every 600 ticks (30 seconds at 20 ticks per
            // second), off the main thread.
            getServer().getScheduler().runTaskTimerAsynchronously(this, new PointsRunnable(this), 20, 600);
        }, 4);

    }

    @Override
    public void onDisable() {

        // Cancelling tasks first means no scheduled run can start after the cache has been written
        // below.
        Bukkit.getServer().getScheduler().cancelTasks(this);

        saveCache();

        if (enabledHooks.contains("PlaceholderAPI") && papiExt != null) {
            papiExt.unregister();
            papiExt = null;
        }
        plugin = null;
        // checkHook appends without checking for duplicates, so clearing here keeps a re-enable
        // from listing each hook twice.
        enabledHooks.clear();
    }

    private boolean checkHook(String pluginName) {
        if (Bukkit.getPluginManager().isPluginEnabled(pluginName)) {
            enabledHooks.add(pluginName);
            return true;
        }

        Util.debug(Message.ERROR_HOOK_FAILED.getMessage().replace("%plugin%", pluginName));
        return false;
    }


    private void registerListeners(Listener... listeners) {
        for (Listener listener : listeners) {
            getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }

    private void printPluginInfo() {
        Util.sendConsole("&f▆ &f▆ &f▆&f▆ &f▆&f▆&f▆&f▆ &f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆ &f▆&f▆&f▆&f▆ &f▆&f▆ &f▆ &f▆");
        Util.sendConsole(" ");
        Util.sendConsole("&f➤  &c" + this.getDescription().getName() + " &7v" + this.getDescription().getVersion() + "&a Enabled ✔");
        Util.sendConsole("&f➤  &f&o" + this.getDescription().getDescription());
        Util.sendConsole("&f➤ &eMade with &4❤ &eby &f" + this.getDescription().getAuthors().get(0));
        if (this.getDescription().getVersion().contains("-DEV"))
            Util.sendConsole("&f➤ &cThis is a BETA, report any unexpected behaviour to the Author!");
        Util.sendConsole(" ");
        Util.sendConsole("&f▆ &f▆ &f▆&f▆ &f▆&f▆&f▆&f▆ &f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆&f▆ &f▆&f▆&f▆&f▆ &f▆&f▆ &f▆ &f▆");

        if (!enabledHooks.isEmpty()) {
            // The list prints as "[A, B]"; the regex strips both brackets, leaving "A, B".
            Util.sendConsole(Message.PREFIX.getMessage() + "&e" + this.getName() + " Hooked to: &f" + enabledHooks.toString().replaceAll("[\\[\\]]", ""));
        }
    }

    public static PointsFTOP getInstance() {
        return plugin;
    }

    /**
     * Starts empty, and loadCache may replace the whole object; PointsAPI.getCache reads this
     * field on each call, so it always sees the current one.
     */
    public static PointsCache pointsCache = new PointsCache(new HashMap<>(), 0);

    public static int ver = 0;

    public static void loadCache() {
        // With no readable file the default empty cache stays. A failed or empty read also
        // leaves the previous cache in place.
        if (Files.isReadable(Paths.get(plugin.getDataFolder() + File.separator + "data" + File.separator + "cache.json"))) {
            try (Reader reader = new FileReader(plugin.getDataFolder() + File.separator + "data" + File.separator + "cache.json")) {
                Gson gson = new Gson();
                PointsCache cache = gson.fromJson(reader, new TypeToken<PointsCache>() {
                }.getType());
                if (cache != null) pointsCache = cache;
            } catch (Exception e) {
                Util.sendConsole(Message.PREFIX.getMessage() + Message.ERROR_IO_LOAD.getMessage());
                if (Config.DEBUG.getOption()) e.printStackTrace();
            }
        }
    }

    /**
     * Creates the data folder if needed and overwrites cache.json with pretty-printed JSON; a
     * write error is only reported to the console.
     */
    public static void saveCache() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        new File(plugin.getDataFolder() + File.separator + "data").mkdirs();
        try (FileWriter writer = new FileWriter(plugin.getDataFolder() + File.separator + "data" + File.separator + "cache.json")) {
            gson.toJson(pointsCache, writer);
        } catch (IOException e) {
            Util.sendConsole(Message.PREFIX.getMessage() + Message.ERROR_IO_SAVE.getMessage());
            if (Config.DEBUG.getOption()) e.printStackTrace();
        }
    }

    private void checkServerVersion() {
        // Takes the fourth segment of the server class's package name and strips it down to the
        // minor version. For a package ending in v1_8_R3, that segment becomes v8_R3, then 8_R3,
        // then 8.
        ver = Integer.parseInt(Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3].replaceFirst("1_", "").substring(1).replaceAll("_R\\d", ""));
    }

    /**
     * Returns 0 until checkServerVersion has run during onEnable.
     */
    public static int getServerVersion() {
        return ver;
    }

    /**
     * onEnable calls this before loadConfig, so both files are registered with ConfigLib before
     * initAll runs.
     */
    private void initConfig() {
        ConfigLib.setPlugin(this);
        ConfigLib.addFile(new ConfigFile());
        ConfigLib.addFile(new MessageFile());
    }

    public void loadConfig() {
        ConfigLib.initAll();
    }
}
