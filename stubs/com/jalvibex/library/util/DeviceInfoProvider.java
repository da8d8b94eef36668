// Stand-in for the display and device reader of the com.jalvibex bug-report SDK (outside code, not served): only the
// members the tree calls (some under their short names). Sizes come from the default display's real metrics.
package com.jalvibex.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jalvibex.library.serverapi.data.network.NetworkStatus;

import app.recorder.CaptureMode;
import app.support.helpers.DisplaySize;

public class DeviceInfoProvider {
    /** Video frames keep their larger side at most this long. */
    private static final int MAX_VIDEO_SIDE = 1280;
    private volatile Float appliedDensity;
    private volatile Integer appliedOrientation;

    /** A pair of sizes: a is the width, b the height. */
    public static final class f_2 {
        public final int a;
        public final int b;

        public f_2(int a, int b) {
            this.a = a;
            this.b = b;
        }
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        display(context).getRealMetrics(metrics);
        return metrics;
    }

    public Float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The density the recording was set up with differs from the current one. */
    public boolean isDensityChanged(Context context) {
        return appliedDensity != null && !appliedDensity.equals(getScreenDensity(context));
    }

    public void applyDensity(Context context) {
        appliedDensity = getScreenDensity(context);
    }

    public void applyOrientation(Context context) {
        appliedOrientation = context.getResources().getConfiguration().orientation;
    }

    /** The orientation last applied, or null. */
    public Integer t() {
        return appliedOrientation;
    }

    public NetworkStatus t(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkStatus.NotReachable;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkStatus.ReachableViaWiFi : NetworkStatus.ReachableViaWWAN;
    }

    /** The display's density in dots per inch. */
    public int C(Context context) {
        return realMetrics(context).densityDpi;
    }

    /** The display's rotation (Surface.ROTATION_*). */
    public int D(Context context) {
        return display(context).getRotation();
    }

    /** The display's real size. */
    public DisplaySize v(Context context) {
        DisplayMetrics metrics = realMetrics(context);
        return new DisplaySize(metrics.widthPixels, metrics.heightPixels);
    }

    /** The display's real size as a pair. */
    public f_2 x(Context context) {
        DisplayMetrics metrics = realMetrics(context);
        return new f_2(metrics.widthPixels, metrics.heightPixels);
    }

    /** The display's real width. */
    public int n(Context context) {
        return realMetrics(context).widthPixels;
    }

    /** The row padding of a frame in bytes: frames are made with none. */
    public int a(Context context, CaptureMode mode) {
        return 0;
    }

    /** The frame size: the display's for a single frame; for video scaled down to MAX_VIDEO_SIDE, sides even. */
    public DisplaySize b(Context context, CaptureMode mode) {
        DisplaySize size = v(context);
        float scale = c(context, mode);
        return new DisplaySize(Math.round(size.getWidth() * scale) & ~1, Math.round(size.getHeight() * scale) & ~1);
    }

    /** The scale from the display to the frame. */
    public float c(Context context, CaptureMode mode) {
        if (mode == CaptureMode.SingleFrame) {
            return 1f;
        }
        DisplaySize size = v(context);
        return Math.min(1f, (float) MAX_VIDEO_SIDE / Math.max(size.getWidth(), size.getHeight()));
    }
}
