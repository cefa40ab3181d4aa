/*
 * Drives the plug-in end to end on the scripted test server. run creates an empty cache if none
 * exists, restarts the server with the named plug-ins unless given null, and feeds each line to
 * CraftServer.handle. It returns console messages, Steve's messages and the cache file as one
 * line. Script lines are 'faction id tag worth points members', 'wait ticks', 'Name: command' or
 * console commands.
 */
package pro.lanravio.PointsFTOP;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PointsFTOPTest {
  @TempDir
  Path dir;
  static CraftServer server;

  // null reuses the server; statics outlive a stop, so a new cache starts empty.
  String run(String standIns, String lines) throws Exception {
    Path cache = Files.createDirectories(dir.resolve("plugins/PointsFTOP/data")).resolve("cache.json");
    if (!Files.exists(cache)) Files.write(cache, "{points:{}}".getBytes());
    if (standIns != null) {
      if (server != null) server.stop();
      server = new CraftServer(dir.toFile(), standIns.split(" "));
      server.start();
    }
    for (String line : lines.split("\n")) server.handle(line);
    // Lists join as '[a, b]', which the regexes rely on, and newlines become spaces so '.*' spans
    // the cache text.
    return (server.getConsoleSender().messages + "" + server.getPlayer("Steve").messages + new String(Files.readAllBytes(cache))).replace('\n', ' ');
  }

  void edit(String file, String from, String to) throws Exception {
    Path path = dir.resolve("plugins/PointsFTOP/" + file);
    Files.write(path, new String(Files.readAllBytes(path)).replace(from, to).getBytes());
  }

  String factions(int count) {
    String lines = "wait 45\n";
    // factions(2) adds F1 worth 1000000 and F2 worth 2000000 with Steve as member, then updates;
    // at the default unit of 1000000 that is 1 and 2 points.
    for (int i = 1; i <= count; i++) lines += "faction " + i + " F" + i + " " + i + "000000 0" + (i == 2 ? " Steve\n" : "\n");
    return lines + "pointsftop update\nwait 40\n";
  }

  @Test
  void startAndStop() throws Exception {
    assertTrue(run("Factions FactionsTop PlaceholderAPI", "wait 45").contains("Hooked to: \u00a7fFactionsTop, Factions, PlaceholderAPI]"));
    server.stop();
    (server = new org.bukkit.craftbukkit.v1_21_R1.CraftServer(dir.toFile())).start();
    assertEquals(21, PointsFTOP.ver);
  }

  @Test
  void ptop() throws Exception {
    String out = run("Factions FactionsTop", factions(10) + "Steve: ptop\nfaction 11 F11 0 0\nfaction 12 F12 0 0\npointsftop update\nwait 40\nSteve: ptop\nSteve: ptop 2\nSteve: ptop 3\nSteve: ptop x");
    // Ten factions fit on page 1 of 1. After two zero-worth factions are added, page 1 of 2 shows
    // F2 ninth in green as Steve's own faction, with a link to page 2. Page 2 ends at place 12
    // with a link back, page 3 gives no factions, and 'x' gives page-not-found.
    assertTrue(out.matches(".*\\(1/1\\)[^>]*\\(1/2\\).*9\\. \u00a7aF2 .*click: /ptop 2, .*\\(2/2\\).*12\\. [^,]*, [^,]*, click: /ptop 1, .*No factions found., \u00a7cPage not found.].*"));
  }

  @Test
  void pointsUpdate() throws Exception {
    // 2500000 at a unit of 1000000 gives 2 with the remainder dropped, and factions 0 and -1 are
    // ignored by default, so only faction 1 is cached.
    assertTrue(run("Factions FactionsTop", "faction 1 A 2500000 7\nfaction 0 W 9000000 0\nfaction -1 S 9000000 0\nwait 45").contains("{     \"1\": 2   }"));
    edit("config.yml", "fpoints: false", "fpoints: true");
    assertTrue(run("Factions SavageFTOP", "faction 1 A 2500000 7\npointsftop update\nwait 40").contains("\"1\": 11"));
    edit("config.yml", "before: true", "before: false");
    assertTrue(run(null, "pointsftop reload\nfaction 1 A 9000000 7\npointsftop update\nwait 40").contains("\"1\": 20"));
  }

  @Test
  void factionsXFirst() throws Exception {
    run("Factions FactionsX FactionsTop", "faction 1 A 2000000 0 Steve");
    com.massivecraft.factions.Factions.add("", "1", "Decoy", "", "0");
    // A Factions faction with ID 1 tagged Decoy exists, yet ptop shows A from FactionsX, so
    // FactionsX is expected to win when both are enabled.
    assertTrue(run(null, "wait 45\nSteve: ptop").contains("1. \u00a7aA "));
    assertTrue(run("FactionsTop", "Steve: ptop").contains("No factions found.]"));
  }

  @Test
  void admin() throws Exception {
    run("Factions FactionsTop", factions(1));
    edit("messages.yml", "Points Top", "Richest");
    // Console messages come first: Reloaded, then the help text for both the bare and the unknown
    // subcommand. Steve then gets no permission, the old header before the console reload and the
    // edited one after it.
    assertTrue(run(null, "Steve: pointsftop reload\nSteve: ptop\npointsftop reload\npointsftop\npointsftop foo\nSteve: ptop").matches(".*Reloaded., \u00a7e/pointsftop reload.*\u00a7e/pointsftop reload.*No permission., .*Points Top.*Richest.*"));
  }

  @Test
  void placeholders() throws Exception {
    run("Factions FactionsTop PlaceholderAPI", factions(3));
    String answers = "";
    for (String params : "points rank top_1 top_1_points top_9 nonsense".split(" ")) {
      answers += PlaceholderExpansion.registered.get("pointsftop").onRequest(server.getPlayer("Steve"), params) + ",";
    }
    // Steve's faction F2 has 2 points and ranks second of three; top_1 is F3 with 3 points, top_9
    // is past the end, and nonsense is unknown.
    assertEquals("2,2,F3,3,,null,", answers);
    server.stop();
    server = null;
    assertTrue(PlaceholderExpansion.registered.isEmpty());
  }
}
