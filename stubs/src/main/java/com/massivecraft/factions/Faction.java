// Stand-in for the Factions plug-in.
package com.massivecraft.factions;

/**
 * Values come from the array passed in, so getPoints throws on a missing or non-numeric fifth
 * entry, unlike Factions, which keeps points as a stored number.
 */
public class Faction {
  final String[] line;

  Faction(String[] line) { this.line = line; }

  public String getId() { return line[1]; }
  public String getTag() { return line[2]; }
  public int getPoints() { return Integer.parseInt(line[4]); }
}
