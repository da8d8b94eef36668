/*
 * Part of the stand-in for Google Mobile Ads (play-services-ads), which is not served here; not a
 * class of the real library. Every load of the stand-in ends the way a real load without an ad
 * does: the listener hears onAdFailedToLoad with a NO_FILL error, later, on the main thread.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    /**
     * Posts the no-fill report for the listener (if any) to the main looper and returns the posted
     * runnable, so that a destroyed view can take it back with {@link #cancel}.
     */
    @NonNull
    public static Runnable report(@Nullable AdListener listener) {
        Runnable report = () -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", LoadAdError.ERROR_DOMAIN));
            }
        };
        MAIN.post(report);
        return report;
    }

    public static void cancel(@Nullable Runnable report) {
        if (report != null) {
            MAIN.removeCallbacks(report);
        }
    }
}
