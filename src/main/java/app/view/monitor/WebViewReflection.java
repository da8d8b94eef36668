package app.view.monitor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The web view internals WebViewInstrumenter reaches by reflection, looked up once and kept.
 */
public final class WebViewReflection {
    public static Field providerField;
    public static Method checkThreadMethod;
    public static Field hierarchyListenerField;
    public static Class<?> cordovaWebViewClass;
    public static Method setWebViewClientMethod;

    private WebViewReflection() {
    }
}
