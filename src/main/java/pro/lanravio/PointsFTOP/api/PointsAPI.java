/*
 * Static facade that turns faction wealth into cached points and shows the resulting ranking to
 * command senders. updatePTOP can first trigger a wealth scan through the FactionsTop or
 * LeaderboardsX hook. 40 ticks later it converts each faction's worth, plus its faction points if
 * enabled, into points added to the shared PointsCache, and refreshes sortedFactions. sendPTOP
 * pages through the cache's sorted faction IDs ten at a time. The remaining lookups go to the
 * FactionsX hook when enabled, otherwise to the Factions hook, and fall back to null, white or 0
 * when neither applies.
 */
package pro.lanravio.PointsFTOP.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pro.lanravio.PointsFTOP.PointsFTOP;
import pro.lanravio.PointsFTOP.config.Config;
import pro.lanravio.PointsFTOP.config.Message;
import pro.lanravio.PointsFTOP.data.PointsCache;
import pro.lanravio.PointsFTOP.hooks.FactionsTopNovucs;
import pro.lanravio.PointsFTOP.hooks.FactionsUUIDHook;
import pro.lanravio.PointsFTOP.hooks.FactionsXHook;
import pro.lanravio.PointsFTOP.hooks.LeaderboardsXHook;
import pro.lanravio.PointsFTOP.utils.Util;

public class PointsAPI {

    public static PointsCache getCache(){
        return PointsFTOP.pointsCache;
    }

    /**
     * Snapshot of the cache's ranking, replaced at the end of each delayed update in updatePTOP.
     */
    public static List<String> sortedFactions = new ArrayList<>();

    /**
     * page is zero-based: page 0 is shown as page 1 and lists positions 1 to 10, while the
     * clickable links issue one-based /ptop numbers.
     */
    public static void sendPTOP(CommandSender sender, int page) {
        // With ten or fewer factions only page 0 exists, so any later page is rejected here.
        if (getCache().getSize() <= 10 && page >= 1) {
            sender.sendMessage(Message.CMD_PTOP_PAGE_NOT_FOUND.getMessage());
            return;
        }

        if (getCache().getSortedFactions().isEmpty()) {
            sender.sendMessage(Message.NO_FACTIONS_FOUND.getMessage());
            return;
        }

        // Ten factions a page, rounded up: 25 factions give 3 pages.
        int totalpages = Math.max(1, (getCache().getSize() + 9)/10);

        sender.sendMessage(Message.CMD_PTOP_HEADER.getMessage().replace("%page%", (1+page) + "").replace("%totalpages%", totalpages + ""));

        int pos = 1;
        int skipped = 0;

        for (String factionID : getCache().getSortedFactions()) {
            String factionTag = getFactionTag(factionID);
            // IDs whose tag cannot be resolved are dropped before the page offset is counted, so
            // they take no position at all.
            if (factionTag == null) continue;

            // Skip the factions shown on earlier pages
            if (skipped < 10 * page) {
                skipped++;
                continue;
            }

            if (sender instanceof Player && Config.SHOW_RELATIONS_COLOR.getOption()) {
                Player p = (Player) sender;
                factionTag = getRelationColor(factionID, p) + factionTag;
            }
            // The shown position is pos plus the page offset: on page 1, the third faction printed
            // is 3 + 10 = 13.
            sender.sendMessage(Util.color(Message.CMD_LIST_FORMAT.getMessage().replace("%position%", pos + (10 * page) + "").replace("%faction%", factionTag).replace("%points%", getCache().getPoints(factionID) + "")));
            // Stops after the tenth line, so pos stays at 10 rather than rising to 11.
            if (pos >= 10) {
                break;
            }
            pos++;
        }
        // pos still at 1 means nothing was printed, for example when the page ran past the list or
        // every remaining ID lacked a tag.
        if (pos == 1) {
            sender.sendMessage(Message.NO_FACTIONS_FOUND.getMessage());
            return;
        }
        // The navigation footer goes only to players, since it is sent through spigot() as
        // clickable components.
        if (sender instanceof Player && Config.PTOP_SHOW_FOOTER.getOption() && Config.PTOP_SHOW_FOOTER_MIN.getOption() && totalpages > 1) {
            Player p = (Player) sender;

            TextComponent prev;

            if (page <= 0) {
                prev = new TextComponent(Message.CMD_PTOP_PREV_OFF.getMessage());
            } else {
                prev = new TextComponent(Message.CMD_PTOP_PREV_ON.getMessage());
                prev.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(Message.CMD_PTOP_PREV_HOVER.getMessage()).create()));
                // The zero-based page equals the one-based number of the previous page: from page
                // 2 (shown as 3) this runs /ptop 2.
                prev.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/ptop " + page));
            }

            TextComponent middle = new TextComponent(Message.CMD_PTOP_SEPARATOR.getMessage());

