/*
 * Article fields attached to every audio-player analytics event.
 */
package pl.lordator.android.lib.apptemplate.internal.audio

internal data class AudioPlayerAnalyticsData(
    val title: String,
    val url: String,
    val detailUuid: String,
)
