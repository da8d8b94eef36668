/*
 * Static entry points for code that has no graph of its own. Each method fetches the process-wide
 * DailyNeedsCore through InstanceKeeper.obtain and returns one service from it. Whichever method
 * runs first builds the graph with its own context.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dailyneeds.core.internal.permission.ActivityKeeperForPermissionRequest;

public class Injector {

  public static BigWindowResultPropagator bigWindowResultPropagator(Context context) {
    return DailyNeedsCore.InstanceKeeper
        .obtain(context).getDailyNeedsCore().bigWindowResultPropagator();
  }

  public static ActivityKeeperForPermissionRequest activityKeeper(Context context) {
    return DailyNeedsCore.InstanceKeeper
        .obtain(context).getDailyNeedsCore().activityKeeper();
  }

  public static DailyNeedsConfiguration dailyNeedsConfiguration(Context context) {
    return DailyNeedsCore.InstanceKeeper
        .obtain(context).getDailyNeedsCore().getDailyNeedsConfiguration();
  }


}
