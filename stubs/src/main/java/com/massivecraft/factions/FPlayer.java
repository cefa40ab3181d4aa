// Stand-in for the Factions plug-in.
package com.massivecraft.factions;

import org.bukkit.ChatColor;

public class FPlayer {
  final Faction faction;

  FPlayer(Faction faction) { this.faction = faction; }

  public Faction getFaction() { return faction; }
  /**
   * Only two colours here, GREEN for its own faction and WHITE otherwise; Factions picks a colour
   * per relation.
   */
  public ChatColor getColorTo(Faction other) { return other == faction ? ChatColor.GREEN : ChatColor.WHITE; }
}
