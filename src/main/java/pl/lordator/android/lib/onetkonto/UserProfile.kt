/*
 * Carries a user's profile and its resource ids across an Android Parcel. writeToParcel and the
 * Parcel constructor must list the fields in the same order and with the same types, because a
 * Parcel is read by position.
 */
package pl.lordator.android.lib.onetkonto

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class UserProfile(val identity: String?,
                       val userUUID: String?,
                       val applicationId: Int,
                       var userId: Int,
                       val otherInformation: Int,
                       val status: Int,
                       val loginDate: Date,
                       var onetUserId: Long,
                       val email: String?,
                       val login: String?) : Parcelable {
    /**
     * Declared in the class body, so copy drops it and equals and hashCode ignore it.
     */
    var resourcesIds: Array<String> = arrayOf()

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            Date(parcel.readLong()),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()) {
        // The count comes after the ten constructor fields. For a count of 0 no array was written,
        // so nothing more is read and resourcesIds keeps its empty default.
        val size = parcel.readInt()
        if (size > 0) {
            resourcesIds = arrayOfNulls<String>(size) as Array<String>
            parcel.readStringArray(resourcesIds)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identity)
        parcel.writeString(userUUID)
        parcel.writeInt(applicationId)
        parcel.writeInt(userId)
        parcel.writeInt(otherInformation)
        parcel.writeInt(status)
        // The Date travels as epoch milliseconds and is rebuilt with Date(readLong()) at the
        // matching position.
        parcel.writeLong(loginDate.time)
        parcel.writeLong(onetUserId)
        parcel.writeString(email)
        parcel.writeString(login)
        parcel.writeInt(resourcesIds.size)
        // The array itself is only read back when it is non-empty
        if (resourcesIds.isNotEmpty()) {
            parcel.writeStringArray(resourcesIds)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Android Parcelable
         * mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile {
                return UserProfile(parcel)
            }

            override fun newArray(size: Int): Array<UserProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
