package pl.lordator.lib.android.eventapi.appevent;

import java.util.HashMap;
import java.util.Map;

/**
 * Names of the fields app events carry in their data.
 */
public final class AppEventFields {
    public static final String NAME = "name";
    public static final String TENANT_ID = "tenantId";
    public static final String SCHEMA_VERSION = "schemaVersion";
    public static final String CMS_ID = "cmsId";
    public static final String CONTENT_ID = "contentId";
    public static final String AD_TARGET = "adTarget";
    public static final String AD_PROVIDER = "adProvider";
    public static final String AD_SOURCE = "adSource";
    public static final String LOCATION = "location";
    public static final String NETWORK = "network";
    public static final String CARRIER = "carrier";
    public static final String SCREEN_WINDOW_SIZE = "screenWindowSize";
    public static final String APPLICATION_WINDOW_SIZE = "applicationWindowSize";
    public static final String SCROLL_Y = "scrollY";
    public static final String TIMES = "times";

    private AppEventFields() {
    }

    public static Map<String, Object> applicationWindowSize(int width, int height) {
        Map<String, Object> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        return size;
    }
}
