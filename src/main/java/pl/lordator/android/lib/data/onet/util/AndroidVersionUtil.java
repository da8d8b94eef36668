/*
 * Compares requested API levels against the SDK level of the running device.
 */
package pl.lordator.android.lib.data.onet.util;

import android.os.Build;

public class AndroidVersionUtil {

    public static final int MINIMUM_AUDIO_STREAM_API_LEVEL = Build.VERSION_CODES.KITKAT;

    private AndroidVersionUtil() {}

    public static boolean isBelowApiLevel(int desiredLevel) {
        // Returns true only for a strictly older device; equal levels return false.
        return desiredLevel > Build.VERSION.SDK_INT;
    }
}
