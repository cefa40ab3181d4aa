/*
 * Names the config.yml options and their defaults. ConfigFile registers every default, and the
 * getters read the live value under the key ConfigLib.path makes, e.g. UPDATE_INTERVAL becomes
 * 'update-interval'.
 */
package pro.lanravio.PointsFTOP.config;

import java.util.Arrays;
import java.util.List;
import pro.lanravio.PointsFTOP.shade.configlib.ConfigLib;

public enum Config {
  DEBUG(false),
  SHOW_RELATIONS_COLOR(true),
  PTOP_SHOW_FOOTER(true),
  PTOP_SHOW_FOOTER_MIN(true),
  UPDATE_FTOP_BEFORE(true),
  DATABASE_SAVE_ON_UPDATE(true),
  USE_FPOINTS(false),
  POINT_UNIT_WEALTH(1000000),
  POINT_UNIT_FPOINTS(1),
  UPDATE_INTERVAL(60),
  IGNORED_FACTIONS(Arrays.asList("0", "-1", "-2"));

  /**
   * Typed Object so a default can be a boolean, an int or a string list; the getter a caller uses
   * must fit that type.
   */
  public final Object def;

  Config(Object def) {
    this.def = def;
  }

  public boolean getOption() {
    return ConfigLib.get("config.yml").getBoolean(ConfigLib.path(this));
  }

  public int getInt() {
    return ConfigLib.get("config.yml").getInt(ConfigLib.path(this));
  }

  public List<String> getStringList() {
    return ConfigLib.get("config.yml").getStringList(ConfigLib.path(this));
  }
}
