/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdView of Google Mobile Ads
 * (play-services-ads), not served here (its classes live in play-services-ads-api, which the registry
 * does not serve). A plain FrameLayout that keeps the asset views and the ad handed to it; it tracks
 * no clicks or impressions, as no ad is ever delivered.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAdView extends FrameLayout {
    @Nullable
    private View headlineView;
    @Nullable
    private MediaView mediaView;
    @Nullable
    private NativeAd nativeAd;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(@NonNull NativeAd ad) {
        nativeAd = ad;
    }

    /** Lets go of the ad and its asset views. */
    public void destroy() {
        nativeAd = null;
        headlineView = null;
        mediaView = null;
    }
}
