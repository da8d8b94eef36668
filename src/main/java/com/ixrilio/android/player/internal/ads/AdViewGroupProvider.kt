/*
 * Wraps a function that supplies the ad container, so Media3 can get it through AdViewProvider;
 * the function is called again on every request. To be Parcelable, it writes the function to the
 * parcel as a Serializable and reads it back into a new wrapper.
 */
package com.ixrilio.android.player.internal.ads

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import androidx.media3.common.AdViewProvider
import java.io.Serializable

internal class AdViewGroupProvider(
    private val provider: () -> ViewGroup
) : AdViewProvider, Parcelable {
    override fun getAdViewGroup(): ViewGroup = this.provider()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(provider as Serializable)

    companion object CREATOR : Parcelable.Creator<AdViewGroupProvider> {
        override fun createFromParcel(parcel: Parcel): AdViewGroupProvider =
            AdViewGroupProvider(
                parcel.readSerializable() as () -> ViewGroup
            )

        override fun newArray(size: Int): Array<AdViewGroupProvider?> =
            arrayOfNulls<AdViewGroupProvider>(size)
    }
}
