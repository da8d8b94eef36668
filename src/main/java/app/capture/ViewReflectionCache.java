package app.capture;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.support.helpers.ReflectionUtils;

/**
 * The view internals the frame capturers reach by reflection, looked up once and kept.
 */
public final class ViewReflectionCache {
    public static Method drawBackgroundMethod;
    public static Field privateFlagsField;
    public static Method dispatchDrawMethod;
    public static Method isEmptyMethod;
    public static Method getOverlayViewMethod;
    private static Method viewRootImplMethod;
    private static Field surfaceField;

    private ViewReflectionCache() {
    }

    /** View.getViewRootImpl, which gives the window's ViewRootImpl. */
    public static Method getSurfaceMethod() throws NoSuchMethodException {
        if (viewRootImplMethod == null) {
            viewRootImplMethod = ReflectionUtils.findDeclaredMethod(View.class, "getViewRootImpl");
            viewRootImplMethod.setAccessible(true);
        }
        return viewRootImplMethod;
    }

    /** The ViewRootImpl's mSurface field, that holds the window's Surface. */
    public static Field getField(Object viewRootImpl) throws NoSuchFieldException {
        if (surfaceField == null) {
            surfaceField = ReflectionUtils.findDeclaredField(viewRootImpl.getClass(), "mSurface");
            surfaceField.setAccessible(true);
        }
        return surfaceField;
    }
}
