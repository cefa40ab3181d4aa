/*
 * Catches '/ptop' as a pre-processed chat command rather than a registered one and cancels it so
 * the server does not dispatch it further. It then sends the requested page, which is one-based
 * for the player and zero-based for PointsAPI.sendPTOP.
 */
package pro.lanravio.PointsFTOP.commands;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import pro.lanravio.PointsFTOP.api.PointsAPI;
import pro.lanravio.PointsFTOP.config.Message;

public class PointsFTOPCommand implements Listener {

  @EventHandler
  public void onCommand(PlayerCommandPreprocessEvent event) {
    // Splitting on runs of spaces keeps '/ptop   2' working.
    String[] args = event.getMessage().split(" +");
    if (!args[0].equalsIgnoreCase("/ptop")) return;
    event.setCancelled(true);
    // No argument means page 1. Text, or more than nine digits, gives 0, so '/ptop x' and '/ptop
    // 0' both get page-not-found; the nine-digit cap keeps parseInt within int range.
    int page = args.length < 2 ? 1 : args[1].matches("\\d{1,9}") ? Integer.parseInt(args[1]) : 0;
    if (page < 1) event.getPlayer().sendMessage(Message.CMD_PTOP_PAGE_NOT_FOUND.getMessage());
    else PointsAPI.sendPTOP(event.getPlayer(), page - 1);
  }
}
