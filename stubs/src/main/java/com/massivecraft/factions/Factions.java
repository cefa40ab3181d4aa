// Stand-in for the Factions plug-in.
package com.massivecraft.factions;

import java.util.*;

public class Factions {
  static final Map<String, Faction> factions = new HashMap<>(), members = new HashMap<>();

  public static void add(String... line) {
    factions.put(line[1], new Faction(line));
    for (int i = 5; i < line.length; i++) members.put(line[i], factions.get(line[1]));
  }

  public static void reset() {
    factions.clear();
    members.clear();
    add("", "0", "Wilderness", "", "0");
  }

  /**
   * A new object on each call in this stub, unlike Factions' one shared instance.
   */
  public static Factions getInstance() { return new Factions(); }
  public Faction getFactionById(String id) { return factions.get(id); }
  public Faction getByTag(String tag) { return factions.values().stream().filter(f -> f.getTag().equalsIgnoreCase(tag)).findFirst().orElse(null); }
}
