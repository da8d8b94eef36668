package com.evrolio.gdpr

/**
 * Answer of [EvroLioGDPR.shouldShowConsentForm].
 */
interface ConsentFormListener {
    /** The user has already decided; no form is needed. */
    fun onConsentsUpToDate()

    /** The user has not decided yet; the welcome screen should be shown. */
    fun onReadyToShowForm()
}
