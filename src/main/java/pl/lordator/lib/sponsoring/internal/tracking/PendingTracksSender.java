/*
 * Sends tracking URLs to the server and keeps a persistent count of those not yet confirmed. Each
 * URL passed to add is counted in pendingTracks, and the counts are saved as JSON under TracksData
 * in the "ad_lib" preferences. Then one request is sent per occurrence, and a 200 response
 * decrements the count and saves again. When the single instance is first created, it loads the
 * saved counts and resends every pending occurrence, so tracks left unconfirmed by an earlier run
 * are retried.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.utils.StringFrequencyCollection;

/**
 * PendingTracksSender keeps track sending requests to server and persist unsuccessful requests (buffering).
 */
public class PendingTracksSender {

    private static final String TAG = PendingTracksSender.class.getSimpleName();
    public static final String TRACKS_DATA = "TracksData";
    public static final String TRACKS_PREFERENCES_NAME = "ad_lib";

    /**
     * Created by the first getInstance call; the context passed to any later call is ignored.
     */
    private static PendingTracksSender instance;
    private final StringFrequencyCollection pendingTracks = new StringFrequencyCollection();
    @Nullable
    private SharedPreferences preferences;
    /**
     * Held weakly so the sender does not keep the context alive; send reads it only when a request
     * is made.
     */
    private WeakReference<Context> context;

    private PendingTracksSender(Context context) {
        initClassMembers(context);
        load();
        sendAll();
    }

    public static PendingTracksSender getInstance(Context context) {
        if (instance == null) {
            instance = new PendingTracksSender(context);
        }
        return instance;
    }

    private void initClassMembers(Context context) {
        preferences = context.getSharedPreferences(TRACKS_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.context = new WeakReference<>(context);
    }

    private void load() {
        if (preferences == null) {
            return;
        }
        String json = preferences.getString(TRACKS_DATA, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        pendingTracks.putAll(json);
        pendingTracks.toJsonString();
    }

    private void save() {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TRACKS_DATA, pendingTracks.toJsonString());
        editor.apply();
    }

    /**
     * Each call is one asynchronous request for one occurrence of the URL, and only the success
     * callback changes the count.
     */
    private void send(@NonNull String url) {
        DownloadManager
                .create(url)
                .useAsyncCalls()
                .asStatusCode(context.get())
                .withSuccess(result -> handleSendResponse(this, url, result))
                .withFail(exception -> logSendFailure(url, exception))
                .call();
    }

    /**
     * Any other status, or a failed request, leaves the count saved so the URL is sent again the
     * next time the sender is created.
     */
    private static void handleSendResponse(PendingTracksSender sender, String url, Integer result) {
        // Only a 200 response removes the track from the pending ones
        if (result.intValue() == 200) {
            sender.pendingTracks.decrement(url);
            sender.save();
        }
    }

    private static void logSendFailure(String url, Exception exception) {
        Objects.toString(exception);
    }

    /**
     * Sends a URL as many times as its count, for example three requests for a URL counted 3;
     * empty keys are skipped.
     */
    private void sendAll() {
        Set<Map.Entry<String, AtomicInteger>> items = pendingTracks.getAll();
        for (Map.Entry<String, AtomicInteger> entry : items) {
            int quantity = entry.getValue().get();
            String url = entry.getKey();
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            for (int i = 0; i < quantity; i++) {
                send(url);
            }
        }
    }

    /**
     * Counts are saved before any request goes out, so a URL stays persisted even if the process
     * ends before its response arrives. Entries equal to "null" in any letter case are skipped in
     * both loops. Empty strings are neither counted, because increment ignores them, nor sent. A
     * URL listed twice is counted twice and sent twice.
     */
    public void add(@NonNull List<String> urls) {
        urls.toString();
        for (String url : urls) {
            if ("null".equalsIgnoreCase(url)) {
                continue;
            }
            pendingTracks.increment(url);
        }
        save();
        for (String url : urls) {
            if ("null".equalsIgnoreCase(url) || TextUtils.isEmpty(url)) {
                continue;
            }
            send(url);
        }
    }
}
