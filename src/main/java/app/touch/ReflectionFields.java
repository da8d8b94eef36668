package app.touch;

import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

import app.support.helpers.ReflectionUtils;

/**
 * The window manager internals that list the app's root views: WindowManagerImpl.mGlobal and the
 * WindowManagerGlobal's mRoots and mViews.
 */
public final class ReflectionFields {
    private static Field globalField;
    private static Field rootsField;
    private static Field viewsField;

    private ReflectionFields() {
    }

    public static Field getGlobalField() throws NoSuchFieldException {
        if (globalField == null) {
            try {
                globalField = ReflectionUtils.findDeclaredField(Class.forName("android.view.WindowManagerImpl"), "mGlobal");
            } catch (ClassNotFoundException e) {
                throw new NoSuchFieldException(e.getMessage());
            }
            globalField.setAccessible(true);
        }
        return globalField;
    }

    public static Field getRootsField(Object windowManagerGlobal) throws NoSuchFieldException {
        if (rootsField == null) {
            rootsField = ReflectionUtils.findDeclaredField(windowManagerGlobal.getClass(), "mRoots");
            rootsField.setAccessible(true);
        }
        return rootsField;
    }

    @SuppressWarnings("unchecked")
    public static List<View> getRootViews(Object windowManagerGlobal) throws NoSuchFieldException, IllegalAccessException {
        if (viewsField == null) {
            viewsField = ReflectionUtils.findDeclaredField(windowManagerGlobal.getClass(), "mViews");
            viewsField.setAccessible(true);
        }
        return (List<View>) viewsField.get(windowManagerGlobal);
    }
}
