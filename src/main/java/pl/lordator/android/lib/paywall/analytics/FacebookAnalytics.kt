package pl.lordator.android.lib.paywall.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.play.data.isActive

/**
 * Reports the paywall's sign-in and purchase steps as app events. Whether they are sent at all is
 * up to the SDK's own settings, which the app configures at start.
 */
class FacebookAnalytics(context: Context) {

    private val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(context) }

    fun onLoggedIn() {
        logger.logEvent(EVENT_LOGGED_IN)
    }

    /**
     * The url of the offer the user chose to buy.
     */
    fun onAddToCard(url: String) {
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            Bundle().apply { putString(AppEventsConstants.EVENT_PARAM_CONTENT, url) }
        )
    }

    /**
     * Only an active purchase is reported.
     */
    fun onPurchase(subscriptionResult: SubscriptionResult) {
        if (!subscriptionResult.isActive) {
            return
        }
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_SUBSCRIBE,
            Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, subscriptionResult.sku)
                putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, subscriptionResult.orderId)
            }
        )
    }

    private companion object {
        const val EVENT_LOGGED_IN = "paywall_logged_in"
    }
}
