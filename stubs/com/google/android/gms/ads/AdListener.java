/*
 * Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (play-services-ads), not
 * served here (its classes live in play-services-ads-api, which the registry does not serve). As in
 * the real one, every callback does nothing until overridden; the stand-in views only ever call
 * onAdFailedToLoad (no fill).
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
