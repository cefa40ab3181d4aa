// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.util.*;

public final class PluginDescriptionFile {
  private final Map<String, Object> map;

  public PluginDescriptionFile(java.io.InputStream stream) { map = new org.yaml.snakeyaml.Yaml().load(stream); }

  public String getName() { return (String) map.get("name"); }
  public String getVersion() { return (String) map.get("version"); }
  public String getDescription() { return (String) map.get("description"); }
  public String getMain() { return (String) map.get("main"); }
  /**
   * Reads only the 'author' key, unlike Bukkit, which also reads 'authors'.
   */
  public List<String> getAuthors() { return Arrays.asList((String) map.get("author")); }
  public Map<?, ?> getCommands() { return (Map<?, ?>) map.get("commands"); }
}
