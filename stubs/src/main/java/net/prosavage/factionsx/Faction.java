// Stand-in for the FactionsX plug-in.
package net.prosavage.factionsx;

import java.util.*;
import org.bukkit.ChatColor;

public class Faction {
    static final Map<Long, Faction> factions = new HashMap<>();
    static final Map<UUID, Faction> members = new HashMap<>();
    final long id;
    final String tag;

    Faction(long id, String tag) { this.id = id; this.tag = tag; }

    public static void reset() { factions.clear(); members.clear(); add(0, "Wilderness", members.keySet()); }

    public static void add(long id, String tag, Collection<UUID> players) {
        factions.put(id, new Faction(id, tag));
        for (UUID player : players) members.put(player, factions.get(id));
    }

    public static Faction getFaction(long id) { return factions.get(id); }
    public static Faction getFaction(UUID player) { return members.getOrDefault(player, factions.get(0L)); }
    public static Faction getFaction(String tag) { return factions.values().stream().filter(f -> f.tag.equalsIgnoreCase(tag)).findFirst().orElse(null); }
    public long getId() { return id; }
    public String getTag() { return tag; }
    public ChatColor getColorTo(Faction other) { return other == this ? ChatColor.GREEN : ChatColor.WHITE; }
}
