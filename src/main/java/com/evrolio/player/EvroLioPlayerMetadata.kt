/*
 * Three playback flags carried between Android components as a Parcelable. writeToParcel stores
 * each Boolean as the Int 1 or 0. createFromParcel reads them back in the same order and treats
 * any nonzero Int as true.
 */
package com.evrolio.player

import android.os.Parcel
import android.os.Parcelable

data class EvroLioPlayerMetadata(
    val shouldAutoplay: Boolean,
    val shouldStartMuted: Boolean,
    val isMainContentPiece: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EvroLioPlayerMetadata> {
        override fun createFromParcel(parcel: Parcel) =
            EvroLioPlayerMetadata(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<EvroLioPlayerMetadata?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes must follow createFromParcel's read order of autoplay, muted, then main content;
        // for example (true, false, true) is written as 1, 0, 1.
        out.writeInt(
            shouldAutoplay.let {
                if (it) {
                    1
                } else {
                    0
                }
            }
        )
        out.writeInt(
            shouldStartMuted.let {
                if (it) {
                    1
                } else {
                    0
                }
            }
        )
        out.writeInt(
            isMainContentPiece.let {
                if (it) {
                    1
                } else {
                    0
                }
            }
        )
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
}
