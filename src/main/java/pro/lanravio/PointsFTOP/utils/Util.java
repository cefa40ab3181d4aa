package pro.lanravio.PointsFTOP.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

import pro.lanravio.PointsFTOP.config.Config;

public class Util {

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static void sendConsole(String text) {
        Bukkit.getConsoleSender().sendMessage(color(text));
    }

    public static void debug(String text) {
        if (Config.DEBUG.getOption()) sendConsole(text);
    }
}
