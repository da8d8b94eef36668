/*
 * Describes one subtitle track by its language, URL, label, kind and cross-origin setting, and
 * writes these five strings to a Parcel in a fixed order that createFromParcel reads back in the
 * same order.
 */
package com.ixrilio.android.player.internal.network.model

import android.os.Parcel
import android.os.Parcelable

data class Track2(
    val lang: String,
    val src: String,
    val label: String,
    val kind: String,
    val crossorigin: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(lang)
    parcel.writeString(src)
    parcel.writeString(label)
    parcel.writeString(kind)
    parcel.writeString(crossorigin)
  }

  /**
   * Prints the class under the name Track.
   */
  override fun toString(): String {
    return "Track(lang=$lang, src=$src, label=$label, kind=$kind, crossorigin=$crossorigin)"
  }

  companion object CREATOR : Parcelable.Creator<Track2> {
    /**
     * Each read must match a written string, and a null string makes the !! throw, so all five
     * fields must be non-null when written.
     */
    override fun createFromParcel(parcel: Parcel): Track2 {
      return Track2(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<Track2?> = arrayOfNulls(size)
  }
}
