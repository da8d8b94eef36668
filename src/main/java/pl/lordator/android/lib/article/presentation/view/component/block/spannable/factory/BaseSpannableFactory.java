/*
 * A singleton Spannable.Factory whose spannables turn any URLSpan set on them into an
 * underline-free copy.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory;

import android.text.Spannable;

public class BaseSpannableFactory extends Spannable.Factory {

    private static final BaseSpannableFactory instance = new BaseSpannableFactory();

    public static BaseSpannableFactory getInstance() {
        return instance;
    }

    @Override
    public Spannable newSpannable(CharSequence source) {
        return new SpannableNoUnderline(source);
    }
}
