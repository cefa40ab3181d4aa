// Stand-in for Bukkit.
package org.bukkit;

public interface OfflinePlayer {
    java.util.UUID getUniqueId();
}
