/*
 * Media identified by mediaId and playerId, with an optional bitrate cap.
 */
package com.ixrilio.android.player.media

data class IxrilioMedia @JvmOverloads constructor(
    val mediaId: String,
    val playerId: String,
    val maxVideoBitrate: Int? = null
) : MediaItem2()
