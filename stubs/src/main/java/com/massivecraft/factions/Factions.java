// Stand-in: the Factions plug-in's factions and members, filled by the host. Wilderness is faction "0".
package com.massivecraft.factions;

import java.util.*;

public class Factions {
    private static Factions instance;
    private final Map<String, Faction> factions = new HashMap<>();
    final Map<UUID, Faction> members = new HashMap<>();

    public static void reset() {
        instance = new Factions();
        instance.add("0", "Wilderness", 0, Collections.emptyList());
    }

    public void add(String id, String tag, int points, List<UUID> players) {
        factions.put(id, new Faction(id, tag, points));
        for (UUID player : players) members.put(player, factions.get(id));
    }

    public static Factions getInstance() { return instance; }
    public Faction getFactionById(String id) { return factions.get(id); }
    public Faction getByTag(String tag) { return factions.values().stream().filter(f -> f.getTag().equalsIgnoreCase(tag)).findFirst().orElse(null); }
}
