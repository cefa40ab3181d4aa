// Stand-in: Bukkit's OfflinePlayer.
package org.bukkit;

public interface OfflinePlayer {
    java.util.UUID getUniqueId();
}
