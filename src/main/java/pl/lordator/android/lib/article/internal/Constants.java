/*
 * Shared constants grouped by concern: a default date pattern, text-size factor bounds with a
 * multiplier, and two advertising key strings.
 */
package pl.lordator.android.lib.article.internal;

public interface Constants {

    interface Date {

        String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ssZ";
    }

    interface TextSize {
        float FACTOR_MULTIPLIER = 2.0f;
        int TEXT_SIZE_FACTOR_FROM = -3;
        int TEXT_SIZE_FACTOR_TO = 3;
    }

    interface Ads {
        String AREA = "adsArea";
        String KEYWORD = "adsKeyword";
    }
}
