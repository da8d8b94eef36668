/*
 * A video track with a level, display text, an optional width and height, and its renderer, track
 * group and in-group indexes. writeToParcel and VideoTrackCreator share one layout: level, text, a
 * presence flag before each optional dimension, then the three indexes.
 */
package com.ixrilio.android.player.track.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrilio.android.player.track.Track

data class VideoTrack(
    val level: Int,
    val text: String,
    val width: Int?,
    val height: Int?,
    override val rendererIndex: Int,
    override val trackGroupIndex: Int,
    override val index: Int
) : Track, Parcelable {
    /**
     * Returns 2, where AudioTrack returns 1 and SubtitleTrack returns 3.
     */
    override fun getType() = 2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.level)
        out.writeString(this.text)
        // A null dimension takes one int (0), and a set one takes two (1, then the value). For
        // example, a null width and a height of 720 write 0, 1, 720.
        out.run {
            when (width) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(width)
                }
            }
            when (height) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(height)
                }
            }
        }
        out.writeInt(this.rendererIndex)
        out.writeInt(this.trackGroupIndex)
        out.writeInt(this.index)
    }

    class VideoTrackCreator : Parcelable.Creator<VideoTrack> {
        override fun createFromParcel(parcel: Parcel): VideoTrack {
            val level = parcel.readInt()
            val text = parcel.readString()
            // Any non-zero flag means a value follows, so each read stays aligned with what the
            // matching write produced.
            val width = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val height = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val rendererIndex = parcel.readInt()
            val trackGroupIndex = parcel.readInt()
            val index = parcel.readInt()
            // text!! throws NullPointerException if the parcel held a null string at that
            // position.
            return VideoTrack(
                level,
                text!!,
                width,
                height,
                rendererIndex,
                trackGroupIndex,
                index
            )
        }

        override fun newArray(size: Int): Array<VideoTrack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val LEVEL_AUTO = -1

        @JvmField
        val CREATOR: Parcelable.Creator<VideoTrack> = VideoTrackCreator()
    }
}
