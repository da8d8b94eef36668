/*
 * Carries a list of subtitle tracks across a Parcel as a count followed by each Track2 in list
 * order, and rebuilds the list in that same order.
 */
package com.ixrilio.android.player.internal.network.model

import android.os.Parcel
import android.os.Parcelable

data class Subtitles(val tracks: List<Track2>) : Parcelable {
  /**
   * Reads the count written by writeToParcel, then that many Track2 records; a count of 0 gives an
   * empty list.
   */
  private constructor(parcel: Parcel) : this(
    parcel.run {
      val length = readInt()
      val list = mutableListOf<Track2>()
      repeat(length) {
        list.add(Track2.createFromParcel(this))
      }
      list
    },
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    tracks.apply {
      parcel.writeInt(size)
      forEach { track ->
        track.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<Subtitles> {
    override fun createFromParcel(parcel: Parcel): Subtitles = Subtitles(parcel)
    override fun newArray(size: Int): Array<Subtitles?> = arrayOfNulls(size)
  }
}
