/*
 * Defines six shared logging categories, each a RingLogCategory.CUSTOM built from a fixed name, so
 * callers can tag log messages by application area.
 */
package pl.lordator.android.lib.apptemplate;

import com.evrolio.logger.RingLogCategory;

public class AppTemplateLogCategory {

    /**
     * All six are created once when the class loads and shared by every caller that uses them.
     */
    public static final RingLogCategory SPLASH = new RingLogCategory.CUSTOM("Splash");
    public static final RingLogCategory PUSH = new RingLogCategory.CUSTOM("Push");
    public static final RingLogCategory DEEP_LINK = new RingLogCategory.CUSTOM("DeepLink");
    public static final RingLogCategory FIREBASE = new RingLogCategory.CUSTOM("Firebase");
    public static final RingLogCategory APP_START = new RingLogCategory.CUSTOM("AppStart");
    public static final RingLogCategory ANALYTICS = new RingLogCategory.CUSTOM("Analytics");
}
