// Stand-in for Bukkit.
package org.bukkit.plugin;

public interface PluginManager {
  boolean isPluginEnabled(String name);
  void registerEvents(org.bukkit.event.Listener listener, Plugin plugin);
}
