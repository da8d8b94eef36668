/*
 * Draws its text rotated a quarter turn clockwise so it reads top to bottom. Measuring runs with
 * width and height swapped, and drawing paints the text layout onto a rotated canvas in place of
 * the normal text drawing.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import pl.lordator.android.lib.typeface.TypefaceTextView;

public class VerticalTextView extends TypefaceTextView {

  private static final int TOP_DOWN_ROTATE = 90;

  public VerticalTextView(Context context) {
    this(context, null);
  }

  public VerticalTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initializeComponent();
  }

  private void initializeComponent() {
    TextPaint textPaint = getPaint();
    // onDraw draws the layout with this paint directly, so its colour and drawable state are set
    // here.
    textPaint.setColor(getCurrentTextColor());
    textPaint.drawableState = getDrawableState();
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.save();
    // Moving the origin to the right edge before the 90 degree rotation keeps the rotated text
    // inside the view's bounds.
    canvas.translate(getWidth(), 0);
    canvas.rotate(TOP_DOWN_ROTATE);
    canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
    getLayout().draw(canvas);
    canvas.restore();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measures as horizontal text with the specs swapped, then swaps the measured size back.
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }
}
