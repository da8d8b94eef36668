/*
 * Pairs a resource id with an array of agreement numbers and gives the pair value equality over
 * the array's contents.
 */
package pl.lordator.android.lib.onetkonto.configuration.model

data class Agreement(
        val resId: Int,
        val agrements: Array<Int>
) {

    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Agreement

        if (resId != other.resId) return false
        if (!agrements.contentEquals(other.agrements)) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, so equal contents give equal hashes; e.g. resId 2 with an empty array
        // gives 2*31+1 = 63.
        return resId * HASH + agrements.contentHashCode()
    }

    companion object {

        private const val HASH = 31

    }

}
