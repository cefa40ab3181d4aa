// Stand-in for the Factions plug-in.
package com.massivecraft.factions;

/**
 * getInstance gives a new object on each call in this stub, unlike Factions, which returns one
 * shared instance.
 */
public class FPlayers {
  public static FPlayers getInstance() { return new FPlayers(); }
  public FPlayer getByOfflinePlayer(org.bukkit.OfflinePlayer player) { return new FPlayer(Factions.members.getOrDefault(player.getName(), Factions.factions.get("0"))); }
}
