/*
 * Gives static access to FactionsTop: runScan starts its scan and getWorthMap returns its worth
 * map.
 */
package pro.lanravio.PointsFTOP.hooks;

import java.util.Map;
import net.novucs.ftop.FactionsTop;

public class FactionsTopNovucs {

  public static void runScan() {
    FactionsTop.scan();
  }

  public static Map<String, Double> getWorthMap() {
    return FactionsTop.getWorthMap();
  }
}
