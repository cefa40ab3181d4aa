// Stand-in for Bukkit.
package org.bukkit.command;

public class PluginCommand extends Command {
  private CommandExecutor executor;

  public void setExecutor(CommandExecutor executor) { this.executor = executor; }
  // The runner does not tab-complete.
  public void setTabCompleter(TabCompleter completer) { }
  /**
   * No enabled or permission check and no usage message on false, unlike Bukkit's PluginCommand.
   */
  public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
