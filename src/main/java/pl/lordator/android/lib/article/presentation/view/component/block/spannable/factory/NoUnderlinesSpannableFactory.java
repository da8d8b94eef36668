/*
 * A singleton Spannable.Factory first replaces every URLSpan in a Spannable source with an
 * underline-free copy over the same range. It then returns a SpannableNoUnderline, so URLSpans set
 * later are converted too.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory;

import android.text.Spannable;
import android.text.style.URLSpan;

public class NoUnderlinesSpannableFactory extends Spannable.Factory {

    private static final NoUnderlinesSpannableFactory instance = new NoUnderlinesSpannableFactory();

    public static NoUnderlinesSpannableFactory getInstance() {
        return instance;
    }

    private CharSequence removeUnderlineSpan(CharSequence source) {
        // A plain CharSequence has no spans to replace and is passed through.
        if (!(source instanceof Spannable)) {
            return source;
        }

        Spannable spannable = (Spannable) source;

        for (URLSpan uls : spannable.getSpans(0, source.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(uls);
            int end = spannable.getSpanEnd(uls);
            // The source is changed in place, and the new span keeps only the URL and the range.
            spannable.removeSpan(uls);
            spannable.setSpan(new UrlSpanNoUnderline(uls), start, end, 0);
        }

        return spannable;
    }


    @Override
    public Spannable newSpannable(CharSequence source) {
        return new SpannableNoUnderline(removeUnderlineSpan(source));
    }
}
