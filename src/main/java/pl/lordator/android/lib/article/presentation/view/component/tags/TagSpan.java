package pl.lordator.android.lib.article.presentation.view.component.tags;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/**
 * The default look of an article tag: the name on a filled background, with the line spaced by the
 * given extra height. Subclasses (app.tag.OutlinedTagSpan) draw their own look from the same fields.
 */
public class TagSpan extends ReplacementSpan implements LineHeightSpan {
    protected int lineHeight;
    protected int textColor;
    protected int backgroundColor;
    protected Typeface typeface;

    public void init(int lineHeight, int textColor, int backgroundColor, Typeface typeface) {
        this.lineHeight = lineHeight;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.typeface = typeface;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        fm.descent += this.lineHeight;
        fm.bottom += this.lineHeight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setColor(backgroundColor);
        canvas.drawRect(new RectF(x, top, x + paint.measureText(text, start, end), bottom - lineHeight), paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
