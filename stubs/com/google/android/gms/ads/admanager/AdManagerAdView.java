/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView of Google Mobile Ads
 * (play-services-ads), not served here (its classes live in play-services-ads-api, which the registry
 * does not serve). No ad service is rebuilt: a plain, empty ViewGroup whose every load ends as a
 * real load without an ad does, with onAdFailedToLoad (NO_FILL) posted to the main looper. Each
 * request is logged (tag "Ads", as the SDK logs its loads): ad unit, sizes, content URL and targeting.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.NoFill;

public final class AdManagerAdView extends ViewGroup {
    @Nullable
    private AdListener adListener;
    private AdSize[] adSizes;
    private String adUnitId;
    @Nullable
    private Runnable pendingReport;

    public AdManagerAdView(@NonNull Context context) {
        super(context);
    }

    public void setAdSizes(@NonNull AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports no fill to the listener that is set when the report runs. */
    public void loadAd(@NonNull AdManagerAdRequest adManagerAdRequest) {
        StringBuilder targeting = new StringBuilder();
        for (String key : new java.util.TreeSet<>(adManagerAdRequest.getCustomTargeting().keySet())) {
            targeting.append(' ').append(key).append('=').append(adManagerAdRequest.getCustomTargeting().getString(key));
        }
        Log.i("Ads", "Ad request " + adUnitId + " " + java.util.Arrays.toString(adSizes) + " url="
                + adManagerAdRequest.getContentUrl() + targeting + ": no fill");
        NoFill.cancel(pendingReport);
        pendingReport = NoFill.report(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                pendingReport = null;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(adError);
                }
            }
        });
    }

    /** No ad is shown, so there is no refresh or video to pause. */
    public void pause() {
    }

    public void resume() {
    }

    /** Drops a report not yet delivered. */
    public void destroy() {
        NoFill.cancel(pendingReport);
        pendingReport = null;
    }

    /** No ad view is ever added, so there is nothing to place. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
