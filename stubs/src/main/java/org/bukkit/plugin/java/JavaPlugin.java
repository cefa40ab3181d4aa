// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
  private PluginDescriptionFile description;
  private File dataFolder;
  private boolean enabled;
  private final Map<String, PluginCommand> commands = new HashMap<>();

  public final void init(PluginDescriptionFile description, File dataFolder) {
    this.description = description;
    this.dataFolder = dataFolder;
  }

  /**
   * Runs onEnable or onDisable even if the state is unchanged; Bukkit only runs them on a change.
   */
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (enabled) onEnable();
    else onDisable();
  }

  public PluginCommand getCommand(String name) {
    return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
  }

  public final Server getServer() { return Bukkit.getServer(); }
  public final PluginDescriptionFile getDescription() { return description; }
  public final File getDataFolder() { return dataFolder; }
  public final String getName() { return description.getName(); }
  public final boolean isEnabled() { return enabled; }
}