            TextComponent next;
            // A next page exists while factions remain past this one: with 25 factions on page 1,
            // 25 > 20, so the link runs /ptop 3.
            if (getCache().getSize() > 10 * (1 + page)) {
                next = new TextComponent(Message.CMD_PTOP_NEXT_ON.getMessage());
                next.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(Message.CMD_PTOP_NEXT_HOVER.getMessage()).create()));
                next.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/ptop " + (2 + page)));
            } else {
                next = new TextComponent(Message.CMD_PTOP_NEXT_OFF.getMessage());
            }

            // The separator and next link are appended to prev, so a single message carries all
            // three parts.
            prev.addExtra(middle);
            prev.addExtra(next);

            p.spigot().sendMessage(prev);
        }

    }


    public static void updatePTOP() {

        // The timestamp is set when the update starts, not when points are added 40 ticks later.
        getCache().setLastUpdate();

        if (Config.UPDATE_FTOP_BEFORE.getOption()) {
            // FactionsTop takes precedence; otherwise LeaderboardsX is scanned without checking
            // whether it was detected as a hook.
            if (PointsFTOP.getInstance().getEnabledHooks().contains("FactionsTop")) {
                try {
                    FactionsTopNovucs.runScan();
                } catch (Exception ex) {
                    if (Config.DEBUG.getOption()) ex.printStackTrace();
                }
            } else {
                try {
                    LeaderboardsXHook.runScan();
                } catch (Exception ex) {
                    if (Config.DEBUG.getOption()) ex.printStackTrace();
                }
            }
        }

        // Points are read 40 ticks (two seconds at 20 ticks per second) after the scan call, on
        // the main thread.
        Bukkit.getScheduler().runTaskLater(PointsFTOP.plugin, () -> {
            if (PointsFTOP.getInstance().getEnabledHooks().contains("FactionsTop")) {
                for (Map.Entry<String, Double> entry : FactionsTopNovucs.getWorthMap().entrySet()) {
                    String fID = entry.getKey();
                    double worth = entry.getValue();
                    if (Config.IGNORED_FACTIONS.getStringList().stream().anyMatch(fID::equalsIgnoreCase)) continue;
                    // Worth is divided by the configured unit and truncated: 1,250,000 worth at a
                    // unit of 100,000 gives 12 points.
                    int points = (int) (worth / Config.POINT_UNIT_WEALTH.getInt());
                    // Faction points use integer division, so with a unit of 10, 37 faction points
                    // add 3.
                    if (Config.USE_FPOINTS.getOption())
                        points += getFactionPoints(fID) / Config.POINT_UNIT_FPOINTS.getInt();
                    // Negative totals are clamped to 0 before being added to the cache.
                    getCache().addPoints(fID, Math.max(0, points));
                }
            } else {
                for (Map.Entry<String, Double> entry : LeaderboardsXHook.getWorthMap().entrySet()) {
                    String fID = entry.getKey();
                    double worth = entry.getValue();
                    if (Config.IGNORED_FACTIONS.getStringList().stream().anyMatch(fID::equalsIgnoreCase)) continue;
                    int points = (int) (worth / Config.POINT_UNIT_WEALTH.getInt());
                    if (Config.USE_FPOINTS.getOption())
                        points += getFactionPoints(fID) / Config.POINT_UNIT_FPOINTS.getInt();
                    getCache().addPoints(fID, Math.max(0, points));
                }
            }
            if (Config.DATABASE_SAVE_ON_UPDATE.getOption()) {
                PointsFTOP.saveCache();
            }
            // Refreshed last, after the optional save, so sortedFactions reflects this round's
            // points.
            sortedFactions = getCache().getSortedFactions();
        }, 40);
    }

    /**
     * Any exception from a hook falls back to white, as does a null ID or the absence of both
     * faction plugins.
     */
    public static String getRelationColor(String id, Player p) {
        if (id == null) return Util.color("&f");
        try {
            if (PointsFTOP.getInstance().getEnabledHooks().contains("FactionsX")) {
                return FactionsXHook.getRelationColor(id, p);
            } else if (PointsFTOP.getInstance().getEnabledHooks().contains("Factions")) {
                return FactionsUUIDHook.getRelationColor(id, p);
            } else {
                return Util.color("&f");
            }
        } catch(Exception ex) {
            return Util.color("&f");
        }
    }

    /**
     * Unlike getRelationColor, this does not catch hook exceptions; null means either a null ID or
     * no faction plugin.
     */
    public static String getFactionTag(String id) {
        if (id == null) return null;
        if (PointsFTOP.getInstance().getEnabledHooks().contains("FactionsX")) {
            return FactionsXHook.getFactionTag(id);
        } else if (PointsFTOP.getInstance().getEnabledHooks().contains("Factions")) {
            return FactionsUUIDHook.getFactionTag(id);
        }
        return null;
    }

    public static String getFactionId(OfflinePlayer p) {
        if (PointsFTOP.getInstance().getEnabledHooks().contains("FactionsX")) {
            return FactionsXHook.getFactionId(p);
        } else if (PointsFTOP.getInstance().getEnabledHooks().contains("Factions")) {
            return FactionsUUIDHook.getFactionId(p);
        }
        return null;
    }

    /**
     * Only the Factions hook supplies faction points. Without it, or on any exception, this
     * returns 0, which leaves wealth as the only source of points in updatePTOP.
     */
    public static int getFactionPoints(String factionID) {
        try {
            if (!PointsFTOP.getInstance().getEnabledHooks().contains("Factions")) return 0;
            return FactionsUUIDHook.getFactionPoints(factionID);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Same routing as the OfflinePlayer overload, but resolves by faction name instead.
     */
    public static String getFactionId(String fName) {
        if (PointsFTOP.getInstance().getEnabledHooks().contains("FactionsX")) {
            return FactionsXHook.getFactionId(fName);
        } else if (PointsFTOP.getInstance().getEnabledHooks().contains("Factions")) {
            return FactionsUUIDHook.getFactionId(fName);
        }
        return null;
    }

}
