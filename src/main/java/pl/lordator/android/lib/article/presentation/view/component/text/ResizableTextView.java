/*
 * Lets a text view step its font size up or down from the size it was inflated with, by 2sp per
 * factor unit.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntRange;

import pl.lordator.android.lib.typeface.TypefaceTextView;

public class ResizableTextView extends TypefaceTextView implements TextSizeFactor {

  private final float baseTextSize;

  public ResizableTextView(Context context) {
    this(context, null);
  }

  public ResizableTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ResizableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Converts the inflated pixel size back to sp once. For example, 48px at scaledDensity 3 gives
    // a 16sp base.
    float scale = context.getResources().getDisplayMetrics().scaledDensity;
    baseTextSize = getTextSize() / scale;
  }

  @Override
  public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
    // Always offsets from the stored base, so repeated calls don't add up: with a 16sp base,
    // factor -3 gives 10sp and 3 gives 22sp.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize + factor * 2);
  }
}
