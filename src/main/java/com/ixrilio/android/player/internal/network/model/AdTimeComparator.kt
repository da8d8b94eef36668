/*
 * Orders ads by ascending time, so post-roll entries with time -1 sort first.
 */
package com.ixrilio.android.player.internal.network.model

internal class AdTimeComparator : Comparator<Ad2> {
    override fun compare(left: Ad2, right: Ad2): Int {
        return compareValues(left.time, right.time)
    }
}
