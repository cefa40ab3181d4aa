/*
 * Gives static access to SavageFTOP: runScan starts its scan and getWorthMap returns its worth
 * map.
 */
package pro.lanravio.PointsFTOP.hooks;

import java.util.Map;
import savageftop.SavageFTOP;

public class LeaderboardsXHook {

  public static void runScan() {
    SavageFTOP.scan();
  }

  public static Map<String, Double> getWorthMap() {
    return SavageFTOP.getWorthMap();
  }
}
