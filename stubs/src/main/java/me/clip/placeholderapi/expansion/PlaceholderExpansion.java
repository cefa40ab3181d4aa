// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi.expansion;

public abstract class PlaceholderExpansion {
  public static final java.util.Map<String, PlaceholderExpansion> registered = new java.util.HashMap<>();

  public abstract String getIdentifier();
  public abstract String getAuthor();
  public abstract String getVersion();
  public boolean persist() { return false; }
  public String onRequest(org.bukkit.OfflinePlayer player, String params) { return null; }
  /**
   * Only a duplicate identifier is refused here; PlaceholderAPI's register also checks canRegister
   * first, and this stub makes no such check.
   */
  public boolean register() { return registered.putIfAbsent(getIdentifier(), this) == null; }
  public void unregister() { registered.remove(getIdentifier()); }
}
