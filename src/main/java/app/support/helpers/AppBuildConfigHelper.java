/*
 * Reads DEBUG, BUILD_TYPE and FLAVOR from the app's generated BuildConfig class by reflection and
 * caches them in static fields. Each getter first calls loadBuildConfig. That method does the
 * lookup under the class lock once, so later calls return the cached values without reflection.
 */
package app.support.helpers;

import android.content.Context;

import java.lang.reflect.Field;

public final class AppBuildConfigHelper {

    public static volatile Boolean debug = null;
    public static volatile String buildType = null;
    public static volatile String flavor = null;

    /**
     * Set after every outcome, so reflection runs at most once per process; a value that failed to
     * load stays null for good.
     */
    public static volatile boolean initialized = false;

    private AppBuildConfigHelper() {
        // DO NOTHING.
    }

    public static Boolean isDebug(Context context) {
        loadBuildConfig(context);
        return debug;
    }

    public static String getBuildType(Context context) {
        loadBuildConfig(context);
        return buildType;
    }

    public static String getFlavor(Context context) {
        loadBuildConfig(context);
        return flavor;
    }

    public static void loadBuildConfig(Context context) {
        synchronized (AppBuildConfigHelper.class) {
            if (initialized) {
                return;
            }

            String applicationId = context.getApplicationContext().getPackageName();
            // The class name is the application context's package name plus ".BuildConfig", e.g.
            // com.example.app.BuildConfig.
            String buildConfigClassName = applicationId + ".BuildConfig";

            try {
                Class<?> buildConfigClass = Class.forName(buildConfigClassName);

                Field field = buildConfigClass.getField("DEBUG");
                Boolean value = (Boolean)field.get(buildConfigClass);
                debug = value.booleanValue();

                buildType = (String)buildConfigClass.getField("BUILD_TYPE").get(buildConfigClass);
                flavor = (String)buildConfigClass.getField("FLAVOR").get(buildConfigClass);
            } catch (ClassNotFoundException e) {
                // No BuildConfig class; the values stay null.
            } catch (Exception e) {
                AppLogger.logError("a", "AppBuildConfigHelper.debug() method failed", e);
            }

            initialized = true;
        }
    }
}
