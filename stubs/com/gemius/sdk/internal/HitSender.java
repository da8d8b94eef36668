// Stand-in part of the Gemius SDK (com.gemius.sdk, outside code, not served): sends the hits of audience events and stream players.
package com.gemius.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.gemius.sdk.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends one GET request per hit to the configured host, in order, on its own thread. Each hit
 * carries a visitor id kept in the app's preferences. A failed hit is logged and dropped.
 */
public final class HitSender {
    private static final String TAG = "GemiusSDK";
    private static final String PREFERENCES = "gemius_sdk";
    private static final String KEY_VISITOR_ID = "visitor_id";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private HitSender() {
    }

    public static void send(Context context, String host, String path, Map<String, String> parameters) {
        if (!Config.isUserTrackingEnabled() || host == null || host.isEmpty()) {
            return;
        }
        String base = host.contains("://") ? host : "http://" + host;
        Uri.Builder builder = Uri.parse(base).buildUpon().appendEncodedPath(path)
                .appendQueryParameter("vid", visitorId(context));
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (parameter.getValue() != null) {
                builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        String url = builder.build().toString();
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                connection.disconnect();
                if (Config.isLoggingEnabled()) {
                    Log.d(TAG, "hit " + url + " -> " + code);
                }
            } catch (IOException e) {
                Log.w(TAG, "hit not sent: " + e.getMessage());
            }
        });
    }

    public static void clearVisitorId(Context context) {
        preferences(context).edit().remove(KEY_VISITOR_ID).apply();
    }

    private static synchronized String visitorId(Context context) {
        SharedPreferences preferences = preferences(context);
        String id = preferences.getString(KEY_VISITOR_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_VISITOR_ID, id).apply();
        }
        return id;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
