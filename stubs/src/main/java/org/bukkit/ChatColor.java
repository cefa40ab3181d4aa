// Stand-in: Bukkit's ChatColor, with the colours the stand-ins use.
package org.bukkit;

public enum ChatColor {
    GREEN, WHITE;

    public String toString() { return this == GREEN ? "\u00a7a" : "\u00a7f"; }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
    }
}
