/*
 * Image span that reports the drawable's right bound as its width and rewrites the line's font
 * metrics so the line is as tall as the drawable's bottom bound. getSize takes the drawable from a
 * weak-reference cache and keeps descent and extra space in fields that later calls reuse. draw
 * fetches the drawable again, shifts the canvas 8 pixels left, draws it and restores the canvas.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
  private final int moveX;
  private final int moveY;
  private int initialDescent = 0;
  private int extraSpace = 0;
  private WeakReference<Drawable> mDrawableRef;

  public CenteredImageSpan(Context context, int resourceId) {
    super(context, resourceId);
    this.moveY = 0;
    this.moveX = -8;
  }

  private Drawable getCachedDrawable() {
    WeakReference wr = this.mDrawableRef;
    Drawable d = null;

    if(wr != null) {
      d = (Drawable)wr.get();
    }

    if(d == null) {
      d = this.getDrawable();
      this.mDrawableRef = new WeakReference(d);
    }

    return d;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Drawable b = this.getDrawable();
    canvas.save();
    canvas.translate(this.moveX, 0.0F);
    b.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Drawable d = this.getCachedDrawable();
    Rect rect = d.getBounds();
    if(fm != null) {
      int textCenter = rect.bottom;
      // Descent and extra space are updated only when the image is at least as tall as the text;
      // for example, bottom 40, ascent -30 and descent 8 give extraSpace 2.
      if(textCenter - (fm.descent - fm.ascent) >= 0) {
        this.initialDescent = fm.descent;
        this.extraSpace = textCenter - (fm.descent - fm.ascent);
      }

      // Continuing the example, descent becomes 9 and ascent becomes -31, so the line spans
      // exactly 40.
      int textCenter1 = this.initialDescent + this.extraSpace / 2;
      fm.descent = textCenter1;
      fm.bottom = textCenter1;
      fm.ascent = -rect.bottom + fm.descent;
      fm.top = fm.ascent;
    }

    return rect.right;
  }
}
