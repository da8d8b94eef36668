/*
 * Coordinates the app's paywall. When the paywall has a non-empty application id, it observes
 * active functionality and login events. Each functionality change, and each onResume, goes
 * through checkState, which posts the subscription status to LiveData and sets the toolbar buy
 * button's visibility, text and colours. Opening the paywall first stores a protected-content
 * handler in a static field on PaidActivity and then starts that activity. The button is attached
 * through its setter, and onDestroy drops it.
 */
package pl.lordator.android.lib.apptemplate.paywall

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.evrolio.logger.RingLogger
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedIn
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.typeface.cache.CustomTypefaceCache

@Singleton
class PaywallManager @Inject constructor(
    private val configuration: AppTemplateApplicationConfiguration.AppConfiguration,
    private val paywall: Paywall,
    private val paywallConfiguration: PaywallConfiguration,
    account: Account
) {
    /**
     * Passed to PaidActivity on every showPaywall call. It stays null until a caller sets it.
     */
    var variantName: String? = null

    /**
     * Assigning a button gives it the bold list typeface when that can be loaded, and makes a
     * click open the paywall. Assigning null only clears the field. Visibility is set only by
     * checkState, so a newly set button keeps its current visibility until the next state change
     * or onResume.
     */
    var buySubscriptionButton: Button? = null
        set(value) {
            value?.let { button ->
                CustomTypefaceCache.getFromAssets(
                    button.context,
                    button.resources.getString(pl.lordator.android.lib.sneak.peek.list.R.string.sneak_peek_typeface_bold)
                )?.also { typeface ->
                    button.setTypeface(typeface, Typeface.BOLD)
                }
                // Uses the clicked view's context and a fixed campaign code for this entry point.
                button.setOnClickListener { view ->
                    showPaywall(view.context, "app_buySubscription_button")
                }
            }

            field = value
        }

    /**
     * Receives paywall.subscriptionStatus on every checkState. Because postValue is used,
     * observers get it asynchronously on the main thread.
     */
    val subscriptionStatus = MutableLiveData<SubscriptionStatus>()

    /**
     * Read from configuration on each access, not cached.
     */
    private val subscriptionLinkPattern: List<String>
        get() = configuration.buySubscriptionFromLinkPattern

    /**
     * Shared handler used by the short showPaywall overload.
     */
    private val paywallProtectedContent = DefaultPaywallProtectedContent()

    init {
        // With an empty application id nothing is observed, and onResume skips checkState as well.
        if (isPayable()) {
            // observeForever registers without a lifecycle owner, and nothing here removes these
            // observers, so they live as long as this instance.
            paywall.activeFunctionalityLiveData.observeForever { checkState(it) }

            // Only login events are handled. Each one tells the paywall that the user logged in.
            account.accountEvent.observeForever { accountEvent ->
                when (accountEvent) {
                    is UserLoggedIn<*> -> {
                        paywall.onLoggedIn()
                    }
                }
            }
        }
    }

    /**
     * Opens the paywall for a specific article. afterShowContent runs when PaidActivity
     * initializes the protected content, before the default handler finishes that activity.
     */
    fun showPaywall(
        context: Context,
        detailUuid: String?,
        articleUrl: String?,
        targetPromotionCampaignCode: String?,
        afterShowContent: Runnable
    ) {
        // Written before start so that it is in place when the activity launches. Each call
        // replaces the previous handler.
        PaidActivity.paywallProtectedContent = object : DefaultPaywallProtectedContent() {
            override fun initialize(activity: Activity?) {
                afterShowContent.run()
                super.initialize(activity)
            }
        }

        PaidActivity.start(
            context,
            Functionality.PREMIUM_CONTENT,
            variantName,
            true,
            detailUuid,
            articleUrl,
            targetPromotionCampaignCode
        )
    }

    /**
     * Opens the paywall without article details, using the shared handler, which only finishes the
     * activity on initialize.
     */
    fun showPaywall(
        context: Context,
        targetPromotionCampaignCode: String? = null
    ) {
        PaidActivity.paywallProtectedContent = paywallProtectedContent

        PaidActivity.start(
            context,
            Functionality.PREMIUM_CONTENT,
            variantName,
            true,
            targetPromotionCampaignCode = targetPromotionCampaignCode
        )
    }

    /**
     * Worked case: the toolbar button is enabled and the map holds one in-app entry, but not every
     * configured functionality is active. The button then shows the alternative text, background
     * and colour. An empty map shows the standard buy text instead.
     */
    private fun checkState(activeFunctionality: Map<String, SubscriptionStatus>) {
        subscriptionStatus.postValue(paywall.subscriptionStatus)

        buySubscriptionButton?.let {
            // The button is hidden when the toolbar button is disabled in configuration, when only
            // external subscriptions are active, or when every configured functionality name is a
            // key in the map.
            it.visibility = if (
                !configuration.isBuySubscriptionButtonOnToolbar ||
                hasExternalSubscriptionOnly(activeFunctionality) ||
                hasAllFunctionalityActive(activeFunctionality)
            ) {
                View.GONE
            } else {
                if (activeFunctionality.isEmpty()) {
                    it.setText(R.string.buy_a_subscription)
                    it.setBackgroundResource(R.drawable.apptemplate_toolbar_buy_background)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.apptemplate_toolbar_buy_text_color))
                } else {
                    it.setText(R.string.buy_a_subscription_alternative)
                    it.setBackgroundResource(R.drawable.apptemplate_toolbar_buy_background_alternative)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.apptemplate_toolbar_buy_text_color_alternative))
                }

                View.VISIBLE
            }
        }
    }

    private fun hasAllFunctionalityActive(activeFunctionality: Map<String, SubscriptionStatus>): Boolean {
        // Compares map keys with the configured functionality names. With an empty configuration
        // list, containsAll is true, so the button is always hidden.
        return activeFunctionality.keys.containsAll(configuration.nonUpdateableFunctionalitiesConfig.map { it.name })
    }

    // True when there is at least one external subscription and no in-app one.
    private fun hasExternalSubscriptionOnly(activeFunctionality: Map<String, SubscriptionStatus>): Boolean {
        val externalSubscriptions = activeFunctionality.filterValues { it.isExternalType }
        if (externalSubscriptions.isNotEmpty()) {
            // An entry that is both external and in-app counts as in-app, which keeps the result
            // false.
            return activeFunctionality.filterValues { it.isInAppType }.isEmpty()
        }

        return false
    }

    /**
     * Reports the landingPage category with an empty tag, and finishes the given activity on
     * initialize. A null activity is ignored.
     */
    open class DefaultPaywallProtectedContent : PaywallProtectedContent {
        override fun getCategory(): String {
            return "landingPage"
        }

        override fun getTag(): String {
            return ""
        }

        override fun initialize(activity: Activity?) {
            activity?.finish()
        }
    }

    /**
     * The paywall counts as set up only when its application id is non-empty.
     */
    private fun isPayable() = paywallConfiguration.applicationId.isNotEmpty()

    /**
     * Shadows String.matches inside this class. The whole string must match, the pattern is
     * compiled on every call, and an invalid pattern throws.
     */
    private fun String.matches(regex: String) = Regex(regex).matches(this)

    /**
     * Tests host plus path, with no scheme or query, against each configured pattern and returns
     * on the first match. Example: a URI with host a.b, path /buy and a query is tested as
     * "a.b/buy". With no host, the tested text begins with "null".
     */
    fun isSubscriptionUrl(uri: String): Boolean {
        if (subscriptionLinkPattern.isNotEmpty() && uri.isNotEmpty()) {
            val parsedUri = Uri.parse(uri)
            val url = parsedUri.host + parsedUri.path

            subscriptionLinkPattern.forEach {
                if (url.matches(it)) {
                    RingLogger.warning("PianoDeepLinksHandler on check isBuySubscriptionLink() for url $uri match pattern $it")
                    return true
                }
            }
            RingLogger.warning("PianoDeepLinksHandler on check isBuySubscriptionLink() for url $uri not match any pattern")
        } else {
            RingLogger.warning("PianoDeepLinksHandler on check isBuySubscriptionLink() for url $uri subscriptionLinkPattern is empty!")
        }

        return false
    }

    /**
     * Drops the button reference so the manager no longer holds a destroyed view.
     */
    fun onDestroy() {
        buySubscriptionButton = null
    }

    /**
     * Re-applies the state from paywall.activeFunctionality, for example to a button that was set
     * after the last change.
     */
    fun onResume() {
        if (isPayable()) {
            checkState(paywall.activeFunctionality)
        }
    }

}
