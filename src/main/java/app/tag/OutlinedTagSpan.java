/*
 * Draws a tag as text inside an outlined rectangle placed below the line's baseline. Layout calls
 * getSize and chooseHeight to reserve space, then draw restyles and recolours the given Paint.
 */
package app.tag;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import pl.lordator.android.lib.article.presentation.view.component.tags.TagSpan;

public final class OutlinedTagSpan extends TagSpan {
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int top, int y, Paint.FontMetricsInt fm) {
        // Fixes the line's depth below the baseline at 100, leaving ascent and top unchanged.
        fm.descent = 100;
        fm.bottom = 100;
    }

    @Override public void draw(Canvas canvas, CharSequence text,
                               int start, int end, float x,
                               int top, int y, int bottom, Paint paint) {
        Typeface typeface = this.typeface;
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

        float padding = 24.0f;
        float textSize = paint.getTextSize();
        float textWidth = paint.measureText(text, start, end);
        float endX = x + textWidth;

        // With y 100 and text size 40, the box spans 76 to 184 vertically and is 48 wider than the
        // text.
        RectF background = new RectF(x,
                y - padding,
                endX + padding + padding,
                y + textSize * 1.5f + padding);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);
        canvas.drawRect(background, paint);

        paint.setColor(textColor);
        // Restores fill so the text is not drawn as an outline.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, x + padding, y + 1.15f * textSize, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int padding = 6;
        // Adds a fixed 60 to the superclass width.
        return super.getSize(paint, text, start, end, fm) + padding * 10;
    }
}
