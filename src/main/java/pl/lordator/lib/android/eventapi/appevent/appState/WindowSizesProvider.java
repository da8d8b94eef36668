package pl.lordator.lib.android.eventapi.appevent.appState;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import javax.inject.Inject;

/**
 * The device screen's size.
 */
public class WindowSizesProvider {

    @Inject
    public WindowSizesProvider() {
    }

    public WindowSize getWindowSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new WindowSize(metrics.widthPixels, metrics.heightPixels);
    }
}
