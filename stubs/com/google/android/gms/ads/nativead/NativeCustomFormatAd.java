/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeCustomFormatAd of Google Mobile Ads
 * (play-services-ads), not served here (its classes live in play-services-ads-api, which the registry
 * does not serve). The stand-in AdLoader never delivers an ad, so nothing implements this type.
 */
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NativeCustomFormatAd {
    @Nullable
    CharSequence getText(@NonNull String assetName);

    @Nullable
    NativeAd.Image getImage(@NonNull String assetName);

    void performClick(@NonNull String assetName);

    void recordImpression();

    void destroy();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(@NonNull NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(@NonNull NativeCustomFormatAd ad, @NonNull String assetName);
    }
}
