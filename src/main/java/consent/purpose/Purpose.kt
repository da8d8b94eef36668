/*
 * Wraps a purpose alias in an inline value class with four predefined constants; custom purposes
 * come only through create, which rejects blank, overlong or reserved aliases.
 */
package consent.purpose

@JvmInline
value class Purpose private constructor(private val alias: String) : Comparable<Purpose> {

    override fun compareTo(other: Purpose): Int {
        return alias.compareTo(other.alias)
    }

    companion object PurposeCompanion {
        private val KNOWN_ALIASES = arrayOf("AM", "CP", "AD", "PR", "DL")

        val AUDIENCE_MEASUREMENT = Purpose(alias = "AM")
        val CONTENT_PERSONALISATION = Purpose(alias = "CP")
        val ADVERTISING = Purpose(alias = "AD")
        val PERSONAL_RELATIONSHIP = Purpose(alias = "PR")

        fun create(alias: String): Purpose {
            require(!alias.isBlank() && alias.length <= 32) { "Invalid custom purpose" }
            // The alias is upper-cased only for this check, so "am" is rejected like "AM", while
            // an accepted alias keeps its given case.
            require(alias.uppercase() !in KNOWN_ALIASES) { "Invalid custom purpose" }
            return Purpose(alias)
        }
    }
}
