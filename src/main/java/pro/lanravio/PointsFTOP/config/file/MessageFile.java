/*
 * Declares messages.yml and registers each Message default text, so missing entries are written on
 * load.
 */
package pro.lanravio.PointsFTOP.config.file;

import pro.lanravio.PointsFTOP.config.Message;
import pro.lanravio.PointsFTOP.shade.configlib.ConfigLib;

public class MessageFile extends ConfigLib {

  public MessageFile() {
    super("messages.yml");
    for (Message message : Message.values()) addDefault(message, message.def);
  }
}
