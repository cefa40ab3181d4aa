// Stand-in for the FactionsX plug-in.
package net.prosavage.factionsx;

import java.util.*;
import org.bukkit.ChatColor;

public class Faction {
  static final Map<String, Faction> factions = new HashMap<>(), members = new HashMap<>();
  final String[] line;

  Faction(String[] line) { this.line = line; }

  public static void add(String... line) {
    factions.put(line[1], new Faction(line));
    for (int i = 5; i < line.length; i++) members.put(line[i], factions.get(line[1]));
  }

  public static void reset() {
    factions.clear();
    members.clear();
    add("", "0", "Wilderness");
  }

  public static Faction getFaction(long id) { return factions.get(id + ""); }
  public static Faction getFaction(org.bukkit.OfflinePlayer player) { return members.getOrDefault(player.getName(), factions.get("0")); }
  public static Faction getFaction(String tag) { return factions.values().stream().filter(f -> f.line[2].equalsIgnoreCase(tag)).findFirst().orElse(null); }
  public long getId() { return Long.parseLong(line[1]); }
  public String getTag() { return line[2]; }
  /**
   * Green only for the same faction and white for every other one, with no ally, truce or enemy
   * colours, unlike FactionsX.
   */
  public ChatColor getColorTo(Faction other) { return other == this ? ChatColor.GREEN : ChatColor.WHITE; }
}
