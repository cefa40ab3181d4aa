/*
 * Serves the pointsftop placeholders from PointsAPI's sorted faction list and points cache. These
 * are points and rank for the asking player's faction, and the tag (top_N) or points
 * (top_N_points) of the faction at place N.
 */
package pro.lanravio.PointsFTOP.hooks;

import java.util.List;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.OfflinePlayer;
import pro.lanravio.PointsFTOP.PointsFTOP;
import pro.lanravio.PointsFTOP.api.PointsAPI;

public class PlaceholderAPIHook extends PlaceholderExpansion {

  private final PointsFTOP plugin;

  public PlaceholderAPIHook(PointsFTOP plugin) {
    this.plugin = plugin;
  }

  @Override
  public String getIdentifier() {
    return "pointsftop";
  }

  @Override
  public String getAuthor() {
    return plugin.getDescription().getAuthors().get(0);
  }

  @Override
  public String getVersion() {
    return plugin.getDescription().getVersion();
  }

  @Override
  public boolean persist() {
    // Keeps the expansion registered when PlaceholderAPI reloads its expansions.
    return true;
  }

  @Override
  public String onRequest(OfflinePlayer player, String params) {
    List<String> top = PointsAPI.sortedFactions;
    String id = PointsAPI.getFactionId(player);
    if (params.equals("points")) return PointsAPI.getCache().getPoints(id) + "";
    // indexOf gives -1 for an ID not in the list, so the rank is then 0.
    if (params.equals("rank")) return top.indexOf(id) + 1 + "";
    if (!params.matches("top_\\d{1,9}(_points)?")) return null;
    // The second '_' part is the place: 'top_3_points' gives 3.
    int place = Integer.parseInt(params.split("_")[1]);
    // Places outside the list give an empty string, while unknown params give null; with three
    // factions, top_9 is empty.
    if (place < 1 || place > top.size()) return "";
    id = top.get(place - 1);
    // Of the accepted forms, only top_N_points ends in 's'.
    return params.endsWith("s") ? PointsAPI.getCache().getPoints(id) + "" : PointsAPI.getFactionTag(id);
  }
}
