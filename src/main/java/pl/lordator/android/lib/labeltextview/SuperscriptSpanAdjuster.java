/*
 * A MetricAffectingSpan that shifts text vertically by 0.38 of the gap between title and label
 * sizes. The same shift goes into drawing and measuring, so the space layout sets aside matches
 * what is drawn.
 */
package pl.lordator.android.lib.labeltextview;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Class for fix vertical label position
 */
class SuperscriptSpanAdjuster extends MetricAffectingSpan {
    private static final float DEFAULT_RATIO = 0.38f;

    private int prependTextSize;
    private int titleTextSize;

    /**
     * Constructor
     *
     * @param prependTextSize Prepend size
     * @param titleTextSize   Title size
     */
    public SuperscriptSpanAdjuster(int prependTextSize, int titleTextSize) {
        this.prependTextSize = prependTextSize;
        this.titleTextSize = titleTextSize;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Example: title 40 and label 20 subtract 20 × 0.38 = 7.6 from baselineShift, raising the
        // text; equal sizes shift nothing.
        ds.baselineShift -= ((titleTextSize - prependTextSize) * DEFAULT_RATIO);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift -= ((titleTextSize - prependTextSize) * DEFAULT_RATIO);
    }

}
