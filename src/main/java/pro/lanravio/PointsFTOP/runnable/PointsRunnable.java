package pro.lanravio.PointsFTOP.runnable;

import pro.lanravio.PointsFTOP.PointsFTOP;
import pro.lanravio.PointsFTOP.api.PointsAPI;
import pro.lanravio.PointsFTOP.config.Config;

public class PointsRunnable implements Runnable {

  public PointsRunnable(PointsFTOP plugin) {
    // The cache is static: nothing of the plug-in is needed.
  }

  @Override
  public void run() {
    if (System.currentTimeMillis() - PointsAPI.getCache().getLastUpdate() >= Config.UPDATE_INTERVAL.getInt() * 60000L) PointsAPI.updatePTOP();
  }
}
