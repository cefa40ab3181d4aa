// Stand-in for Bukkit: the header is not written, and defaults are always copied.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
  public YamlConfigurationOptions header(String value) { return this; }
  public YamlConfigurationOptions copyDefaults(boolean value) { return this; }
}
