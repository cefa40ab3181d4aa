// Stand-in for Bukkit.
package org.bukkit;

public interface Server {
  org.bukkit.scheduler.BukkitScheduler getScheduler();
  org.bukkit.plugin.PluginManager getPluginManager();
  org.bukkit.command.ConsoleCommandSender getConsoleSender();
  java.util.logging.Logger getLogger();
}
