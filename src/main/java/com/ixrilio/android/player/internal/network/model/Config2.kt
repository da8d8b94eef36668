/*
 * Models a player configuration parsed by Gson and passed through a Parcel: ad setup, metadata,
 * playback flags, subtitles, source and poster. The Parcel layout is hand-written. Each nullable
 * field is preceded by a 1/0 presence int, and booleans travel as ints. The parcel constructor
 * must read in exactly the order writeToParcel writes, or every later field is read from the wrong
 * position. DRM settings and the playable URL are both resolved by the private Source.
 */
package com.ixrilio.android.player.internal.network.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrilio.android.player.event.model.Metadata
import com.ixrilio.android.player.media.drm.DrmConfig
import com.google.gson.annotations.SerializedName

internal data class Config2(
    val ima: Ima?,
    val metadata: Metadata?,
    val preload: String,
    val autoplay: Int?,
    val dvr: Boolean?,
    val live: Boolean?,
    @SerializedName("subtitles") val subtitleTracks: Subtitles?,
    private val src: Source,
    @SerializedName("poster") private val posterRaw: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config2> = ConfigCreator()
    }

    constructor(parcel: Parcel) : this(
        with(parcel) { if (readInt() == 0) null else Ima.CREATOR.createFromParcel(this) },
        with(parcel) { if (readInt() == 0) null else Metadata.CREATOR.createFromParcel(this) },
        with(parcel) { readString()!! },
        with(parcel) { if (readInt() == 0) null else readInt() },
        with(parcel) { if (readInt() == 0) null else readInt() != 0 },
        with(parcel) { if (readInt() == 0) null else readInt() != 0 },
        with(parcel) { if (readInt() == 0) null else Subtitles.CREATOR.createFromParcel(this) },
        with(parcel) { Source.CREATOR.createFromParcel(this) },
        with(parcel) { readString() },
        )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        ima?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)

        metadata?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)

        writeString(preload)

        // A presence flag keeps null and 0 distinct: null writes a lone 0, while autoplay = 0
        // writes 1 and then 0.
        autoplay?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)

        // dvr = false writes 1 and then 0, while dvr = null writes a single 0, so the reader knows
        // whether a second int follows.
        dvr?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)

        live?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)

        subtitleTracks?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)

        // src is non-null and written with no flag, and the constructor reads it directly with
        // Source.CREATOR.
        src.writeToParcel(dest, flags)

        // Parcel.writeString accepts null and readString returns it, so posterRaw needs no
        // presence flag.
        writeString(posterRaw)
    }

    override fun toString(): String =
        "Config(ima=$ima, metadata=$metadata, preload=$preload, autoplay=$autoplay, dvr=$dvr, live=$live, " +
            "subtitleTracks=$subtitleTracks, src=$src, posterRaw=$posterRaw)"

    class ConfigCreator : Parcelable.Creator<Config2> {
        override fun createFromParcel(parcel: Parcel): Config2 = Config2(parcel)
        override fun newArray(size: Int): Array<Config2?> = arrayOfNulls(size)
    }

    fun getDrmConfig(): DrmConfig? = src.getDrmConfig()

    fun getSrcUrl(): String? = src.getPlayableUrl()

    /**
     * Follows the same rule as Ad2.adTagUrl, except that a null poster stays null.
     */
    val posterUrl: String?
        get() = if (posterRaw == null) {
            null
        } else if (posterRaw.startsWith("http")) {
            posterRaw
        } else {
            "https:${posterRaw}"
        }

}
