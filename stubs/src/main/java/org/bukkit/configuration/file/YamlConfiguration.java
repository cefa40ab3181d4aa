// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try (Reader reader = new FileReader(file)) {
      config.values.putAll(new Yaml().<Map<String, Object>>load(reader));
    } catch (Exception ignored) {
    }
    return config;
  }

  public void save(File file) throws IOException {
    file.getParentFile().mkdirs();
    try (Writer writer = new FileWriter(file)) {
      writer.write(new Yaml().dumpAsMap(values));
    }
  }

  public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }
  public void addDefault(String path, Object value) { values.putIfAbsent(path, value); }
  public boolean isSet(String path) { return values.containsKey(path); }
  /**
   * A missing key gives the text 'null', where Bukkit returns null.
   */
  public String getString(String path) { return values.get(path) + ""; }
  public boolean getBoolean(String path) { return getBoolean(path, false); }
  public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean ? (Boolean) values.get(path) : def; }
  /**
   * A missing key throws here, where Bukkit returns 0.
   */
  public int getInt(String path) { return ((Number) values.get(path)).intValue(); }

  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    for (Object item : (List<?>) values.get(path)) list.add(item + "");
    return list;
  }
}
