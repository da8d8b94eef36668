/*
 * A SpannableString whose setSpan replaces each URLSpan with an underline-free copy carrying the
 * same URL, and leaves every other span as given.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory;

import android.text.SpannableString;
import android.text.style.URLSpan;

class SpannableNoUnderline extends SpannableString {


    public SpannableNoUnderline(CharSequence source) {
        super(source);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        what = what instanceof URLSpan ? new UrlSpanNoUnderline((URLSpan) what) : what;
        super.setSpan(what, start, end, flags);
    }
}
