/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads (play-services-ads),
 * not served here (its classes live in play-services-ads-api, which the registry does not serve).
 * The stand-in AdLoader never delivers an ad, so nothing implements this type.
 */
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NativeAd {
    @Nullable
    public abstract String getHeadline();

    public abstract static class Image {
        @NonNull
        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
