/*
 * Wraps a temporary code string and a list of resource ids, and moves both through an Android
 * Parcel. writeToParcel writes the code, then the id count, then the ids, and the Parcel
 * constructor reads them back in that same order.
 */
package pl.lordator.android.lib.onetkonto

import android.os.Parcel
import android.os.Parcelable

data class TemporaryCode(val tempCode: String?) : Parcelable {
    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy all leave
     * it out.
     */
    var resourcesIds: Array<String> = arrayOf()

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(parcel.readString()) {
        val size = parcel.readInt()
        if (size > 0) {
            resourcesIds = arrayOfNulls<String>(size) as Array<String>
            parcel.readStringArray(resourcesIds)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tempCode)
        parcel.writeInt(resourcesIds.size)
        // The array itself is only read back when it is non-empty
        if (resourcesIds.isNotEmpty()) {
            parcel.writeStringArray(resourcesIds)
        }
    }

    companion object CREATOR : Parcelable.Creator<TemporaryCode> {
        override fun createFromParcel(parcel: Parcel): TemporaryCode {
            return TemporaryCode(parcel)
        }

        override fun newArray(size: Int): Array<TemporaryCode?> {
            return arrayOfNulls(size)
        }
    }
}
