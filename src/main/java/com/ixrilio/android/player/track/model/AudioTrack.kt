/*
 * An audio track with an id, a name and a language, plus its renderer, track group and in-group
 * indexes. writeToParcel puts these into an Android Parcel, and AudioTrackCreator rebuilds the
 * track from them.
 */
package com.ixrilio.android.player.track.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrilio.android.player.track.Track

data class AudioTrack(
    val id: Int,
    val name: String,
    val lang: String,
    override val rendererIndex: Int,
    override val trackGroupIndex: Int,
    override val index: Int
) : Track, Parcelable {
    /**
     * Returns 1, where VideoTrack returns 2 and SubtitleTrack returns 3.
     */
    override fun getType() = 1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and AudioTrackCreator must read them back in that
     * same order because a Parcel holds no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.name)
        out.writeString(this.lang)
        out.writeInt(this.rendererIndex)
        out.writeInt(this.trackGroupIndex)
        out.writeInt(this.index)
    }

    class AudioTrackCreator : Parcelable.Creator<AudioTrack> {
        override fun createFromParcel(parcel: Parcel): AudioTrack {
            val id = parcel.readInt()
            val name = parcel.readString()
            val lang = parcel.readString()
            val rendererIndex = parcel.readInt()
            val trackGroupIndex = parcel.readInt()
            val index = parcel.readInt()
            // A null name or lang read from the parcel throws NullPointerException here.
            return AudioTrack(id, name!!, lang!!, rendererIndex, trackGroupIndex, index)
        }

        override fun newArray(size: Int): Array<AudioTrack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioTrack> = AudioTrackCreator()
    }
}
