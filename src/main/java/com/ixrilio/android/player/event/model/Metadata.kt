package com.ixrilio.android.player.event.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Model class for metadata for the video.
 *
 * @property title title of the video
 * @property subtitle subtitle, or description of the video.
 * @property mediaId media id
 * @property sitegroupId sitegroup id
 * @property siteId site id
 * @property playerId player id
 * @property categoryId category id
 * @property categoryName category name
 */
data class Metadata(
    val title: String?,
    val subtitle: String?,
    @SerializedName("media_id")
    val mediaId: String?,
    @SerializedName("sitegroup_id")
    val sitegroupId: String?,
    @SerializedName("site_id")
    val siteId: String?,
    @SerializedName("player_id")
    val playerId: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("category_name")
    val categoryName: String?): Parcelable {

    companion object CREATOR : Parcelable.Creator<Metadata> {
        /**
         * Fields are read back in the same order writeToParcel writes them; reordering either side
         * without the other swaps values, since every field is a nullable String and nothing
         * catches the mismatch.
         */
        override fun createFromParcel(source: Parcel) = Metadata(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        /**
         * Creates a typed array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Writes all eight fields in constructor order; a null field is written as null and read back
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(mediaId)
        dest.writeString(sitegroupId)
        dest.writeString(siteId)
        dest.writeString(playerId)
        dest.writeString(categoryId)
        dest.writeString(categoryName)
    }
}
