/*
 * Describes media played from a URL, with optional DRM config, metadata, subtitles, bitrate cap
 * and MIME type, plus at most one ad source. The three constructors choose that source: none, a
 * schedule URL, or an AdBreak list, and each sets the other ad field to null. Each calls the
 * MediaItem2 no-arg constructor, so every instance gets a new random sessionId.
 */
package com.ixrilio.android.player.media

import ixrilio.media.MediaMetadata
import ixrilio.media.Subtitle
import com.ixrilio.android.player.media.ad.AdBreak
import com.ixrilio.android.player.media.drm.DrmConfig

class ExternalMedia : MediaItem2 {
    val mediaUrl: String
    val adScheduleUrl: String?
    val adScheduleWaterfall: ArrayList<AdBreak>?
    val drmConfig: DrmConfig?
    val metadata: MediaMetadata?
    val subtitles: ArrayList<Subtitle>?
    val maxVideoBitrate: Int?
    val mimeType: String?

    // Media without ads
    @JvmOverloads
    constructor(
        mediaUrl: String,
        drmConfig: DrmConfig? = null,
        metadata: MediaMetadata? = null,
        subtitles: ArrayList<Subtitle>? = null,
        maxVideoBitrate: Int? = null,
        mimeType: String? = null
    ) : super() {
        this.mediaUrl = mediaUrl
        this.adScheduleUrl = null
        this.adScheduleWaterfall = null
        this.drmConfig = drmConfig
        this.metadata = metadata
        this.subtitles = subtitles
        // A null value leaves the bitrate unset, and no range check is made on a given value.
        this.maxVideoBitrate = maxVideoBitrate
        this.mimeType = mimeType
    }

    // Media with an ad schedule loaded from a URL
    @JvmOverloads
    constructor(
        mediaUrl: String,
        adScheduleUrl: String,
        drmConfig: DrmConfig? = null,
        metadata: MediaMetadata? = null,
        subtitles: ArrayList<Subtitle>? = null,
        maxVideoBitrate: Int? = null,
        mimeType: String? = null
    ) : super() {
        this.mediaUrl = mediaUrl
        // Kotlin callers reach this constructor with a String second argument, such as
        // ExternalMedia(url, "ads.xml"), because the first constructor's second parameter is a
        // DrmConfig.
        this.adScheduleUrl = adScheduleUrl
        this.adScheduleWaterfall = null
        this.drmConfig = drmConfig
        this.metadata = metadata
        this.subtitles = subtitles
        this.maxVideoBitrate = maxVideoBitrate
        this.mimeType = mimeType
    }

    // Media with an explicit ad waterfall
    @JvmOverloads
    constructor(
        mediaUrl: String,
        adScheduleWaterfall: ArrayList<AdBreak>,
        drmConfig: DrmConfig? = null,
        metadata: MediaMetadata? = null,
        subtitles: ArrayList<Subtitle>? = null,
        maxVideoBitrate: Int? = null,
        mimeType: String? = null
    ) : super() {
        this.mediaUrl = mediaUrl
        this.adScheduleUrl = null
        // The caller's list is stored as passed rather than copied, so later changes to it show up
        // here even though the property is val.
        this.adScheduleWaterfall = adScheduleWaterfall
        this.drmConfig = drmConfig
        this.metadata = metadata
        this.subtitles = subtitles
        this.maxVideoBitrate = maxVideoBitrate
        this.mimeType = mimeType
    }
}
