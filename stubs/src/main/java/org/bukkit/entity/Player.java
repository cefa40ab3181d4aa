// Stand-in for Bukkit.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender, org.bukkit.OfflinePlayer {
  Spigot spigot();

  class Spigot {
    public void sendMessage(net.md_5.bungee.api.chat.BaseComponent component) { throw new UnsupportedOperationException(); }
  }
}
