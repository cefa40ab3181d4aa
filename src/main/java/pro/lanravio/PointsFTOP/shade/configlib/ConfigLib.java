/*
 * Keeps one static registry of YAML files by name. Each subclass names its file and registers
 * defaults; addFile stores and loads it, and get returns its loaded configuration to the enum
 * getters. setPlugin must run before any load, because load resolves the file in the plugin's data
 * folder.
 */
package pro.lanravio.PointsFTOP.shade.configlib;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigLib {

  private static JavaPlugin plugin;
  private static final Map<String, ConfigLib> files = new HashMap<>();
  private final String name;
  private final Map<String, Object> defaults = new LinkedHashMap<>();
  private YamlConfiguration config;

  protected ConfigLib(String name) {
    this.name = name;
  }

  public static void setPlugin(JavaPlugin javaPlugin) {
    plugin = javaPlugin;
  }

  public static void addFile(ConfigLib file) {
    files.put(file.name, file);
    file.load();
  }

  public static void initAll() {
    // Reloads every registered file from disk, re-merging defaults.
    files.values().forEach(ConfigLib::load);
  }

  public static YamlConfiguration get(String name) {
    // For an unregistered name, files.get gives null and this throws NullPointerException.
    return files.get(name).config;
  }

  public static String path(Enum<?> key) {
    // SHOW_RELATIONS_COLOR becomes show-relations-color.
    return key.name().toLowerCase().replace('_', '-');
  }

  protected void addDefault(Enum<?> key, Object value) {
    defaults.put(path(key), value);
  }

  private void load() {
    File file = new File(plugin.getDataFolder(), name);
    config = YamlConfiguration.loadConfiguration(file);
    defaults.forEach(config::addDefault);
    // With copyDefaults on, saving writes defaults only for keys the file lacks, so user values
    // stay and new options reach old files.
    config.options().copyDefaults(true);
    try {
      config.save(file);
    } catch (IOException e) {
      // A failed save is only printed; the values already loaded stay in use.
      e.printStackTrace();
    }
  }
}
