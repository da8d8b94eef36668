/*
 * Keeps audit and view URLs as hit counts and fires each hit as an HTTP request. Pending counts
 * are stored as JSON in the "ad_lib" SharedPreferences so unsent hits survive restarts. init opens
 * the preferences, merges the stored counts into memory and resends every pending hit. track adds
 * new hits for an ad, saves them and then sends them. A 200 response removes one count and saves
 * again, while a failure leaves the count for the next init.
 */
package pl.lordator.lib.splash.ad.internal.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.DownloadManager;
import pl.lordator.lib.splash.ad.internal.utils.StringFrequencyCollection;

public class TrackingManager {

    public static final String TRACKS_PREFERENCES_NAME = "ad_lib";
    public static final String TRACKS_DATA = "TracksData";
    private static final String TAG = TrackingManager.class.getSimpleName();
    @Nullable
    private SharedPreferences mPreferences;
    private StringFrequencyCollection mTracks = new StringFrequencyCollection();

    private void initPreferences(Context context) {
        mPreferences = context.getSharedPreferences(TRACKS_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stored counts are added to any counts already in memory rather than replacing them. A
     * missing key yields null, which putAll ignores.
     */
    private void loadTracks() {
        if (mPreferences == null) {
            return;
        }

        String data = mPreferences.getString(TRACKS_DATA, null);
        mTracks.putAll(data);
        mTracks.toJsonString();
    }

    /**
     * Does nothing until init has set the preferences, so hits tracked before init are kept only
     * in memory.
     */
    private void saveTracks() {
        if (mPreferences == null) {
            return;
        }

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(TRACKS_DATA, mTracks.toJsonString());
        editor.apply();
    }

    /**
     * Sends one request per stored count, so a URL with count 3 is requested three times; each
     * successful request decrements that same entry.
     */
    private void sendAllTracks() {
        for (Map.Entry<String,AtomicInteger> entry : mTracks.getAll()) {
            int count = entry.getValue().get();
            for (int i=0; i<count; i++) {
                sendTrack(entry.getKey());
            }
        }
    }

    private void sendTrack(@NonNull final String track) {
        DownloadManager.create(track)
                .useAsyncCalls()
                .asStatusCode()
                .withSuccess(new DownloadManager.DownloadSuccess<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer statusCode) {
                        // Only status 200 counts as delivered; any other code leaves the count in
                        // place to be sent again.
                        if (statusCode == 200) {
                            mTracks.decrement(track);
                            saveTracks();
                        }
                    }
                })
                .withFail(new DownloadManager.DownloadFail() {
                    @Override
                    public void onFail(Exception e) {
                        // the track stays stored and is sent again later
                    }
                })
                .call();
    }

    public void init(@NonNull Context context) {
        initPreferences(context);
        loadTracks();
        sendAllTracks();
    }

    /**
     * Each audit URL that is neither empty nor the literal text "null" adds one hit. The view URL
     * is the action count string followed by "view?" and the current time in milliseconds; for
     * prefix P at time 1234 it is P + "view?1234". Each view is therefore its own entry with count
     * 1. All hits are saved before any is sent, so they remain stored if sending is interrupted.
     */
    public void track(AdItem adItem) {
        adItem.getAudit();
        adItem.getAudit2();
        List<String> newTracks = new ArrayList<>();
        String audit = adItem.getAudit();
        if (!TextUtils.isEmpty(audit) && !"null".equalsIgnoreCase(audit)) {
            mTracks.increment(audit);
            newTracks.add(audit);
        }
        String audit2 = adItem.getAudit2();
        if (!TextUtils.isEmpty(audit2) && !"null".equalsIgnoreCase(audit2)) {
            mTracks.increment(audit2);
            newTracks.add(audit2);
        }
        if (!TextUtils.isEmpty(adItem.getActionCount())) {
            String view = adItem.getActionCount()+"view?"+Long.toString(System.currentTimeMillis());
            mTracks.increment(view);
            newTracks.add(view);
        }
        saveTracks();
        for (String newTrack : newTracks) {
            sendTrack(newTrack);
        }
    }
}
