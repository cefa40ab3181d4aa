// Stand-in for the Factions plug-in.
package com.massivecraft.factions;

import java.util.*;

public class Factions {
    static final Map<String, Faction> factions = new HashMap<>();
    static final Map<UUID, Faction> members = new HashMap<>();

    public static void reset() { factions.clear(); members.clear(); add("0", "Wilderness", 0, members.keySet()); }

    public static void add(String id, String tag, int points, Collection<UUID> players) {
        factions.put(id, new Faction(id, tag, points));
        for (UUID player : players) members.put(player, factions.get(id));
    }

    public static Factions getInstance() { return new Factions(); }
    public Faction getFactionById(String id) { return factions.get(id); }
    public Faction getByTag(String tag) { return factions.values().stream().filter(f -> f.tag.equalsIgnoreCase(tag)).findFirst().orElse(null); }
}
