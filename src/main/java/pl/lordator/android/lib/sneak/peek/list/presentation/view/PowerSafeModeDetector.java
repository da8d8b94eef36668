package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 *  Detects if battery saver mode is enabled.
 */
public class PowerSafeModeDetector {
    /**
     * Fraction of battery charge; isPowerSaveMode does not read it.
     */
    private static final float BATTERY_LEVEL_DISABLE_ANIMATION = 0.15f;

    private final WeakReference<Context> contextWeakReference;

    /**
     * Creates new instance of {@link PowerSafeModeDetector}
     * Uses weak reference to the given context
     *
     * @param context context
     */
    public PowerSafeModeDetector(@NonNull Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    /**
     * Returns whether device has power safe mode enabled. If current context is {@code null}, method will
     * by default return true.
     *
     * @return flag indicating if device has power save mode enabled
     */
    public boolean isPowerSaveMode() {
        Context context = contextWeakReference.get();
        if (context == null) {
            // A collected context counts as power save mode, so callers take the low-power path by
            // default.
            return true;
        }

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // A missing PowerManager is also treated as power save mode.
        return powerManager == null || powerManager.isPowerSaveMode();
    }
}
