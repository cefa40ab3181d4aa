// Stand-in: the Factions plug-in's players; one in no faction is in Wilderness.
package com.massivecraft.factions;

public class FPlayers {
    private static final FPlayers instance = new FPlayers();

    public static FPlayers getInstance() { return instance; }

    public FPlayer getByOfflinePlayer(org.bukkit.OfflinePlayer player) {
        Factions factions = Factions.getInstance();
        return new FPlayer(factions.members.getOrDefault(player.getUniqueId(), factions.getFactionById("0")));
    }
}
