package app.theme;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.jalvibex.library.data.ActivityThemeInfo;

/**
 * Reads the window attributes of a theme that decide whether what lies below a window shows
 * through it.
 */
public final class ThemeInspector {
    private static final int[] WINDOW_ATTRS = {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating};

    private ThemeInspector() {
    }

    public static ActivityThemeInfo readThemeInfo(Resources.Theme theme) {
        ActivityThemeInfo info = new ActivityThemeInfo();
        TypedArray array = theme.obtainStyledAttributes(WINDOW_ATTRS);
        try {
            info.IsWindowTranslucent = array.getBoolean(0, false);
            info.IsWindowFloating = array.getBoolean(1, false);
        } finally {
            array.recycle();
        }
        return info;
    }

    public static boolean isTranslucentActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        return readThemeInfo(activity.getTheme()).IsWindowTranslucent;
    }
}
