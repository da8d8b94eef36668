/*
 * Turns the gap between two timestamps into display text. Under a minute it gives a seconds count
 * and under an hour a minutes count, each through a plural resource. An hour or more gives a
 * calendar date instead.
 */
package pl.lordator.android.lib.article.mapper;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.R;

public final class DateUtil {
    private DateUtil() {
    }

    public static CharSequence getRelativeTimeSpanString(@NonNull Context context, long startTime, long endTime) {
        // abs makes the order of the two times irrelevant. Integer division truncates: 90,000 ms
        // gives 1 minute, 45,000 ms gives 45 seconds, and anything under 1,000 ms gives 0 seconds.
        long duration = Math.abs(endTime - startTime);
        long timeCount;
        int resourcesId;
        if (duration < DateUtils.MINUTE_IN_MILLIS) {
            timeCount = duration / DateUtils.SECOND_IN_MILLIS;
            resourcesId = R.plurals.duration_seconds;
        } else if (duration < DateUtils.HOUR_IN_MILLIS) {
            timeCount = duration / DateUtils.MINUTE_IN_MILLIS;
            resourcesId = R.plurals.duration_minutes;
        } else {
            // Both ends of the range are startTime, so this prints one date with the year and an
            // abbreviated month, not a span. endTime only decides that this branch is taken.
            return DateUtils.formatDateRange(null, startTime, startTime,
                                             DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
        }


        // timeCount is below 60 here, so the int cast used to pick the plural form is exact. The
        // chosen plural text is then used as a format pattern with timeCount as its one argument.
        return String.format(context.getResources()
                                     .getQuantityString(resourcesId, (int) timeCount), timeCount);
    }
}
