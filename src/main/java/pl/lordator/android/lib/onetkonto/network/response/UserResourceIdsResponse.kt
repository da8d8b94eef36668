/*
 * Holds a user's resource identifiers and user id, both nullable, with equality and hashing based
 * on array contents so two instances holding equal arrays match.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class UserResourceIdsResponse(
    // Identyfikatory zasobów użytkownika
    val resourceIds: Array<String>? = null,
    // Unikalny identyfikator użytkownika OneTKonto
    val userId: Int?  = null
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserResourceIdsResponse

        // Two null arrays count as equal; one null and one non-null do not.
        if (resourceIds != null) {
            if (other.resourceIds == null) return false
            if (!resourceIds.contentEquals(other.resourceIds)) return false
        } else if (other.resourceIds != null) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resourceIds?.contentHashCode() ?: 0
        // A null userId hashes as 0, which keeps hashing consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (userId ?: 0)
        return result
    }
}
