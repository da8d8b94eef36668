package com.evrolio.tracking.data.paid

/**
 * Likelihood-to-subscribe and likelihood-to-cancel scores; either may be unknown.
 */
data class LikelihoodData(
    val ltsLikelihood: Int?,
    val ltcLikelihood: Int?
)
