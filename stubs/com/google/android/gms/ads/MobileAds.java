/*
 * Stand-in for com.google.android.gms.ads.MobileAds of Google Mobile Ads (play-services-ads), not
 * served here (its classes live in play-services-ads-api, which the registry does not serve). There
 * is no ad service to start, so initialize has nothing to do.
 */
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
    }
}
