// Stand-in: Bukkit's ChatColor, the colours the stand-ins use and & codes.
package org.bukkit;

public enum ChatColor {
    GREEN, WHITE;

    public String toString() { return this == GREEN ? "\u00a7a" : "\u00a7f"; }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
