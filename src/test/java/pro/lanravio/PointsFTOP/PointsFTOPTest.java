package pro.lanravio.PointsFTOP;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class PointsFTOPTest {
    @TempDir
    Path dir;
    CraftServer server;

    // Starts the server, runs the lines and returns all Steve was sent. The plug-in's statics
    // outlive a stop in one JVM, so a new folder starts with an empty cache.
    String run(String standIns, String lines) throws Exception {
        Path cache = Files.createDirectories(dir.resolve("plugins/PointsFTOP/data")).resolve("cache.json");
        if (!Files.exists(cache)) Files.write(cache, "{points:{}}".getBytes());
        server = new CraftServer(dir.toFile(), standIns.split(" "));
        server.start();
        return more(lines);
    }

    String more(String lines) throws Exception {
        for (String line : lines.split("\n")) server.handle(line);
        return server.getPlayer("Steve").messages + "";
    }

    String edit(String file, String from, String to) throws Exception {
        Path path = dir.resolve("plugins/PointsFTOP/" + file);
        Files.write(path, new String(Files.readAllBytes(path)).replace(from, to).getBytes());
        return new String(Files.readAllBytes(path));
    }

    // After the first timer run, faction i is worth i million and gets i points; Steve is in faction 2.
    String factions(int count) {
        String lines = "wait 45\n";
        for (int i = 1; i <= count; i++) lines += "faction " + i + " F" + i + " " + i + "000000 0" + (i == 2 ? " Steve\n" : "\n");
        return lines + "pointsftop update\nwait 40\n";
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void startAndStop() throws Exception {
        run("Factions FactionsTop PlaceholderAPI", "faction 1 A 2500000 0\nwait 45");
        assertTrue(String.join("", server.getConsoleSender().messages).matches(".*Enabled.*Lanravio.*Hooked to: \u00a7fFactionsTop, Factions, PlaceholderAPI"));
        server.stop();
        assertTrue(edit("messages.yml", "", "").contains("cmd-help") && edit("data/cache.json", "", "").contains("\"1\": 2"));
        edit("config.yml", "wealth: 1000000", "wealth: 500000");
        run("FactionsTop", "faction 1 A 2500000 0\npointsftop update\nwait 40");
        server.stop();
        assertTrue(edit("data/cache.json", "", "").contains("\"1\": 7"));
    }

    @Test
    void ptop() throws Exception {
        assertTrue(run("Factions FactionsTop", factions(10) + "Steve: ptop").matches(".*\\(1/1\\).*10\\. \u00a7fF1 [^,]*]"));
        String out = more("faction 11 F11 0 0\nfaction 12 F12 0 0\npointsftop update\nwait 40\nSteve: ptop\nSteve: ptop 2\nSteve: ptop 3\nSteve: ptop x");
        assertTrue(out.matches(".*\\(1/2\\).*9\\. \u00a7aF2 .*10\\. \u00a7fF1 .*click: /ptop 2, .*\\(2/2\\).*12\\. [^,]*, [^,]*, click: /ptop 1, .*No factions found., \u00a7cPage not found.]"));
    }

    @Test
    void pointsUpdate() throws Exception {
        run("Factions FactionsTop", "faction 1 A 2500000 7\nfaction 0 W 9000000 0\nfaction -1 S 9000000 0\nwait 45");
        assertTrue(edit("data/cache.json", "", "").contains("{\n    \"1\": 2\n  }"));
        server.stop();
        run("Factions SavageFTOP", "faction 1 A 2500000 7\npointsftop update\nwait 40");
        edit("config.yml", "before: true", "before: false");
        edit("config.yml", "fpoints: false", "fpoints: true");
        more("pointsftop reload\nfaction 1 A 9000000 7\npointsftop update\nwait 40");
        assertTrue(edit("data/cache.json", "", "").contains("\"1\": 13"));
    }

    @Test
    void factionsXFirst() throws Exception {
        run("Factions FactionsX FactionsTop", "faction 1 A 2000000 0 Steve");
        com.massivecraft.factions.Factions.add("1", "Decoy", 0, java.util.Collections.emptyList());
        assertTrue(more("wait 45\nSteve: ptop").endsWith("1. \u00a7aA \u00a77- \u00a7f2 points]"));
        server.stop();
        assertTrue(run("FactionsTop", "Steve: ptop").endsWith("No factions found.]"));
    }

    @Test
    void admin() throws Exception {
        run("Factions FactionsTop", factions(1));
        edit("messages.yml", "Points Top", "Richest");
        assertTrue(more("Steve: pointsftop reload\nSteve: ptop\npointsftop reload\npointsftop foo\nSteve: ptop").matches(".*No permission., .*Points Top.*Richest.*"));
        assertTrue(String.join("", server.getConsoleSender().messages).matches("(?s).*Update started.*Reloaded.*/pointsftop update.*"));
        assertEquals("[reload]", server.getPluginCommand("pointsftop").tabComplete(server.getConsoleSender(), "", new String[]{"re"}) + "");
    }

    @Test
    void placeholders() throws Exception {
        run("Factions FactionsTop PlaceholderAPI", factions(3));
        String answers = "";
        for (String params : "points rank top_1 top_1_points top_9 nonsense".split(" ")) {
            answers += PlaceholderExpansion.registered.get("pointsftop").onRequest(server.getPlayer("Steve"), params) + ",";
        }
        assertEquals("2,2,F3,3,,null,", answers);
        server.stop();
        assertTrue(PlaceholderExpansion.registered.isEmpty());
    }
}
