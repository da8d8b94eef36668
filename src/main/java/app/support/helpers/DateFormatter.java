/*
 * Converts between epoch milliseconds and two text forms, a UTC timestamp and a short local one,
 * using shared SimpleDateFormat instances and a cached Calendar.
 */
package app.support.helpers;

import com.jalvibex.library.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormatter
{
    /**
     * These formatters keep internal state and are not thread-safe on their own, which is why each
     * method below is synchronized on the class.
     */
    public static final SimpleDateFormat utcFormat;
    public static final SimpleDateFormat localFormat;

    public static Calendar calendar;

    static
    {
        utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK);
        localFormat = new SimpleDateFormat("MM-ddHH:mm:ss.SSS", Locale.UK);

        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        localFormat.setTimeZone(TimeZone.getDefault());
    }

    public synchronized static String formatUtc(long dateTime)
    {
        return utcFormat.format(new Date(dateTime)) + "Z";
    }

    public synchronized static long parseUtc(String dateTimeString)
    {
        // Null, empty, the text null and unparsable input all give 0, the same value as the epoch
        // itself; the Z added by formatUtc is accepted because parse reads only the leading text
        // that matches the pattern.
        if (StringUtils.isNullOrEmpty(dateTimeString) || "null".equalsIgnoreCase(dateTimeString))
        {
            return 0;
        }

        try
        {
            return utcFormat.parse(dateTimeString).getTime();
        }
        catch (ParseException e)
        {
            AppLogger.logError("s", "Failed to parse string: " + dateTimeString, e);
        }

        return 0;
    }

    public synchronized static long toEpochMillis(int year, int month, int dayOfMonth, int hour, int minute, int second, int millis)
    {
        if (calendar == null)
        {
            calendar = Calendar.getInstance();
        }

        // Clearing first drops the current time's milliseconds, which set does not overwrite, so
        // only the millis argument adds to the result; month is zero-based and the default time
        // zone applies.
        calendar.clear();

        calendar.set(year, month, dayOfMonth, hour, minute, second);

        return calendar.getTimeInMillis() + millis;
    }

    public synchronized static String formatLocal(long dateTime)
    {
        return localFormat.format(new Date(dateTime));
    }
}
