/*
 * Converts a period string such as "P1W3D" into a number of days, counting each week as seven.
 */
package pl.lordator.android.lib.paywall.price

internal class PriceFormatter {
        /**
         * Only the "P" prefix and the W and D markers are understood. A string like "P1M" has
         * neither marker, so it gives weeks "0" and unparsable days, returning 0.
         */
        fun readPricePeriodInDays(pricePeriodWithPrefix: String): Int {
            val pricePeriod = pricePeriodWithPrefix.removePrefix("P")

            val weeks: String
            val days: String

            when {
                pricePeriod.contains(WEEK_PREFIX) && pricePeriod.contains(DAY_PREFIX) -> {
                    weeks = pricePeriod.substringBefore(WEEK_PREFIX)
                    // Takes the text between W and the final character. "1W3D" gives "3", which
                    // assumes D is the last character.
                    days = pricePeriod.substring(
                        pricePeriod.indexOf(WEEK_PREFIX) + 1,
                        pricePeriod.length - 1
                    )
                }
                pricePeriod.contains(WEEK_PREFIX) -> {
                    weeks = pricePeriod.substringBefore(WEEK_PREFIX)
                    days = "0"
                }
                else -> {
                    days = pricePeriod.substringBefore(DAY_PREFIX)
                    weeks = "0"
                }
            }

            val weeksInt = weeks.toIntOrNull()
            val daysInt = days.toIntOrNull()

            return when {
                // "P1W3D" gives 7 * 1 + 3 = 10, "P2W" gives 14, and "P5D" gives 5.
                weeksInt != null && daysInt != null -> WEEK_DAYS * weeksInt + daysInt
                weeksInt != null -> WEEK_DAYS * weeksInt
                else -> daysInt!!
            }
        }

        companion object {
            private const val WEEK_PREFIX = "W"
            private const val WEEK_DAYS = 7
            private const val DAY_PREFIX = "D"
        }
    }
