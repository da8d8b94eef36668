package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.GoogleAdvertisingIdUtils;

import java.util.Map;

/**
 * Collection of various Audience-specific utils.
 */
public final class AudienceUtils {
    public static SharedPreferences preferences;

    private AudienceUtils() {}

    /**
     * The preferences are cached after the first call, so later calls ignore the context passed.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("AudienceSDK", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /** Truncates the string to at most the given length; a negative length leaves it unchanged. */
    public static String truncate(String string, int lastValidIndex) {
         // A length of 0 gives an empty string; a null string is returned as it is.
         return lastValidIndex < 0 ? string : (string != null && string.length() > lastValidIndex ? string.substring(0, lastValidIndex) : string);
    }

    /**
     * Append all the query parameters in <code>params</code> to the passed URI builder.
     *
     * @param builder URI builder to append the parameters to
     * @param params  Parameters to append
     */
    public static void appendQueryParams(Uri.Builder builder, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Parameters are appended in the map's iteration order, and repeated keys are appended
            // again, not replaced.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Get the user's device ID. The result is either advertising_id, Android ID, or an empty string
     * depending on what's accessible at a given point.
     *
     * @param context Context to use when getting the ID
     * @return Device ID used for tracking
     */
    @Deprecated
    public static String getDeviceId(Context context) {
        // Don't return device ID if user tracking is disabled
        if (!Config.isUserTrackingEnabled()) {
            // With tracking off, no ID is read or stored.
            return "";
        }
        context = context.getApplicationContext();

        String advertisingId;
        String deviceId = GoogleAdvertisingIdUtils.getAdvertisingIdFromSharedPref(context);
        String savedId = getSavedDeviceId(context);
        // With no saved ID, the advertising ID is used, falling back to ANDROID_ID, and the result
        // is saved for later calls.
        if (savedId == null || savedId.isEmpty()) {
            advertisingId = GoogleAdvertisingIdUtils.getAdvId(context);
            SDKLog.v("Aqcuired advertising ID: " + savedId);
            if (advertisingId == null || advertisingId.isEmpty()) {
                //If no advertising ID is available, we'll use ANDROID_ID
                advertisingId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                SDKLog.v("Using Android ID: " + savedId);
                SharedPreferences.Editor editor = AudienceUtils.getPreferences(context).edit();
                editor.putString("pref_device_id", advertisingId);
                editor.apply();
            } else {
                SharedPreferences.Editor editor = AudienceUtils.getPreferences(context).edit();
                editor.putString("pref_device_id", advertisingId);
                editor.apply();
            }
        } else {
            SDKLog.v("Saved device ID: " + savedId);
            // When an advertising ID is in the shared preferences, a fresh one is requested and
            // saved; if none is returned, the one in the preferences is used.
            if (!deviceId.isEmpty()) {
                SDKLog.v("Saved advertising ID: " + savedId);
                advertisingId = GoogleAdvertisingIdUtils.getAdvId(context);
                SDKLog.v("Aqcuired advertising ID: " + savedId);
                if (advertisingId != null && !advertisingId.isEmpty()) {
                    SharedPreferences.Editor editor = AudienceUtils.getPreferences(context).edit();
                    editor.putString("pref_device_id", advertisingId);
                    editor.apply();
                } else {
                    advertisingId = deviceId;
                }
            } else {
                advertisingId = savedId;
            }
        }

        SDKLog.v("Device ID: " + savedId);

        // The result has a leading space and label so it can be appended directly to a User-Agent
        // string.
        if (!TextUtils.isEmpty(advertisingId)) {
            return " DeviceUID: " + advertisingId;
        }

        return "";
    }

    public static String getSavedDeviceId(Context context) {
        // An empty string is returned when nothing is saved, so callers check for empty as well as
        // null.
        return getPreferences(context).getString("pref_device_id", "");
    }
}
