/*
 * Pairs a URL with the bitrate read from the video_bitrate key.
 */
package com.evrolio.player.internal.data

import com.google.gson.annotations.SerializedName

internal data class FormatTypeModel(
    val url: String?,
    @SerializedName("video_bitrate") val videoBitrate: String?
)
