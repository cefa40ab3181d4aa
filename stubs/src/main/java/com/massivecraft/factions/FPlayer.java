// Stand-in: a player of the Factions plug-in, to whom their own faction is green and others white.
package com.massivecraft.factions;

public class FPlayer {
    private final Faction faction;

    FPlayer(Faction faction) { this.faction = faction; }

    public Faction getFaction() { return faction; }
    public org.bukkit.ChatColor getColorTo(Faction other) { return other == faction ? org.bukkit.ChatColor.GREEN : org.bukkit.ChatColor.WHITE; }
}
