/*
 * Turns the parsed ad list into ordered ad breaks for the player and carries that list through a
 * Parcel. adBreaks is rebuilt on each access. Ads are sorted by time; time 0 yields at most one
 * pre-roll and -1 at most one post-roll, and mid-roll ads sharing a time are grouped into one
 * break.
 */
package com.ixrilio.android.player.internal.network.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrilio.android.player.media.ad.AdBreak

internal data class Ima(private val ads: ArrayList<Ad2>?) : Parcelable {

    val adBreaks: ArrayList<AdBreak>
    get() {
        val adBreaks = ArrayList<AdBreak>()
        // When ads is null, sortedAds stays null, the loop never runs, and an empty list is
        // returned.
        val sortedAds = ads?.sortedWith(AdTimeComparator())
        var preRollAdded = false
        var postRollAdded = false
        // Example: the times [-1, 0, 0, 30, 30, 60] give a POST break with the -1 tag, then a PRE
        // break with the first 0 tag (the second 0 is dropped), then a break at 30 holding two
        // tags, then one at 60.
        sortedAds?.forEachIndexed { index, ad ->
            if (ad.time == Ad2.TIME_START) {
                if (!preRollAdded) {
                    adBreaks.add(AdBreak(ad.adTagUrl, AdBreak.Roll.PRE))
                    preRollAdded = true
                }
                return@forEachIndexed
            } else if (ad.time == Ad2.TIME_END) {
                if (!postRollAdded) {
                    adBreaks.add(AdBreak(ad.adTagUrl, AdBreak.Roll.POST))
                    postRollAdded = true
                }
                return@forEachIndexed
            }
            // This compares with the previous sorted ad rather than with the last break. Equal
            // mid-roll times are adjacent after sorting, so they join a single break.
            if (index != 0 && ad.time == sortedAds[index - 1].time) {
                // When the previous ad has the same time, it created or joined the last break.
                // That break's tag list came from arrayListOf, so it can grow.
                adBreaks.last().adTags.add(ad.adTagUrl)
            } else{
                adBreaks.add(AdBreak(arrayListOf(ad.adTagUrl), ad.time))
            }
        }
        return adBreaks
    }

    class ImaCreator : Parcelable.Creator<Ima> {
        override fun createFromParcel(parcel: Parcel): Ima {
            return Ima(parcel)
        }

        override fun newArray(size: Int): Array<Ima?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ima> = ImaCreator()
    }

    // a presence flag, then the list size and the ads
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            if (this == 0) return@run null
            val size = parcel.readInt()
            ArrayList<Ad2>(size).apply {
                repeat(size)  { add(Ad2.CREATOR.createFromParcel(parcel))}
            }
        })

    override fun describeContents(): Int = 0
    /**
     * Must stay in step with the parcel constructor: either 1, the size and each ad, or a lone 0
     * for null ads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            ads?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { ad -> ad.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
    }
}
