/*
 * Static helpers turn an HTML string into styled text, count the characters it renders to, and
 * test whether a string holds markup or one of the five matched entities. createHtmlText decodes
 * entities through normalizeHtml before parsing, so escaped markup is parsed as well. The nested
 * HtmlTag subclasses, exposed as the CODE, MARK and EMPTY instances, are the span markers the tag
 * handler uses, with EMPTY as its not-found result.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.html;

import static java.util.Objects.nonNull;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTags {
    public static final Empty EMPTY = new Empty();
    public static final Code CODE = new Code();
    public static final Mark MARK = new Mark();
    /**
     * Matches a "<...>" run whose quoted attribute values may contain ">", or one of the listed
     * entities, so a string such as "a &amp; b" counts as markup.
     */
    private static final String HTML_PATTERN = "(<(\"[^\"]*\"|'[^']*'|[^'\">])*>|&nbsp;|&quot;|&amp;|&lt;|&gt;)";
    private static final Pattern VALIDATOR = Pattern.compile(HTML_PATTERN);

    public static Spanned createHtmlText(@NonNull String htmlText, @Nullable Html.TagHandler handler) {
        // Flags 0 is the legacy parsing mode; no image getter is passed, and the handler receives
        // the tags the parser does not handle itself.
        return Html.fromHtml(normalizeHtml(htmlText), 0, null, handler);
    }

    public static int getCharsCount(@Nullable String text) {
        // Counts rendered characters, not source ones: "<b>Hi</b>" gives 2, and null gives 0.
        return nonNull(text)
                ? (int) createHtmlText(text, null).length()
                : 0;
    }

    public static boolean isStringContainingHtmlTags(@NonNull String htmlText) {
        Matcher matcher = VALIDATOR.matcher(htmlText);

        return matcher.find();
    }


    /**
     * Entities are decoded before parsing, so escaped markup such as "&lt;b&gt;" becomes a real
     * tag. "&amp;" is replaced after the others, so "&amp;lt;" turns into "&lt;" rather than "<".
     */
    private static String normalizeHtml(@NonNull String htmlText) {
        return htmlText.replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&apos;", "'")
                .replaceAll("&quot;", "\"")
                .replaceAll("&amp;", "&")
                .replaceAll("<q>", "\"")
                .replaceAll("</q>", "\"");
    }

    public static abstract class HtmlTag {
        public abstract String getTag();
    }

    public static class Mark extends HtmlTag {
        @Override
        public String getTag() {
            return "mark";
        }
    }

    public static class Code extends HtmlTag {
        @Override
        public String getTag() {
            return "code";
        }
    }

    public static class Empty extends HtmlTag {
        @Override
        public String getTag() {
            return "";
        }
    }
}
