// Stand-in for the view helpers of the com.jalvibex bug-report SDK (outside code, not served): only the members the
// tree calls.
package com.jalvibex.library.util.gui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.jalvibex.library.util.DeviceInfoProvider;

import app.support.helpers.Matcher;

public final class ViewUtils {
    /** A visible frame shorter than this share of the screen means the soft keyboard covers the rest. */
    private static final float KEYBOARD_SHARE = 0.75f;

    private ViewUtils() {
    }

    /** The activity is alive: neither finishing nor destroyed. */
    public static boolean canBeUsed(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static int dipsToPixels(Context context, float dips) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics()));
    }

    /** The activity the view's context belongs to, or null. */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The ripple's colour for its default state, or the fallback. */
    public static int getBackgroundColor(RippleDrawable ripple, int fallback) {
        if (ripple.getNumberOfLayers() > 0 && ripple.getDrawable(0) instanceof ColorDrawable) {
            return ((ColorDrawable) ripple.getDrawable(0)).getColor();
        }
        return fallback;
    }

    /** The first view of the tree, the root included, that the matcher accepts, or null. */
    public static View getView(View root, Matcher matcher) {
        if (matcher.matches(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = getView(group.getChildAt(i), matcher);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View getViewOfType(View root, Class<? extends View> type) {
        return getView(root, type::isInstance);
    }

    /** The view's background is one opaque colour (with allowTranslucent, any colour). */
    public static boolean hasSolidBackground(View view, boolean allowTranslucent) {
        Drawable background = view.getBackground();
        if (!(background instanceof ColorDrawable)) {
            return false;
        }
        return allowTranslucent || ((ColorDrawable) background).getAlpha() == 255;
    }

    public static boolean isAttachedToWindowSafe(View view) {
        try {
            return view.isAttachedToWindow();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The view was laid out (with requireSize, also to a non-zero size). */
    public static boolean isLaidOutSafe(View view, boolean requireSize) {
        try {
            return view.isLaidOut() && (!requireSize || (view.getWidth() > 0 && view.getHeight() > 0));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The window's visible frame leaves out so much of the screen's height that the soft keyboard must cover it. */
    public static boolean isSoftKeyboardShown(DeviceInfoProvider.f_2 screen, Rect visibleFrame) {
        return visibleFrame.height() < screen.b * KEYBOARD_SHARE;
    }
}
