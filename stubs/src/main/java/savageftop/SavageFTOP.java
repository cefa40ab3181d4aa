// Stand-in for the SavageFTOP plug-in: a scan publishes the worth the host set.
package savageftop;

import java.util.*;

public class SavageFTOP {
  public static final Map<String, Double> worth = new HashMap<>();
  static Map<String, Double> published = new HashMap<>();

  public static void scan() { published = new HashMap<>(worth); }
  public static Map<String, Double> getWorthMap() { return published; }
}
