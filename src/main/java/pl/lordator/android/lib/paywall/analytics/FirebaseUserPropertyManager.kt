package pl.lordator.android.lib.paywall.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

/**
 * Keeps the analytics user properties about the subscription in step with the statuses the
 * paywall last found; does nothing unless the configuration asks for it.
 */
class FirebaseUserPropertyManager @Inject constructor(
    private val context: Context,
    private val paywallAccount: PaywallAccount,
    private val paywallConfiguration: PaywallConfiguration,
    private val paywallPreferences: PaywallPreferences
) {

    fun update(activeSubscriptionList: List<SubscriptionStatus>) {
        if (!paywallConfiguration.trackUserPropertiesWithFirebase) {
            return
        }
        val active = activeSubscriptionList.filter { it.isActive }
        val type = when {
            active.any { it.isInAppType } -> TYPE_IN_APP
            active.any { it.isExternalType } -> TYPE_EXTERNAL
            else -> TYPE_NONE
        }
        FirebaseAnalytics.getInstance(context).apply {
            setUserProperty(PROPERTY_SUBSCRIPTION_ACTIVE, active.isNotEmpty().toString())
            setUserProperty(PROPERTY_SUBSCRIPTION_TYPE, type)
            setUserProperty(PROPERTY_LOGGED_IN, paywallAccount.isLogged.toString())
            setUserProperty(
                PROPERTY_PREVIOUSLY_SUBSCRIBED,
                paywallPreferences.getHasPreviouslySubscribedInApp()?.toString()
            )
        }
    }

    private companion object {
        const val PROPERTY_SUBSCRIPTION_ACTIVE = "subscription_active"
        const val PROPERTY_SUBSCRIPTION_TYPE = "subscription_type"
        const val PROPERTY_LOGGED_IN = "paywall_logged_in"
        const val PROPERTY_PREVIOUSLY_SUBSCRIBED = "previously_subscribed"
        const val TYPE_IN_APP = "in_app"
        const val TYPE_EXTERNAL = "external"
        const val TYPE_NONE = "none"
    }
}
