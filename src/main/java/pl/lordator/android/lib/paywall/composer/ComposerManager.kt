package pl.lordator.android.lib.paywall.composer

import android.content.Context
import com.evrolio.logger.RingLogger
import io.piano.android.composer.ComposerException
import io.piano.android.composer.model.User
import io.reactivex.Observable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.PaywallDelegate
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics
import pl.lordator.android.lib.paywall.composer.data.ComposerParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.helper.PriceUrlAdder
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier
import pl.lordator.android.lib.paywall.toFunctionality

/**
 * Returns null for a null date; otherwise an ISO-like string with a numeric offset, such as
 * 2020-01-02T03:04:05+0100.
 */
fun Date?.toStringFormat(): String? {
    return if (this != null) {
        val dateFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault()
        )
        dateFormat.format(this)
    } else {
        null
    }
}

/**
 * Runs the Piano composer for the paywall. The Piano Composer SDK is only a stand-in here that
 * reaches no Piano host, so every flow ends as a composer failure does: the content opens only for
 * an active subscription of the requested functionality, otherwise the error goes to the caller.
 * No Piano user is created.
 */
class ComposerManager @Inject internal constructor(
    private val context: Context,
    private val configuration: PaywallConfiguration,
    private val playAccessVerifier: PlayAccessVerifier,
    private val account: PaywallAccount,
    private val priceUrlAdder: PriceUrlAdder,
    private val termsAndPricesFetcher: TermsAndPricesFetcher,
    private val paywallPreferences: PaywallPreferences,
    private val paidEventAnalytics: PaidEventAnalytics
) {
    private var paywallDelegate: PaywallDelegate? = null

    fun initialize() {
        RingLogger.info("Composer initialized for application ${configuration.applicationId}", logCategory)
    }

    fun setPaywallDelegate(delegate: PaywallDelegate) {
        paywallDelegate = delegate
    }

    /**
     * Emits the Piano user made for the logged account; nothing when Piano reports none.
     */
    fun createPianoUser(): Observable<User> = Observable.empty()

    /**
     * With access the result holds no composer actions, so the content opens.
     */
    fun executeComposerFlow(composerParams: ComposerParams): Observable<ComposerResults> =
        Observable.fromCallable {
            RingLogger.info("Execute composer for ${composerParams.requestParams.id}", logCategory)
            val hasAccess = toFunctionality(
                configuration,
                paywallPreferences.subscriptionStatusList,
                paywallPreferences.readFunctionalityProductsIdMap()
            ).containsKey(composerParams.functionalityId)
            if (!hasAccess) throw ComposerException("Piano composer not available")
            ComposerResults()
        }
}
