/*
 * Carries DRM settings: scheme, license URL, a multi-session flag and optional key request
 * properties. It also writes them to an Android Parcel and reads them back. writeToParcel and
 * DrmConfigCreator.createFromParcel must keep the same order: scheme name, URL, multi-session int,
 * then the optional map.
 */
package com.ixrilio.android.player.media.drm

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class DrmConfig(
    val scheme: DrmScheme,
    val licenseUrl: String,
    val multiSession: Boolean = false,
    val keyRequestProperties: Map<String, String>? = null
) : Parcelable {

    /**
     * Each scheme is parcelled as its constant name, not its value string, so a parcel reads back
     * only while those names match.
     */
    enum class DrmScheme(val value: String) : Parcelable {
        WIDEVINE("widevine"),
        PLAY_READY("playready"),
        CLEAR_KEY("clearkey");

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        class DrmSchemeCreator : Parcelable.Creator<DrmScheme> {
            override fun createFromParcel(parcel: Parcel): DrmScheme {
                // valueOf throws IllegalArgumentException when the name read matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DrmScheme?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DrmScheme> = DrmSchemeCreator()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        scheme.writeToParcel(out, flags)
        out.writeString(licenseUrl)
        // Booleans go out as 1 or 0, and the reader takes any non-zero int as true.
        out.writeInt(if (multiSession) 1 else 0)
        // A null map is written as a single 0. Otherwise it writes 1, the entry count, then each
        // key and value in the map's iteration order.
        when (keyRequestProperties) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(keyRequestProperties.size)
                keyRequestProperties.forEach { (k, v) ->
                    out.writeString(k)
                    out.writeString(v)
                }
            }
        }
    }

    class DrmConfigCreator : Parcelable.Creator<DrmConfig> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DrmConfig {
            // The scheme's own creator reads the first string as the scheme name.
            val scheme = DrmScheme.CREATOR.createFromParcel(parcel)
            val licenseUrl = parcel.readString()!!
            val multiSession = parcel.readInt() != 0
            // A non-zero flag precedes the map's size and entries
            val keyRequestProperties = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were read, and a repeated key
                    // keeps the last value read.
                    val map = LinkedHashMap<String?, String?>(size)
                    repeat(size) { map[parcel.readString()] = parcel.readString() }
                    map
                }
            }
            // Keys and values are read as nullable strings and reach the declared Map<String,
            // String> type through the unchecked cast.
            return DrmConfig(scheme, licenseUrl, multiSession, keyRequestProperties as Map<String, String>?)
        }

        override fun newArray(size: Int): Array<DrmConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrmConfig> = DrmConfigCreator()
    }
}
