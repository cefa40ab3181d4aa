// Stand-in for Bukkit.
package org.bukkit;

public interface OfflinePlayer {
  String getName();
}
