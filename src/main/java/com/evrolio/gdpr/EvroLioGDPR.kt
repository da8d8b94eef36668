package com.evrolio.gdpr

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.evrolio.gdpr.internal.ui.ConsentActivity

/**
 * Keeps the user's consent decision for one tenant and site in the application's preferences and
 * opens the screens where the user makes or changes it.
 */
class EvroLioGDPR private constructor() {

    companion object {
        private const val PREFERENCES_NAME = "evrolio_gdpr"
        /** The TCF vendor ids the publisher's vendors go by: Gemius. */
        private val VENDOR_IDS = listOf(328)
        /** The purposes of the TCF v2.2 policy. */
        private const val PURPOSES = 11
        private val instance = EvroLioGDPR()

        @JvmStatic
        fun getInstance(): EvroLioGDPR = instance
    }

    /** Told about saved consents and errors. */
    var evroLioGDPRListener: EvroLioGDPRListener? = null

    internal var uiConfig: EvroLioGDPRUIConfig? = null
        private set

    private var applicationContext: Context? = null
    private var preferences: SharedPreferences? = null
    private var consentsKey: String = ""

    fun initialize(context: Context, tenantId: String, brandName: String, uiConfig: EvroLioGDPRUIConfig) {
        applicationContext = context.applicationContext
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        consentsKey = "vendor_consents_${tenantId}_$brandName"
        this.uiConfig = uiConfig
    }

    /** False until the user accepted; also false before initialize. */
    fun areVendorConsentsGiven(): Boolean = preferences?.getBoolean(consentsKey, false) ?: false

    /**
     * Tells whether the user still has to decide: once a decision is stored the consents are up
     * to date, otherwise the form is ready to be shown.
     */
    fun shouldShowConsentForm(listener: ConsentFormListener) {
        val preferences = preferences
        if (preferences == null) {
            notInitialized("shouldShowConsentForm")
        } else if (preferences.contains(consentsKey)) {
            listener.onConsentsUpToDate()
        } else {
            listener.onReadyToShowForm()
        }
    }

    fun createShowWelcomeScreenIntent(context: Context): Intent =
        ConsentActivity.createIntent(context, ConsentActivity.Screen.WELCOME)

    fun createShowSettingsScreenIntent(context: Context): Intent =
        ConsentActivity.createIntent(context, ConsentActivity.Screen.SETTINGS)

    internal fun saveConsents(vendorConsentsGiven: Boolean) {
        val preferences = preferences
        if (preferences == null) {
            notInitialized("saveConsents")
            return
        }
        preferences.edit().putBoolean(consentsKey, vendorConsentsGiven).apply()
        // As a TCF CMP does, in the default preferences where the vendors' SDKs read them (the character at n - 1 tells
        // vendor or purpose n), and the publisher's own ad consent
        PreferenceManager.getDefaultSharedPreferences(applicationContext!!).edit()
            .putInt("IABTCF_gdprApplies", 1)
            .putString("IABTCF_VendorConsents",
                (1..VENDOR_IDS.max()).joinToString("") { if (vendorConsentsGiven && it in VENDOR_IDS) "1" else "0" })
            .putString("IABTCF_PurposeConsents", (if (vendorConsentsGiven) "1" else "0").repeat(PURPOSES))
            .putInt("EvroLio_VendorsConsent", if (vendorConsentsGiven) 1 else 0)
            .apply()
        evroLioGDPRListener?.onConsentsUpdated()
    }

    private fun notInitialized(call: String) {
        evroLioGDPRListener?.onError(EvroLioGDPRError.NOT_INITIALIZED, "$call called before initialize")
    }
}
