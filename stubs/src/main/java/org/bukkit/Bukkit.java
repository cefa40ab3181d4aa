// Stand-in for Bukkit.
package org.bukkit;

public final class Bukkit {
  private static Server server;

  public static Server getServer() { return server; }
  /**
   * Replaces any earlier server, unlike Bukkit, which throws once a server is set.
   */
  public static void setServer(Server server) { Bukkit.server = server; }
  public static org.bukkit.scheduler.BukkitScheduler getScheduler() { return server.getScheduler(); }
  public static org.bukkit.plugin.PluginManager getPluginManager() { return server.getPluginManager(); }
  public static org.bukkit.command.ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
}
