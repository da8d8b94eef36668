/*
 * Measures elapsed wall-clock time in whole seconds.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class StorageTiming {
  private StorageTiming() {}

  public static long currentTimeSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
  }

  public static int secondsElapsed(long updatedAtSeconds) {
    // For example, stored 1000 and now 1090 yields 90, and a future timestamp yields a negative
    // value.
    return (int) (currentTimeSeconds() - updatedAtSeconds);
  }
}
