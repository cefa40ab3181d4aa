// Stand-in: Bukkit's PlayerCommandPreprocessEvent, a command line a player typed, before it runs.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent {
    private final org.bukkit.entity.Player player;
    private final String message;
    private boolean cancelled;

    public PlayerCommandPreprocessEvent(org.bukkit.entity.Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public org.bukkit.entity.Player getPlayer() { return player; }
    public String getMessage() { return message; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
