// Stand-in for the FactionsTop plug-in.
package net.novucs.ftop;

import java.util.*;

public class FactionsTop {
  public static final Map<String, Double> worth = new HashMap<>();
  static Map<String, Double> published = new HashMap<>();

  public static void scan() { published = new HashMap<>(worth); }
  public static Map<String, Double> getWorthMap() { return published; }
}
