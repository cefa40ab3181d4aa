// Stand-in: PlaceholderAPI's expansion: register() keeps it where request() asks it, as PlaceholderAPI does.
package me.clip.placeholderapi.expansion;

import java.util.*;
import org.bukkit.OfflinePlayer;

public abstract class PlaceholderExpansion {
    private static final Map<String, PlaceholderExpansion> registered = new HashMap<>();

    public abstract String getIdentifier();
    public abstract String getAuthor();
    public abstract String getVersion();
    public boolean persist() { return false; }
    public String onRequest(OfflinePlayer player, String params) { return null; }
    public boolean register() { return registered.putIfAbsent(getIdentifier(), this) == null; }
    public void unregister() { registered.remove(getIdentifier()); }

    // The answer to %identifier_params%; null, as for an unknown one, when no such expansion is registered.
    public static String request(OfflinePlayer player, String identifier, String params) {
        return registered.containsKey(identifier) ? registered.get(identifier).onRequest(player, params) : null;
    }
}
