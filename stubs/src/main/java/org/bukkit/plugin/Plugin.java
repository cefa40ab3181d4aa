// Stand-in: Bukkit's Plugin.
package org.bukkit.plugin;

public interface Plugin {
    PluginDescriptionFile getDescription();
    java.util.logging.Logger getLogger();
    void onEnable();
    void onDisable();
}
