/*
 * Declares config.yml and registers each Config default under its derived key, so missing options
 * are written on load.
 */
package pro.lanravio.PointsFTOP.config.file;

import pro.lanravio.PointsFTOP.config.Config;
import pro.lanravio.PointsFTOP.shade.configlib.ConfigLib;

public class ConfigFile extends ConfigLib {

  public ConfigFile() {
    super("config.yml");
    for (Config option : Config.values()) addDefault(option, option.def);
  }
}
