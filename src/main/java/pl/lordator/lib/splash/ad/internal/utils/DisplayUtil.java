/*
 * Converts density-independent pixels to pixels using the system resources' display metrics, so no
 * Context is needed; at density 2.0, 10 dp gives 20.0 px, and dpToPixelRound returns 20.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtil {

    public static float dpToPixel(float f){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, getDisplayMetrics());
    }

    public static int dpToPixelRound(float f) {
        return Math.round(dpToPixel(f));
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

}
