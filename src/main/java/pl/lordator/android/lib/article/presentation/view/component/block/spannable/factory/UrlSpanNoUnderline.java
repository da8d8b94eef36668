/*
 * A URLSpan copies another span's URL and draws its text without underline, after the base class
 * has applied its usual link drawing state.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory;

import android.text.TextPaint;
import android.text.style.URLSpan;

class UrlSpanNoUnderline extends URLSpan {
    public UrlSpanNoUnderline(URLSpan urlSpan) {
        super(urlSpan.getURL());
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
