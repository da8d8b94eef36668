package pl.lordator.android.lib.article.configuration;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Turns the date texts of an article into display text and dates.
 */
public interface ArticleDateMapper {

    /**
     * Display text for the date, or null when there is none.
     */
    @Nullable
    String map(@Nullable String dateData, @Nullable String dateFormat);

    /**
     * The parsed date, or null when the text is missing or does not parse.
     */
    @Nullable
    Date toDate(@Nullable String dateData);
}
