/*
 * Holds points per faction ID plus the last update time in epoch milliseconds. addPoints
 * accumulates into the map, and getSortedFactions ranks IDs from most to fewest points.
 */
package pro.lanravio.PointsFTOP.data;

import java.util.*;
import java.util.stream.*;

public class PointsCache {

  private final Map<String, Integer> points;
  private long lastUpdate;

  public PointsCache(Map<String, Integer> points, long lastUpdate) {
    // The map is kept as given, not copied, so addPoints needs a mutable one.
    this.points = points;
    this.lastUpdate = lastUpdate;
  }

  public int getSize() {
    return points.size();
  }

  public int getPoints(String factionId) {
    return points.getOrDefault(factionId, 0);
  }

  public void addPoints(String factionId, int amount) {
    // merge adds to an existing total or starts a new entry: adding 3 to an ID holding 2 leaves 5.
    points.merge(factionId, amount, Integer::sum);
  }

  public List<String> getSortedFactions() {
    return points.keySet().stream().sorted(Comparator.comparing(this::getPoints).reversed()).collect(Collectors.toList());
  }

  public void setLastUpdate() {
    lastUpdate = System.currentTimeMillis();
  }

  public long getLastUpdate() {
    return lastUpdate;
  }
}
