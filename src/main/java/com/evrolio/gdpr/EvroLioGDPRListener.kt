package com.evrolio.gdpr

interface EvroLioGDPRListener {
    /** The user saved new consents. */
    fun onConsentsUpdated()

    fun onError(code: EvroLioGDPRError, message: String)
}
