// Stand-in for the Factions plug-in.
package com.massivecraft.factions;

public class Faction {
  final String id, tag;
  final int points;

  Faction(String id, String tag, int points) { this.id = id; this.tag = tag; this.points = points; }

  public String getId() { return id; }
  public String getTag() { return tag; }
  public int getPoints() { return points; }
}
