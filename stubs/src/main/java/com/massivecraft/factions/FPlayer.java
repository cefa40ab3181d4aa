// Stand-in: a Factions player, to whom their own faction is green and others white.
package com.massivecraft.factions;

import org.bukkit.ChatColor;

public class FPlayer {
    final Faction faction;

    FPlayer(Faction faction) { this.faction = faction; }

    public Faction getFaction() { return faction; }
    public ChatColor getColorTo(Faction other) { return other == faction ? ChatColor.GREEN : ChatColor.WHITE; }
}
