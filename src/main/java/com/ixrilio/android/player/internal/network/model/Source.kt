/*
 * Holds a player source that may arrive in one of four shapes (a URL string, a list of URL
 * strings, one structured object or a list of them) and reduces it to one playable URL and an
 * optional Widevine DRM setup. getPlayableUrl checks the fields in a fixed order and returns from
 * the first one that is set. getDrmConfig looks only at the structured fields and uses the same
 * pickSrcObject rule, so for a list both calls land on the same Src. Writing to and reading from a
 * Parcel must keep the same field order, with an int flag of 0 or 1 ahead of each nullable
 * structured field.
 */
package com.ixrilio.android.player.internal.network.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.C
import androidx.media3.common.util.Util
import com.ixrilio.android.player.media.drm.DrmConfig
import com.google.gson.annotations.SerializedName

private const val WIDEVINE_DRM = "widevine"

/**
 * Represents the media source for a Flow player.
 *
 * This model supports a simple URL string, a list of URL strings, a single source object
 * or a list of source objects.
 */
data class Source(
    /**
     * A single source URL string.
     */
    var srcString: String? = null,
    
    /**
     * A list of source URL strings.
     */
    var srcStringArray: ArrayList<String>? = null,
    
    /**
     * A single structured source object.
     */
    var srcObject: Src? = null,
    
    /**
     * A list of structured source objects.
     */
    var srcObjectArray: ArrayList<Src>? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. Each structured field is preceded
     * by a flag, and for the list a count follows the flag, so a written list of two Src objects
     * reads back as 1, 2, then two Src records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else Src.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Src>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Src.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * A null structured field is written as a 0 flag and nothing more, so the reader can tell null
     * apart from an empty list, which is written as 1 followed by a count of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcString)
        parcel.writeStringList(srcStringArray)
        if (srcObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            srcObject?.writeToParcel(parcel, flags)
        }
        if (srcObjectArray == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(srcObjectArray?.size ?: 0)
            srcObjectArray?.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel): Source {
            return Source(parcel)
        }

        override fun newArray(size: Int): Array<Source?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Represents a structured source object.
     *
     * @property src The source URL.
     * @property type The type of the source.
     * @property drm Optional DRM configuration for the source. Key is the DRM system name (e.g. "widevine").
     */
    data class Src(
        val src: String,
        val type: String,
        val drm: HashMap<String, Drm>?
    ) : Parcelable {
        /**
         * Contains information about the DRM protection scheme.
         *
         * @property licenseServer The URL of the license server.
         */
        data class Drm(
            @SerializedName("license_server")
            val licenseServer: String
        ) : Parcelable {
            /**
             * Expects the single string written by writeToParcel; a null read throws at the !!.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(licenseServer)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Drm> {
                override fun createFromParcel(parcel: Parcel): Drm {
                    return Drm(parcel)
                }

                override fun newArray(size: Int): Array<Drm?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Mirrors Src.writeToParcel: two strings, then a presence flag and, if set, a count
         * followed by key and Drm pairs. A null string for src or type makes the !! throw.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else HashMap<String, Drm>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val key = parcel.readString() ?: ""
                    val value = Drm.CREATOR.createFromParcel(parcel)
                    put(key, value)
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(src)
            parcel.writeString(type)
            if (drm == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(drm.size)
                drm.forEach { (key, value) ->
                    parcel.writeString(key)
                    value.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Src> {
            override fun createFromParcel(parcel: Parcel): Src = Src(parcel)
            override fun newArray(size: Int): Array<Src?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns from the first non-null field in the order srcString, srcStringArray, srcObject,
     * srcObjectArray. A non-null but empty srcStringArray returns null without looking at the
     * object fields. For ["a.mp4", "b.m3u8"] the result is "b.m3u8", since the .m3u8 extension is
     * inferred as HLS.
     */
    fun getPlayableUrl(): String? {
        srcString?.let { return it }
        // Prefer an HLS URL, else the first one
        srcStringArray?.let { array ->
            return array.firstOrNull { isHlsUrl(it) } ?: array.firstOrNull()
        }
        // A single object protected only by a DRM other than Widevine is skipped here, and the
        // lookup falls through to srcObjectArray.
        srcObject?.let { singleSrc ->
            if (singleSrc.drm == null || singleSrc.drm.hasWidevine()) {
                return singleSrc.src
            }
        }
        // Gives null when no entry is free of DRM or carries a Widevine entry.
        srcObjectArray?.let { array ->
            return pickSrcObject(array)?.src
        }
        return null
    }

    /**
     * Unlike getPlayableUrl, a non-null srcObject always ends the lookup here, so a single object
     * with only non-Widevine DRM yields null instead of consulting the list. A chosen source
     * without DRM also yields null.
     */
    fun getDrmConfig(): DrmConfig? {
        srcObject?.let { return it.toDrmConfig() }
        srcObjectArray?.let { array ->
            return pickSrcObject(array)?.toDrmConfig()
        }
        return null
    }

    // Picks a source without DRM or with Widevine, preferring an HLS one
    private fun pickSrcObject(array: ArrayList<Src>): Src? {
        // Given [A with only a non-Widevine key, B.mp4 without DRM, C.m3u8 with a "Widevine" key],
        // A is dropped and C wins over B as the HLS match.
        val candidates = array.filter { it.drm == null || it.drm.hasWidevine() }
        return candidates.firstOrNull { isHlsUrl(it.src) } ?: candidates.firstOrNull()
    }

    private fun HashMap<String, Src.Drm>.hasWidevine(): Boolean {
        return findWidevineDrm() != null
    }

    private fun HashMap<String, Src.Drm>.findWidevineDrm(): Src.Drm? {
        // Matches the key case-insensitively, so "Widevine" and "WIDEVINE" both count. If several
        // keys match, the first in the map's iteration order is used.
        return entries.firstOrNull { it.key.equals(WIDEVINE_DRM, ignoreCase = true) }?.value
    }

    private fun Src.toDrmConfig(): DrmConfig? {
        val drm = drm ?: return null
        if (!drm.hasWidevine()) return null
        val widevineDrm = drm.findWidevineDrm() ?: return null
        return DrmConfig(
            scheme = DrmConfig.DrmScheme.WIDEVINE,
            licenseUrl = widevineDrm.licenseServer
        )
    }

    private fun isHlsUrl(mediaUrl: String): Boolean {
        // Media3 infers the type from the URI, mainly its path extension, so a URL ending in .m3u8
        // counts as HLS while one without a recognised extension does not.
        return Util.inferContentType(Uri.parse(mediaUrl)) == C.TYPE_HLS
    }
}
