/*
 * Parses article date strings with the pattern given at construction and renders them for display.
 * Times within the last hour become relative text via DateUtil, and later today or yesterday
 * become a prefixed "HH:mm" time. Anything older becomes "dd.MM.yyyy, HH:mm". map drives this
 * display path, while toDate parses to a Date with one shared formatter. Every day check uses the
 * device's current clock, calendar and default time zone.
 */
package pl.lordator.android.lib.article.mapper;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.toolkit.basic.L;

public class DefaultArticleDateMapper implements ArticleDateMapper {
    private static final String TAG = "DefaultArticleDateMapper";
    /**
     * Joins a prefix resource string and a formatted time with one space, e.g. "<today text>
     * 14:05".
     */
    private static final String STRING_FORMAT = "%s %s";
    private static final String DISPLAY_SIMPLE_FORMAT = "HH:mm";
    private static final String DISPLAY_ADVANCE_FORMAT = "dd.MM.yyyy, " + DISPLAY_SIMPLE_FORMAT;
    private static final String PARSE_EXCEPTION = "ParseException";
    /**
     * Day offset added to the current calendar to reach yesterday.
     */
    private static final int YESTERDAY = -1;
    private final SimpleDateFormat simpleDateFormat;
    private Context context;
    private String dateFormat;

    public DefaultArticleDateMapper(@NonNull Context context, String dateFormat) {
        // Keeps the application context, which lives as long as the process, and uses it only for
        // resource strings.
        this.context = context.getApplicationContext();
        this.dateFormat = dateFormat;
        // Only toDate uses this instance; the display path builds a fresh formatter on each call.
        this.simpleDateFormat = new SimpleDateFormat(dateFormat);
    }

    private String formatDateWithPattern(@NonNull String dateFormat, @NonNull Date date) {
        return new SimpleDateFormat(dateFormat).format(date);
    }

    private String formatDateWithPrefixedStringAndPattern(@StringRes int prefixResourceId, @NonNull String dateFormat, @NonNull Date date) {
        return String.format(STRING_FORMAT, context.getString(prefixResourceId), formatDateWithPattern(dateFormat, date));
    }

    @Nullable
    private String formatStringDate(@NonNull String date) {
        // A new formatter on each call means this path shares no parse state with toDate or with
        // other threads.
        final SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        try {
            final Date parse = format.parse(date);
            final long relativeTimeInMillis = parse.getTime();

            // The order matters: today is checked first, then yesterday. Anything else, including
            // days in the future, falls through to the full date format.
            if (DateUtils.isToday(relativeTimeInMillis)) {
                return formatTodayDate(parse, relativeTimeInMillis);
            }

            if (isYesterday(relativeTimeInMillis)) {
                return formatDateWithPrefixedStringAndPattern(R.string.article_date_format_yesterday, DISPLAY_SIMPLE_FORMAT, parse);
            }

            return formatDateWithPattern(DISPLAY_ADVANCE_FORMAT, parse);
        } catch (final ParseException e) {
            Log.e(TAG, "ParseException", e);
        }
        return null;
    }

    private boolean isLessThanHourAgo(long timeInMillis) {
        final long currentTime = System.currentTimeMillis();
        // A time in the future gives a negative difference, so it also counts as less than an hour
        // ago.
        final long difference = currentTime - timeInMillis;
        return difference < DateUtils.HOUR_IN_MILLIS;
    }

    private boolean isYesterday(long timeInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        final Calendar yesterdayCalendar = getYesterdayCalendar();
        // Comparing both the year and the day of year against now minus one day handles year
        // boundaries: on 1 January, yesterday is 31 December of the previous year.
        return yesterdayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    @NonNull
    private Calendar getYesterdayCalendar() {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, YESTERDAY);
        return calendar;
    }

    private String formatTodayDate(Date date, long relativeTimeInMillis) {
        // For example, an article published at 10:00 and read at 10:40 gives the "40 minutes"
        // plural text. One published at 08:00 gives the today prefix plus "08:00".
        if (isLessThanHourAgo(relativeTimeInMillis)) {
            return formatRelativeTime(relativeTimeInMillis);
        }

        return formatDateWithPrefixedStringAndPattern(R.string.article_date_format_today, DISPLAY_SIMPLE_FORMAT, date);
    }

    @NonNull
    private String formatRelativeTime(long relativeTimeInMillis) {
        return DateUtil.getRelativeTimeSpanString(context, relativeTimeInMillis, System.currentTimeMillis()).toString();
    }

    @Override
    @Nullable
    public String map(@Nullable String dateData, @Nullable String dateFormat) {
        // Null or empty input returns null without parsing. Otherwise the result is whatever
        // formatStringDate yields, which is null on a parse failure.
        if (!TextUtils.isEmpty(dateData)) {
            return formatStringDate(dateData);
        }
        return null;
    }

    @Nullable
    @Override
    public synchronized Date toDate(@Nullable String dateData) {
        if (dateData == null) {
            return null;
        }
        try {
            // This uses the shared formatter built in the constructor, unlike formatStringDate, one
            // caller at a time (articles are mapped on several threads at once). It returns null
            // when the text does not parse.
            return this.simpleDateFormat.parse(dateData);
        } catch (ParseException e) {
            L.e(TAG, "Map article date exception: " + dateData);
            return null;
        }
    }
}
