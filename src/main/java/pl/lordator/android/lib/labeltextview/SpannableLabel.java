/*
 * Builds styled title text with an optional coloured label in front. createLabel picks the label
 * string and its two colours from resources by prepend code and passes them to
 * createSpannableLabel, which formats label and title into one string and sets spans at offsets
 * computed from their lengths. That arithmetic relies on SEPARATOR_SIZE matching the characters
 * the format resource puts between label and title. With no known code only the title is styled,
 * and a null or empty title then yields an empty Spannable. SuperscriptSpanAdjuster shifts the
 * label vertically against the title.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import zl.R;

/**
 * Util class for creating spannable text representing labels (titles with prefixes)
 */
@Deprecated
public class SpannableLabel {


    public static final int TEXT_START = 0;
    /**
     * One separator character is counted after each text part.
     */
    public static final int TEXT_SEPARATOR_SIZE = 1;

    //PREPEND SEPARATOR = 1 PREPEND TEXT SIZE + 2 CHAR FOR LINE BREAK
    public static final int SEPARATOR_SIZE = TEXT_SEPARATOR_SIZE * 2 + 2;
    /**
     * Prepend codes for createLabel; UNKNOWN and any unlisted value take the unlabelled path.
     */
    @Deprecated
    public static final int PREPEND_LIVE = 1;
    @Deprecated
    public static final int PREPEND_URGENT = 2;
    @Deprecated
    public static final int UNKNOWN = -1;
    @Deprecated
    public static final int PREPEND_ONLY_IN_ONET = 3;

    /**
     * Lint uses this to check that int arguments marked Prepend are one of these four constants;
     * nothing limits the value at runtime.
     */
    @Deprecated
    @IntDef(value = {UNKNOWN, PREPEND_LIVE, PREPEND_URGENT, PREPEND_ONLY_IN_ONET})
    public @interface Prepend {
    }

    /**
     * Returns Spannable formatted with given arguments
     *
     * @param text         Given string
     * @param prepend      Prepend constant
     * @param context      Given context for resolving colors and texts
     * @param prependSize  Prepend view size
     * @param titleSize    Title view size
     * @return Spannable
     */
    @Deprecated
    public static Spannable createLabel(@Nullable final String text, final @Prepend int prepend, @NonNull final Context context, final int prependSize, final int titleSize) {
        final Resources resources = context.getResources();
        final CharSequence sequence;

        // The known codes differ only in the label string and the text and background colour
        // resources; both sizes pass through unchanged.
        switch (prepend) {
            case PREPEND_LIVE:
                sequence = createSpannableLabel(resources, text, titleSize, resources.getString(R.string.prepend_live), prependSize, ContextCompat.getColor(context, R.color.prepend_live_text), ContextCompat.getColor(context, R.color.prepend_live_background));
                break;
            case PREPEND_URGENT:
                sequence = createSpannableLabel(resources, text, titleSize, resources.getString(R.string.prepend_urgent), prependSize, ContextCompat.getColor(context, R.color.prepend_urgent_text), ContextCompat.getColor(context, R.color.prepend_urgent_background));
                break;
            case PREPEND_ONLY_IN_ONET:
                sequence = createSpannableLabel(resources, text, titleSize, resources.getString(R.string.prepend_onet_only), prependSize, ContextCompat.getColor(context, R.color.prepend_only_in_onet_text), ContextCompat.getColor(context, R.color.prepend_only_in_onet_background));
                break;
            case UNKNOWN:
            default:
                // Unlabelled path: only the title is styled and prependSize is not used.
                sequence = createSpannableLabel(text, titleSize);
        }
        // The cast holds because both overloads return a Spannable.
        return (Spannable) sequence;
    }

    @NonNull
    public static Spannable createSpannableLabel(final Resources resources, @Nullable final String text, final int titleSize, @NonNull final String prepend, final int prependSize, @ColorInt int prependTextColor, @ColorInt int prependBgColor) {
        // The span offsets below assume this format resource puts the prepend first, then
        // SEPARATOR_SIZE chars, then the text. A null text is formatted as an empty string and the
        // title span length counts it as 0.
        final String fullText = String.format(resources.getString(R.string.prepend_formatted_text), prepend, text == null ? "" : text);
        final Spannable spannable = new SpannableString(fullText);
        // Example: label "LIVE" (4 chars) gives 4 + 4 = 8, so every label span covers offsets 0 to
        // 8, the label plus its separator.
        final int prependTextSize = getPrependTextSizeWithSeparator(prepend);
        // Example: title "Hello" gives 6, so with the label above the title size span runs 8 to
        // 14; setSpan throws if an end passes fullText's length.
        int titleTextSize = getTitleSizeWithSeparator(text);
        spannable.setSpan(new BackgroundColorSpan(prependBgColor), TEXT_START, prependTextSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(prependTextColor), TEXT_START, prependTextSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold covers the whole string, label and title alike.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), TEXT_START, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Title and label get separate sizes over adjoining ranges; the one-argument
        // AbsoluteSizeSpan takes sizes in pixels.
        spannable.setSpan(new AbsoluteSizeSpan(titleSize), prependTextSize, prependTextSize + titleTextSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(prependSize), TEXT_START, prependTextSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), TEXT_START, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Set only on the label range, so just the label moves up or down against the title.
        spannable.setSpan(new SuperscriptSpanAdjuster(prependSize, titleSize), TEXT_START, prependTextSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannable;
    }

    private static int getPrependTextSizeWithSeparator(@NonNull final String prepend) {
        return prepend.length() + SEPARATOR_SIZE;
    }

    private static int getTitleSizeWithSeparator(@Nullable final String title) {
        // A null title adds 0, while an empty title still counts its separator and adds 1.
        if (title == null) return 0;
        else return title.length() + TEXT_SEPARATOR_SIZE;
    }

    @NonNull
    private static Spannable createSpannableLabel(@Nullable String text, final int titleSize) {
        Spannable spannable;

        // Null and empty text both give an empty Spannable with no spans.
        if (TextUtils.isEmpty(text)) {
            spannable = new SpannableString("");
        } else {
            spannable = new SpannableString(text);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), TEXT_START, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(titleSize), TEXT_START, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), TEXT_START, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Equal sizes make the adjuster's shift zero, so the title stays on its baseline.
            spannable.setSpan(new SuperscriptSpanAdjuster(titleSize, titleSize), TEXT_START, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
