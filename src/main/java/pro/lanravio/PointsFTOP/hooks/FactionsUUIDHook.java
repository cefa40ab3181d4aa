/*
 * Wraps the Factions API in static calls that map faction IDs to tags and back, find a player's
 * faction ID, and read relation colours and faction points. The tag and ID lookups return null for
 * an unknown faction.
 */
package pro.lanravio.PointsFTOP.hooks;

import com.massivecraft.factions.*;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class FactionsUUIDHook {

  public static String getFactionTag(String id) {
    Faction faction = Factions.getInstance().getFactionById(id);
    return faction == null ? null : faction.getTag();
  }

  public static String getFactionId(OfflinePlayer player) {
    return FPlayers.getInstance().getByOfflinePlayer(player).getFaction().getId();
  }

  public static String getFactionId(String name) {
    Faction faction = Factions.getInstance().getByTag(name);
    return faction == null ? null : faction.getId();
  }

  public static String getRelationColor(String id, Player player) {
    // Returns the colour of the faction with that ID as seen by the player, as a colour-code
    // string to put before its tag.
    return FPlayers.getInstance().getByOfflinePlayer(player).getColorTo(Factions.getInstance().getFactionById(id)).toString();
  }

  public static int getFactionPoints(String id) {
    return Factions.getInstance().getFactionById(id).getPoints();
  }
}
