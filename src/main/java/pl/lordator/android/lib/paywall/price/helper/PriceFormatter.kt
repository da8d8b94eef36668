/*
 * Turns a subscription period in ISO 8601 duration form, such as P1Y or P2W, into a unit letter
 * and a count in the smallest unit present. Designators are stripped from the front one by one, so
 * parsing only works in year, month, week, day order.
 */
package pl.lordator.android.lib.paywall.price.helper

class PriceFormatter() {

    fun readPricePeriod(pricePeriodWithPrefix: String): Pair<String, Int> {
        var remainingString = pricePeriodWithPrefix
        var y = 0
        var mo = 0
        var w = 0
        var d = 0

        remainingString = remainingString.removePrefix("P")
        if (remainingString.contains("Y")) {
            val y0 = remainingString.substringBefore("Y")
            remainingString = remainingString.substringAfter("Y")
            // A non-numeric part before a designator is still consumed but counts as zero.
            if (y0.toIntOrNull() != null) {
                y = y0.toInt()
            }
        }

        if (remainingString.contains("M")) {
            val m0 = remainingString.substringBefore("M")
            remainingString = remainingString.substringAfter("M")
            if (m0.toIntOrNull() != null) {
                mo = m0.toInt()
            }
        }

        if (remainingString.contains("W")) {
            val w0 = remainingString.substringBefore("W")
            remainingString = remainingString.substringAfter("W")
            if (w0.toIntOrNull() != null) {
                w = w0.toInt()
            }
        }

        val d0 = remainingString.substringBefore("D")
        if (remainingString.contains("D") && d0.toIntOrNull() != null) {
            d = d0.toInt()

        }
        // Larger units are folded into the smallest nonzero one with fixed ratios: P1Y2M gives
        // ("M", 14) and P1W3D gives ("D", 10). Input with no positive number yields ("D", 0).
        if (d > 0) {
            return Pair("D", d + (7 * w) + (30 * mo) + (365 * y))
        } else if (w > 0) {
            return Pair("W", w + (4 * mo) + (52 * y))
        } else if (mo > 0) {
            return Pair("M", mo + (12 * y))
        } else if (y > 0) {
            return Pair("Y", y)
        } else {
            return Pair("D", 0)
        }
    }
}
