/*
 * A subtitle track with a string id, a label and a language, plus its renderer, track group and
 * in-group indexes. It is written to and read from an Android Parcel in one fixed field order.
 */
package com.ixrilio.android.player.track.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrilio.android.player.track.Track

data class SubtitleTrack(
    val id: String,
    val label: String,
    val lang: String,
    override val rendererIndex: Int,
    override val trackGroupIndex: Int,
    override val index: Int
) : Track, Parcelable {
    /**
     * Returns 3, where AudioTrack returns 1 and VideoTrack returns 2.
     */
    override fun getType() = 3

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written first, then the three ints, and SubtitleTrackCreator reads
     * them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.label)
        out.writeString(this.lang)
        out.writeInt(this.rendererIndex)
        out.writeInt(this.trackGroupIndex)
        out.writeInt(this.index)
    }

    class SubtitleTrackCreator : Parcelable.Creator<SubtitleTrack> {
        override fun createFromParcel(parcel: Parcel): SubtitleTrack {
            val id = parcel.readString()
            val label = parcel.readString()
            val lang = parcel.readString()
            val rendererIndex = parcel.readInt()
            val trackGroupIndex = parcel.readInt()
            val index = parcel.readInt()
            // A null id, label or lang read from the parcel throws NullPointerException at these
            // checks.
            return SubtitleTrack(id!!, label!!, lang!!, rendererIndex, trackGroupIndex, index)
        }

        override fun newArray(size: Int): Array<SubtitleTrack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val SUBTITLES_OFF = "Captions off"

        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleTrack> = SubtitleTrackCreator()
    }
}
