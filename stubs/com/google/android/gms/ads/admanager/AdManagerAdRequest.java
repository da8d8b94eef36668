/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest of Google Mobile Ads
 * (play-services-ads), not served here (its classes live in play-services-ads-api, which the registry
 * does not serve). The builder collects the targeting as the real one does and checks the content
 * URL the same way; the stand-in views send the request nowhere (they log it, see AdManagerAdView).
 */
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Bundle customTargeting;
    private final String contentUrl;
    private final Map<Class<? extends MediationExtrasReceiver>, Bundle> networkExtras;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = new Bundle(builder.customTargeting);
        contentUrl = builder.contentUrl;
        networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
    }

    @NonNull
    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();
        private String contentUrl;
        private final Map<Class<? extends MediationExtrasReceiver>, Bundle> networkExtras = new HashMap<>();

        @NonNull
        public Builder addCustomTargeting(@NonNull String key, @NonNull String value) {
            customTargeting.putString(key, value);
            return this;
        }

        @NonNull
        public Builder addCustomTargeting(@NonNull String key, @NonNull List<String> values) {
            customTargeting.putString(key, TextUtils.join(",", values));
            return this;
        }

        @NonNull
        public Builder setContentUrl(@NonNull String contentUrl) {
            Preconditions.checkNotNull(contentUrl, "Content URL must be non-null.");
            Preconditions.checkNotEmpty(contentUrl, "Content URL must be non-empty.");
            Preconditions.checkArgument(contentUrl.length() <= 512,
                    "Content URL must not exceed %d in length.  Provided length was %d.", 512, contentUrl.length());
            this.contentUrl = contentUrl;
            return this;
        }

        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<? extends MediationExtrasReceiver> adapterClass, @NonNull Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        @NonNull
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
