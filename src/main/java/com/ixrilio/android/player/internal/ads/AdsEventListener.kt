package com.ixrilio.android.player.internal.ads

import androidx.media3.common.AdViewProvider

/**
 * Player side of ad insertion: receives the view provider the ad UI is placed in, and loses it
 * again when the view goes away.
 */
internal interface AdsEventListener {
    fun setAdViewProvider(adViewProvider: AdViewProvider)
    fun clearAdViewProvider()
}
