/*
 * An ad break placed either by roll with one tag or by offset with several tags.
 */
package com.ixrilio.android.player.media.ad

class AdBreak {
    enum class Roll {
        PRE, POST
    }
    val adTags: ArrayList<String>
        get() {
            return field
        }
    /**
     * Each constructor sets exactly one of roll and offset, and leaves the other null.
     */
    val roll: Roll?
    val offset: Long?

    constructor(adTag: String, roll: Roll) {
        adTags = arrayListOf(adTag)
        this.roll = roll
        offset = null
    }

    constructor(adTags: ArrayList<String>, offset: Long) {
        this.adTags = adTags
        roll = null
        this.offset = offset
    }
}
