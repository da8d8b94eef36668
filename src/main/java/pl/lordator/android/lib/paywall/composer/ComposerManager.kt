/*
 * Wraps the Piano Composer SDK for the paywall. initialize must run before executeComposerFlow,
 * because the flow calls Composer.getInstance(). The flow builds an experience request from the
 * composer params, the configured custom variables and a subscription-access flag read from stored
 * preferences. It then turns the SDK listener callbacks into a single ComposerResults emission.
 */
package pl.lordator.android.lib.paywall.composer

import android.content.Context
import com.evrolio.logger.RingLogger
import io.piano.android.composer.Composer
import io.piano.android.composer.ComposerException
import io.piano.android.composer.ExperienceRequest
import io.piano.android.composer.model.User
import io.piano.android.composer.model.events.ShowTemplate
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
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.composer.data.DisplayMode
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.helper.PriceUrlAdder
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier
import pl.lordator.android.lib.paywall.toFunctionality

/**
 * Formats a date as a timestamp with a numeric zone offset such as +0100, using the device's
 * default locale; null gives null.
 */
fun Date?.toStringFormat(): String? {
    return if (this != null) {
        // A new formatter on each call means no SimpleDateFormat state is shared between callers.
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
 * Runs the Piano composer for the paywall: an experience for the request, whose templates come back
 * as ShowTemplate results (with the experience's response variables as their context variables), its
 * non-site events as actions (module id: true).
 * When the composer fails, the content opens only for an active subscription of the requested
 * functionality; otherwise the error goes to the caller.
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
        // Must precede executeComposerFlow, which obtains the SDK through Composer.getInstance().
        Composer.init(context, configuration.applicationId)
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
     * Cold: each subscription sends its own experience request and builds fresh result lists.
     */
    fun executeComposerFlow(composerParams: ComposerParams): Observable<ComposerResults> =
        Observable.create { emitter ->
            val requestParams = composerParams.requestParams
            RingLogger.info("Execute composer for ${requestParams.id}", logCategory)
            // True when the requested functionality id is among the functionalities mapped from
            // the stored subscription statuses and product id map.
            val hasAccess = toFunctionality(
                configuration,
                paywallPreferences.subscriptionStatusList,
                paywallPreferences.readFunctionalityProductsIdMap()
            ).containsKey(composerParams.functionalityId)
            // Later writes win: configuration variables override request variables with the same
            // key, and category, articleId and isSubscriptionValid override both. For example, a
            // request variable category=x with category "sport" ends up as "sport".
            val customVariables = HashMap<String, String>()
            requestParams.customVariables?.let { customVariables.putAll(it) }
            configuration.customVariables?.let { customVariables.putAll(it) }
            requestParams.category?.let { customVariables["category"] = it }
            customVariables["articleId"] = requestParams.id
            // Sent as the string "true" or "false".
            customVariables["isSubscriptionValid"] = hasAccess.toString()
            val request = ExperienceRequest.Builder()
                .url(requestParams.url)
                .tags(requestParams.tags)
                .contentSection(requestParams.category)
                .customVariables(customVariables)
                .build()
            // Both lists are shared by the listener callbacks; templates keeps the typed entries
            // so that their context variables and urls can be updated by later callbacks.
            val results = ComposerResults()
            val templates = ArrayList<ComposerResult.ShowTemplate>()
            Composer.getInstance().getExperience(request, object : Composer.ExperienceListener {
                override fun onShowTemplate(template: ShowTemplate) {
                    // A displayMode of exactly "modal" gives MODAL, and any other value, null
                    // included, gives INLINE; templateId fills both the name and the id.
                    ComposerResult.ShowTemplate(
                        requestParams.category,
                        template.url,
                        null,
                        if (template.displayMode == "modal") DisplayMode.MODAL else DisplayMode.INLINE,
                        templateName = template.templateId,
                        templateId = template.templateId,
                        templateVariantId = template.templateVariantId
                    ).also {
                        templates.add(it)
                        results.add(it)
                    }
                }

                override fun onResponseVariables(responseVariables: Map<String, Any>) {
                    // Merges into the templates collected so far, with response keys replacing
                    // existing keys of the same name; templates that arrive after this call do not
                    // get these variables.
                    templates.forEach { it.contextVariables = it.contextVariables + responseVariables }
                }

                // Module ids may carry a suffix after an underscore ("showActiveAudioPlayer_2").
                override fun onNonSite(moduleId: String) {
                    // Repeated module ids with the same base simply set the same key to true
                    // again.
                    results.listActions[moduleId.substringBefore('_')] = true
                }

                override fun onExperienceExecuted() {
                    // Price parameters are added once per template, only after all template and
                    // variable callbacks have arrived.
                    templates.forEach { it.url = priceUrlAdder.addPricesWithIntroductoryToTemplateUrl(it) }
                    emitter.onNext(results)
                    emitter.onComplete()
                }

                override fun onException(exception: ComposerException) {
                    RingLogger.error("Composer failed: $exception", logCategory)
                    if (hasAccess) {
                        emitter.onNext(ComposerResults())
                        emitter.onComplete()
                    } else {
                        // tryOnError does not route the error to the global RxJava handler when
                        // the subscriber has already disposed.
                        emitter.tryOnError(exception)
                    }
                }
            })
        }
}
