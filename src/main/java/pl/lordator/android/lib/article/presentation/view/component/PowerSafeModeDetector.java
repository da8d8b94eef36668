/*
 * Reports whether the device is in battery saver mode, holding the context only weakly so it is
 * not kept alive. If the context is gone, it answers true and treats power saving as on.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class PowerSafeModeDetector {
    private final WeakReference<Context> contextWeakReference;

    public PowerSafeModeDetector(@NonNull Context context){
        this.contextWeakReference = new WeakReference<>(context);
    }

    public boolean isEnabled() {

        Context context = contextWeakReference.get();

        if (context == null) {
            return true;
        }

        PowerManager pw = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // Also true when the system service lookup returns null.
        return pw == null || pw.isPowerSaveMode();
    }
}
