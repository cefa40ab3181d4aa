/*
 * Converts '&' colour codes to the section sign Minecraft renders and prints to the console; debug
 * prints only when the debug option is on.
 */
package pro.lanravio.PointsFTOP.utils;

import org.bukkit.Bukkit;
import pro.lanravio.PointsFTOP.config.Config;

public class Util {

  public static String color(String text) {
    // The lookahead keeps the code letter and skips other '&'s: '&cA & B' becomes '§cA & B'.
    return text.replaceAll("&(?=[0-9a-fk-or])", "\u00a7");
  }

  public static void sendConsole(String text) {
    Bukkit.getConsoleSender().sendMessage(color(text));
  }

  public static void debug(String text) {
    if (Config.DEBUG.getOption()) sendConsole(text);
  }
}
