/*
 * Holds one ad entry parsed from JSON: its timeout, its position in time and a raw ad tag. It also
 * carries that entry across Parcel boundaries. The parcel constructor must read in the same order
 * writeToParcel writes: int, then long, then string.
 */
package com.ixrilio.android.player.internal.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class Ad2(
    val timeoutInMs: Int,
    val time: Long,
    @SerializedName("adTag") private val adTagRaw: String
) : Parcelable {

    companion object {
        /**
         * Ima treats time 0 as the pre-roll marker and -1 as the post-roll marker.
         */
        const val TIME_START = 0L
        const val TIME_END = -1L

        @JvmField
        val CREATOR: Parcelable.Creator<Ad2> = AdCreator()
    }

    class AdCreator : Parcelable.Creator<Ad2> {
        override fun createFromParcel(parcel: Parcel): Ad2 = Ad2(parcel)
        override fun newArray(size: Int): Array<Ad2?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(
        with(parcel) { readInt() }, // timeoutInMs
        with(parcel) { readLong() }, // time
        with(parcel) { readString()!! } // adTag
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(timeoutInMs)
        writeLong(time)
        writeString(adTagRaw)
    }

    override fun toString(): String = "Ad(timeoutInMs=$timeoutInMs, time=$time, adTagRaw=$adTagRaw)"

    val adTagUrl: String
        get() = if (adTagRaw.startsWith("http")) adTagRaw  else "https:${adTagRaw}"

}
