/*
 * Stand-in for com.google.android.gms.ads.AdLoader of Google Mobile Ads (play-services-ads), not
 * served here (its classes live in play-services-ads-api, which the registry does not serve). No ad
 * service is rebuilt: a load never delivers a native or custom-format ad; it ends with
 * onAdFailedToLoad (NO_FILL) on the builder's listener, posted to the main looper as the real one is.
 */
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class AdLoader {
    @Nullable
    private final AdListener adListener;

    private AdLoader(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(@NonNull AdManagerAdRequest adManagerAdRequest) {
        NoFill.report(adListener);
    }

    public static class Builder {
        @Nullable
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitID) {
        }

        /** No ad is delivered, so the listener is never called. */
        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        /** No ad is delivered, so the listeners are never called. */
        @NonNull
        public Builder forCustomFormatAd(@NonNull String customFormatId,
                                         @NonNull NativeCustomFormatAd.OnCustomFormatAdLoadedListener onCustomFormatAdLoadedListener,
                                         @Nullable NativeCustomFormatAd.OnCustomClickListener onCustomClickListener) {
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
