/*
 * Holds the MP4 and HLS entry arrays; equals and hashCode are overridden because arrays would
 * otherwise compare by reference.
 */
package com.evrolio.player.internal.data

internal data class VideoFormatModel(
    val mp4: Array<FormatTypeModel>? = null,
    val hls: Array<FormatTypeModel>? = null
) {

    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoFormatModel

        // For each array, both null counts as equal, only one null fails, and otherwise elements
        // are compared in order.
        if (mp4 != null) {
            if (other.mp4 == null) return false
            if (!mp4.contentEquals(other.mp4)) return false
        } else if (other.mp4 != null) return false
        if (hls != null) {
            if (other.hls == null) return false
            if (!hls.contentEquals(other.hls)) return false
        } else if (other.hls != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Null arrays hash as 0, so hashCode stays consistent with equals.
        var result = mp4?.contentHashCode() ?: 0
        result = 31 * result + (hls?.contentHashCode() ?: 0)
        return result
    }
}
