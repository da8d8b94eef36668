/*
 * Parcelable base for media items that carries only a sessionId, by default a random UUID string.
 * Writing to a parcel stores just that string, and MediaItemCreator reads it back.
 */
package com.ixrilio.android.player.media

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

open class MediaItem2 (
    internal val sessionId:String = UUID.randomUUID().toString(),
) : Parcelable {
    override fun describeContents(): Int {
        return  0

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sessionId)
    }

    class MediaItemCreator : Parcelable.Creator<MediaItem2> {
        override fun createFromParcel(parcel: Parcel): MediaItem2 {
            // The result is always a plain MediaItem2, and !! throws if the string read back is
            // null.
            return MediaItem2(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaItem2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem2> = MediaItemCreator()
    }
}
