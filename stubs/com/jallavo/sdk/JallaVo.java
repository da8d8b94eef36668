// Stand-in for the entry class of the com.jallavo push SDK (outside code, not served): only the members the tree calls.
// It registers this device as a subscriber of its project at the push service host a run or test hands in (useHost; the
// SDK's own host can't be reached here), and delivers no message.
package com.jallavo.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JallaVo {
    private static final String TAG = "JallaVo";
    private static volatile JallaVo instance;
    /** The push service's base URL (ends with a slash); null: none, registering fails. */
    private static volatile String host;

    private final Context context;
    private final String projectId;
    private final String apiKey;
    private final Function2<? super Context, ? super String, Unit> urlOpener;
    private volatile boolean subscribed;
    private volatile String subscriberId = "";
    /** One thread, so the service gets registrations and unregistrations in the order they were asked for. */
    private final ExecutorService network = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "JallaVo network");
        thread.setDaemon(true);
        return thread;
    });

    private JallaVo(Context context, String projectId, String apiKey,
                    Function2<? super Context, ? super String, Unit> urlOpener) {
        this.context = context;
        this.projectId = projectId;
        this.apiKey = apiKey;
        this.urlOpener = urlOpener;
    }

    /** Sets up the SDK for one push project; a later call replaces the earlier instance. */
    public static JallaVo initialize(Context context, String projectId, String apiKey,
                                     Function2<? super Context, ? super String, Unit> urlOpener) {
        instance = new JallaVo(context.getApplicationContext(), projectId, apiKey, urlOpener);
        return instance;
    }

    /** @throws IllegalStateException before initialize */
    public static JallaVo getInstance() {
        final JallaVo current = instance;
        if (current == null) {
            throw new IllegalStateException("JallaVo is not initialized");
        }
        return current;
    }

    /** Points the SDK at a push service: {@code <url>projects/<projectId>/subscribers}. */
    public static void useHost(String url) {
        host = url;
    }

    /** Empty until the push service has registered this device. */
    public String getSubscriberId() {
        return subscriberId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /** Registers in the background; the service's id of this subscriber comes later. */
    public void registerSubscriber() {
        subscribed = true;
        network.execute(() -> {
            if (!subscriberId.isEmpty()) {
                return;
            }
            try {
                subscriberId = new JSONObject(call("POST", "")).getString("_id");
            } catch (IOException | JSONException e) {
                Log.e(TAG, "Could not register the subscriber", e);
            }
        });
    }

    public void unregisterSubscriber() {
        subscribed = false;
        network.execute(() -> {
            if (subscriberId.isEmpty()) {
                return;
            }
            try {
                call("DELETE", "/" + subscriberId);
                subscriberId = "";
            } catch (IOException e) {
                Log.e(TAG, "Could not unregister the subscriber", e);
            }
        });
    }

    /** One request to this project's subscribers, signed with its API key; the answer's body. */
    private String call(String method, String path) throws IOException {
        if (host == null) {
            throw new IOException("no push service host");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "projects/" + projectId + "/subscribers" + path)
                .openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("X-Token", apiKey);
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write("{}".getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException(method + " " + connection.getURL() + ": " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The stand-in posts no notifications, so no intent carries a click of one: nothing to open. */
    public void handleNotificationClick(Intent intent) {
    }
}
