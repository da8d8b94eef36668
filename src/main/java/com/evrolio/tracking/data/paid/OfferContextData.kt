package com.evrolio.tracking.data.paid

/**
 * Where the offer was shown: the promotion campaign code and how much of the content was closed.
 */
data class OfferContextData(
    val source: String,
    val closurePercentage: Int?
)
