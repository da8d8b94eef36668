package pl.lordator.lib.sponsoring.internal.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * A helper class for {@link Resources}.
 *
 */
public class DisplayUtil {

    /**
     * Convert a dp value into pixels suitable for use with a
     * {@link View} etc.. Example usage:
     *
     * <pre>
     *     final float pixelValue = DisplayUtil.dpToPixel(48.0f);
     * </pre>
     *
     * @param value The value to convert.
     * @return The converted value in pixels.
     */
    public static float dpToPixel(float value) {
        // Uses the system display metrics, not an activity's, so per-window density overrides are
        // not reflected.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getDisplayMetrics());
    }

    /**
     * Convert a dp value into pixels suitable for use with a
     * {@link View} etc.. Example usage:
     *
     * <pre>
     *     final int pixelValue = DisplayUtil.dpToPixelRound(48.0f);
     * </pre>
     *
     * @param value The value to convert.
     * @return The converted value in pixels.
     */
    public static int dpToPixelRound(float value) {
        return Math.round(dpToPixel(value));
    }

    /**
     * Resources.getSystem() gives device-wide metrics and needs no context.
     */
    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Follows the View.MeasureSpec contract. With UNSPECIFIED mode the desired size is returned
     * unchanged, for example desired 200 with AT_MOST 150 gives 150.
     */
    public static int onMeasureDimension(int desiredSize, int measureMode, int measureSize) {
        int result = desiredSize;

        if (measureMode == View.MeasureSpec.EXACTLY) {
            // Parent has told us how big to be. So be it.
            result = measureSize;
        } else if (measureMode == View.MeasureSpec.AT_MOST) {
            // Don't be larger than the size imposed by the parent.
            result = Math.min(desiredSize, measureSize);
        }

        return result;
    }
}
