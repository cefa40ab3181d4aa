/*
 * Names the messages.yml entries and their default texts. MessageFile registers the defaults, and
 * getMessage reads the text currently loaded from the file and colours it through Util.color, so
 * edited texts apply after a reload.
 */
package pro.lanravio.PointsFTOP.config;

import pro.lanravio.PointsFTOP.shade.configlib.ConfigLib;
import pro.lanravio.PointsFTOP.utils.Util;

public enum Message {
  PREFIX("&8[&cPointsFTOP&8] "),
  ERROR_HOOK_FAILED("&cNo %plugin% hook."),
  ERROR_IO_LOAD("&cCache not read."),
  ERROR_IO_SAVE("&cCache not saved."),
  NO_FACTIONS_FOUND("&cNo factions found."),
  NO_PERMISSION("&cNo permission."),
  CMD_HELP("&e/pointsftop reload&7 or &eupdate"),
  CMD_RELOAD("&aReloaded."),
  CMD_UPDATE("&aUpdate started."),
  CMD_PTOP_HEADER("&6Points Top &7(%page%/%totalpages%)"),
  CMD_LIST_FORMAT("&e%position%. %faction% &7- &f%points% points"),
  CMD_PTOP_PAGE_NOT_FOUND("&cPage not found."),
  CMD_PTOP_PREV_ON("&e<<"),
  CMD_PTOP_PREV_OFF("&7<<"),
  CMD_PTOP_PREV_HOVER("&7Previous"),
  CMD_PTOP_SEPARATOR(" &8| "),
  CMD_PTOP_NEXT_ON("&e>>"),
  CMD_PTOP_NEXT_OFF("&7>>"),
  CMD_PTOP_NEXT_HOVER("&7Next");

  public final String def;

  Message(String def) {
    this.def = def;
  }

  /**
   * Only colour codes are converted; placeholders such as %page% or %plugin% come back unchanged
   * for the caller to fill.
   */
  public String getMessage() {
    return Util.color(ConfigLib.get("messages.yml").getString(ConfigLib.path(this)));
  }
}
