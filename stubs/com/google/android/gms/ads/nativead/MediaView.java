/*
 * Stand-in for com.google.android.gms.ads.nativead.MediaView of Google Mobile Ads (play-services-ads),
 * not served here (its classes live in play-services-ads-api, which the registry does not serve). A
 * plain FrameLayout: no ad media is ever shown in it.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaView extends FrameLayout {
    public MediaView(@NonNull Context context) {
        super(context);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
