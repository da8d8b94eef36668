/*
 * An Html.TagHandler turns code and mark elements into spans, and createSpannableString builds a
 * SpannableString from raw article text. While Html.fromHtml parses, handleTag drops a zero-length
 * marker span at the current end for each opening tag. On the closing tag, endSpan finds the most
 * recent marker of that class, removes it and styles the text from the marker's position to the
 * end. Colors and the link underline setting are read from resources once, in the constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.html;

import static pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.CODE;
import static pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.EMPTY;
import static pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.MARK;
import static pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.createHtmlText;
import static pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.isStringContainingHtmlTags;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import org.xml.sax.XMLReader;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.Code;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.HtmlTag;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTags.Mark;
import pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory.NoUnderlinesSpannableFactory;

public class HtmlTagsHandler implements Html.TagHandler {

    private static final String CODE_STYLE_FONT = "serif-monospace";
    private final NoUnderlinesSpannableFactory underlineRemover = NoUnderlinesSpannableFactory.getInstance();
    private int markBackgroundColor;
    private int markTextColor;
    /**
     * When false, createSpannableString swaps the parsed link spans for underline-free ones.
     */
    private boolean underlineEnabled;

    public HtmlTagsHandler(@NonNull Context context) {
        markBackgroundColor = ContextCompat.getColor(context, R.color.article_html_mark_color_background);
        markTextColor = ContextCompat.getColor(context, R.color.article_html_mark_text_color);
        underlineEnabled = context.getResources().getBoolean(R.bool.article_links_underline_enabled);
    }

    @NonNull
    private SpannableString createHtmlSpannableString(@NonNull String htmlText) {
        return new SpannableString(createHtmlText(htmlText, this));
    }

    private void endSpan(@NonNull Editable text, @NonNull Class<? extends HtmlTag> tag, @NonNull CharacterStyle... spans) {
        HtmlTag obj = getLastMarkedHtmlTag(text, tag);
        int where = text.getSpanStart(obj);
        int last = text.length();
        // EMPTY is only a not-found sentinel and is never attached, so only a real marker is
        // removed.
        if (obj != EMPTY) {
            text.removeSpan(obj);
        }
        // where is -1 when no marker was found, and equals the length when the element had no
        // text, so no zero-length style span is set. Example: "<mark>ab</mark>" leaves the marker
        // at 0 and the length at 2, so the colors cover 0 to 2.
        if (where >= 0 && where != last) {
            Stream.of(spans).forEach(span -> text.setSpan(span, where, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE));
        }
    }

    private HtmlTag getLastMarkedHtmlTag(@NonNull Editable text, @NonNull Class<? extends HtmlTag> tag) {
        HtmlTag[] obj = text.getSpans(0, text.length(), tag);
        if (obj.length == 0) return EMPTY;
        // Walks backwards so the latest marker with exactly the SPAN_MARK_MARK flags wins; spans
        // of this class with other flags are ignored.
        for (int i = obj.length; i > 0; i--) {
            if (text.getSpanFlags(obj[i - 1]) == Spannable.SPAN_MARK_MARK) {
                return obj[i - 1];
            }
        }

        return EMPTY;
    }

    private void startSpan(@NonNull Editable text, @NonNull Object obj) {
        int len = text.length();
        // SPAN_MARK_MARK keeps the zero-length marker at its offset while the parser appends the
        // element's text after it, so the marker records where the element started.
        text.setSpan(obj, len, len, Spannable.SPAN_MARK_MARK);
    }

    public SpannableString createSpannableString(@NonNull String rawString) {
        SpannableString spannableString;

        // Strings with no tag or entity are wrapped as they are, without parsing, so their
        // entities are not decoded.
        if (isStringContainingHtmlTags(rawString)) {
            spannableString = createHtmlSpannableString(rawString);

            if (!underlineEnabled) {
                // The factory rewrites the URLSpans of the parsed string in place, and its result
                // is then copied again into a plain SpannableString.
                spannableString = new SpannableString(underlineRemover.newSpannable(spannableString));
            }
        } else {
            spannableString = new SpannableString(rawString);
        }

        return spannableString;
    }

    @Override
    public void handleTag(boolean opening, @NonNull String tag, @NonNull Editable output, @NonNull XMLReader xmlReader) {
        // Tags are compared ignoring case, and any tag other than code or mark is left untouched
        // here.
        if (opening) {
            if (tag.equalsIgnoreCase(CODE.getTag())) {
                startSpan(output, CODE);
            } else if (tag.equalsIgnoreCase(MARK.getTag())) {
                startSpan(output, MARK);
            }
        } else {
            if (tag.equalsIgnoreCase(CODE.getTag())) {
                endSpan(output, Code.class, new TypefaceSpan(CODE_STYLE_FONT));
            } else if (tag.equalsIgnoreCase(MARK.getTag())) {
                endSpan(output, Mark.class, new BackgroundColorSpan(markBackgroundColor), new ForegroundColorSpan(markTextColor));
            }
        }
    }
}
