/*
 * Enumerates playback sources, each carrying a lowercase text label such as "car".
 */
package com.evrolio.audioplayer.internal.analytics.model

internal enum class AudioPlayerSource(val text: String) {

    MOBILE("mobile"),
    CHROMECAST("chromecast"),
    CAR("car"),
    BLUETOOTH("bluetooth"),
    EXTERNAL("external")
}
