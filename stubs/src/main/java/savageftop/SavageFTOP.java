// Stand-in: the SavageFTOP plug-in: faction worth set by the host, published by a scan.
package savageftop;

import java.util.*;

public class SavageFTOP {
    private static final Map<String, Double> worth = new HashMap<>();
    private static Map<String, Double> published;

    public static void reset() { worth.clear(); scan(); }
    public static void setWorth(String factionId, double value) { worth.put(factionId, value); }
    public static void scan() { published = new HashMap<>(worth); }
    public static Map<String, Double> getWorthMap() { return published; }
}
