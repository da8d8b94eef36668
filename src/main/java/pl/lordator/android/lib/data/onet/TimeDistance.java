/*
 * Computes the Unix time in whole seconds of the current moment moved back the given number of
 * days, using the default calendar and time zone.
 */
package pl.lordator.android.lib.data.onet;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimeDistance {

  private TimeDistance() {
  }

  public static long getTimeInMillisForDaysBack(int daysBack) {
    Calendar calendar = Calendar.getInstance();
    // A negative daysBack moves the date forward instead.
    calendar.add(Calendar.DAY_OF_YEAR, -daysBack);
    Objects.toString(calendar.getTime());
    return TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
  }
}
