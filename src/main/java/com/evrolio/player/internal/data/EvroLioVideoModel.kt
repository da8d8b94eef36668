/*
 * Flattens the payload under JSON key "0" into nullable read-only properties. Each getter reads
 * the nested models through safe calls, so any missing level gives null, or false for the two
 * license checks.
 */
package com.evrolio.player.internal.data

import com.google.gson.annotations.SerializedName
import com.evrolio.player.internal.tracking.model.VideoFormat

internal data class EvroLioVideoModel(
    @SerializedName("0") val evroLioVideoModel0: EvroLioVideoModel0? = null
) {

    /**
     * True only when allowedDevices holds the exact string "mobile"; a null license or null list
     * gives false.
     */
    private val isMobileDeviceAllowed: Boolean
        get() = this.evroLioVideoModel0?.license?.allowedDevices?.contains("mobile") ?: false

    /**
     * A missing "mobile" key, or any value other than 1, gives false.
     */
    private val isMobileEmissionDeviceAllowed: Boolean
        get() = this.evroLioVideoModel0?.license?.allowedEmmisionDevices?.get("mobile") == 1

    val addDate: String?
        get() = this.evroLioVideoModel0?.meta?.addDate

    // HLS is preferred; MP4 is the fallback
    val availableVideBitrate: String?
        get() = this.evroLioVideoModel0?.formats?.wideo?.let {
            // An empty hls array also falls through: firstOrNull gives null, so the first MP4
            // bitrate is used.
            it.hls?.firstOrNull()?.videoBitrate ?: it.mp4?.firstOrNull()?.videoBitrate
        }

    val availableVideoFormat: VideoFormat?
        get() {
            this.evroLioVideoModel0?.formats?.wideo?.let {
                // HLS whenever the hls array exists, even if empty; otherwise MP4, even when mp4
                // is null.
                if (it.hls != null) return VideoFormat.HLS
                return VideoFormat.MP4
            }
            return null
        }

    val availableVideoUrl: String?
        get() = this.evroLioVideoModel0?.formats?.wideo?.let {
            it.hls?.firstOrNull()?.url ?: it.mp4?.firstOrNull()?.url
        }

    val imageUrl: String?
        get() = this.evroLioVideoModel0?.meta?.imageURL

    val length: Int?
        get() = this.evroLioVideoModel0?.meta?.length

    val licenseName: String?
        get() = this.evroLioVideoModel0?.license?.name

    val mvpId: String?
        get() = this.evroLioVideoModel0?.meta?.mvpId

    val title: String?
        get() = this.evroLioVideoModel0?.meta?.title

    val uuid: String?
        get() = this.evroLioVideoModel0?.meta?.uuid

    val isMobileAllowed: Boolean
        get() = this.isMobileDeviceAllowed && this.isMobileEmissionDeviceAllowed
}
