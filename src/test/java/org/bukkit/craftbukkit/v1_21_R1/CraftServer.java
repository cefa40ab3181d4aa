/*
 * Puts the v1_16_R3 test server, with no plug-ins enabled, under the v1_21_R1 package name.
 */
package org.bukkit.craftbukkit.v1_21_R1;

public class CraftServer extends org.bukkit.craftbukkit.v1_16_R3.CraftServer {
  public CraftServer(java.io.File folder) { super(folder); }
}
