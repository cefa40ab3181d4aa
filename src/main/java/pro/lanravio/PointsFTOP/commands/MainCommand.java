/*
 * Runs the admin command. Senders without pointsftop.admin get the no-permission text, 'reload'
 * reloads the configuration and 'update' starts a points-top update. Any other or missing argument
 * gets the help text. Each path sends one message and returns true, so Bukkit never shows the
 * usage line.
 */
package pro.lanravio.PointsFTOP.commands;

import java.util.List;
import java.util.stream.*;
import org.bukkit.command.*;
import pro.lanravio.PointsFTOP.PointsFTOP;
import pro.lanravio.PointsFTOP.api.PointsAPI;
import pro.lanravio.PointsFTOP.config.Message;

public class MainCommand implements CommandExecutor, TabCompleter {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    String sub = args.length > 0 ? args[0].toLowerCase() : "";
    Message answer = Message.CMD_HELP;
    if (!sender.hasPermission("pointsftop.admin")) {
      answer = Message.NO_PERMISSION;
    } else if (sub.equals("reload")) {
      PointsFTOP.getInstance().loadConfig();
      answer = Message.CMD_RELOAD;
    } else if (sub.equals("update")) {
      PointsAPI.updatePTOP();
      answer = Message.CMD_UPDATE;
    }
    sender.sendMessage(answer.getMessage());
    return true;
  }

  @Override
  public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
    // Completes only the first argument; with any other argument count the filter drops both
    // names. For example, 're' gives [reload].
    return Stream.of("reload", "update").filter(sub -> args.length == 1 && sub.startsWith(args[0].toLowerCase())).collect(Collectors.toList());
  }
}
