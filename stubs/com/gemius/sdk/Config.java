// Stand-in for the global settings of the Gemius audience/stream SDK (com.gemius.sdk, outside code, not served): only the members the tree calls.
package com.gemius.sdk;

import android.content.Context;
import android.webkit.WebSettings;

import com.gemius.sdk.internal.HitSender;

public final class Config {

    /** Receives the user agent that WebViews use so that Gemius can match their hits to the app. */
    public interface UserAgentCallback {
        void onUserAgentResolved(String userAgent);
    }

    private static volatile String appName = "";
    private static volatile String appVersion = "";
    private static volatile boolean loggingEnabled;
    private static volatile boolean userTrackingEnabled = true;

    private Config() {
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /** Without user tracking no hit is sent. */
    public static void setUserTrackingEnabled(boolean enabled) {
        userTrackingEnabled = enabled;
    }

    public static boolean isUserTrackingEnabled() {
        return userTrackingEnabled;
    }

    /** Forgets the identifier the hits carried, so the next hit starts a new one. */
    public static void clearTrackingCookies(Context context) {
        HitSender.clearVisitorId(context);
    }

    /** The device's default WebView user agent followed by the app's name and version. */
    public static void getSdkUserAgent(Context context, UserAgentCallback callback) {
        String defaultAgent;
        try {
            defaultAgent = WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            defaultAgent = System.getProperty("http.agent", "");
        }
        callback.onUserAgentResolved(defaultAgent + " GemiusSDK " + appName + "/" + appVersion);
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }
}
