/*
 * Offers the same static lookups for FactionsX, whose IDs are longs, so IDs travel as decimal
 * strings. They are parsed with Long.parseLong on the way in, so a non-numeric ID throws
 * NumberFormatException, and formatted with String.valueOf on the way out.
 */
package pro.lanravio.PointsFTOP.hooks;

import net.prosavage.factionsx.Faction;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class FactionsXHook {

  public static String getFactionTag(String id) {
    Faction faction = Faction.getFaction(Long.parseLong(id));
    return faction == null ? null : faction.getTag();
  }

  public static String getFactionId(OfflinePlayer player) {
    return String.valueOf(Faction.getFaction(player).getId());
  }

  public static String getFactionId(String name) {
    Faction faction = Faction.getFaction(name);
    return faction == null ? null : String.valueOf(faction.getId());
  }

  public static String getRelationColor(String id, Player player) {
    return Faction.getFaction(player).getColorTo(Faction.getFaction(Long.parseLong(id))).toString();
  }
}
