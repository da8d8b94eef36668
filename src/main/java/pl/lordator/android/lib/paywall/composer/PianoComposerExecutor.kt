/*
 * Runs the Piano Composer for one piece of content and turns its listener callbacks into
 * ComposerResult emissions. execute checks whether the logged account holds a valid subscription
 * for a resource of the request's functionality, asks the subscription verifier about the
 * configured SKUs, and starts one composer run per verifier emission. With access, OPEN_CONTENT is
 * emitted at once and only audio player states can follow. Otherwise the template, login,
 * exception and experience-execute listeners choose between LOCK_CONTENT, LOGIN_REQUIRED and
 * OPEN_CONTENT. Both paths configure the composer through buildComposerThenExecute.
 */
package pl.lordator.android.lib.paywall.composer

import android.content.Context
import android.util.Log
import events.NonSite
import events.ShowTemplate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import piano.Composer
import piano.CustomParameters
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.getFunctionalityResourcesIds
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.preferences.getFunctionalityProductsIdMap
import pl.lordator.android.lib.paywall.preferences.getProductsToResourcesMap
import pl.lordator.android.lib.paywall.price.PaymentConfig
import pl.lordator.android.lib.paywall.price.PriceUrlAdder
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.paywall.subscription.isActive
import reactive.Observable
import reactive.ObservableEmitter
import reactive.ObservableSource

/**
 * Formats in the default locale and time zone, with Z giving a numeric offset such as +0200; a
 * null date gives null, which contentCreated then receives.
 */
fun Date?.toStringFormat(): String? =
    this?.let {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(it)
    }

class PianoComposerExecutor @Inject constructor(
    private val context: Context,
    private val pianoConfiguration: PianoConfiguration,
    private val subscriptionVerifier: SubscriptionVerifier,
    private val account: PaywallAccount,
    private val priceUrlAdder: PriceUrlAdder,
    private val paymentConfig: PaymentConfig,
    private val paywallPreferences: PaywallPreferences
) : ComposerExecutor {

    /**
     * Both branches send the same SKUs to the verifier and flatMap each of its emissions into a
     * fresh composer run; only the kind of run differs.
     */
    override fun execute(composerRequest: ComposerRequest): Observable<ComposerResult> {
        val appFunctionalityIdentifier = composerRequest.appFunctionalityIdentifier
        // An empty list here makes hasAccessForProductId false, so the full composer path is
        // taken.
        val resourcesIds = pianoConfiguration.getFunctionalityResourcesIds(appFunctionalityIdentifier)
        val hasAccessForProductId = hasAccountAccessForAnyResource(account, resourcesIds)
        val skuList = pianoConfiguration.functionalityResourcesIdMap.keys
        composerRequest.toString()
        return if (hasAccessForProductId) {
            subscriptionVerifier.hasAccess(skuList)
                .flatMap {
                    nonSiteComposerSource(
                        composerRequest,
                        it
                    )
                }
        } else {
            subscriptionVerifier.hasAccess(skuList)
                .flatMap {
                    composerSource(
                        composerRequest,
                        it
                    )
                }
        }
    }

    /**
     * Called in the map after paymentConfig.fetch() emits; the fetched value is ignored, and the
     * fetch only decides when the priced URL is built.
     */
    private fun templateUrlWithPrices(
        template: ShowTemplate
    ): String {
        val templateUrl = template.url
        return priceUrlAdder.addPricesToTemplateUrl(templateUrl)
    }

    /**
     * A logged-out account short-circuits, so isSubscriptionValid is not queried; with no resource
     * ids the result is false.
     */
    private fun hasAccountAccessForAnyResource(
        paywallAccount: PaywallAccount,
        resourcesIds: List<String>
    ): Boolean {
        return paywallAccount.isLogged() && resourcesIds
            .any { it ->
                paywallAccount.isSubscriptionValid(
                    it
                )
            }
    }

    /**
     * Runs after configureComposer has passed an empty CustomParameters, so this is the last
     * customParams call before execute.
     */
    private fun setCustomParams(composer: Composer) {
        val customParams = CustomParameters()
        customParams.request("isMobile", "true")

        // The user token and userId variable go out only when logged in with both userId and email
        // present; a logged account missing either is reported as isLogged false.
        if (account.isLogged && account.userId != null && account.email != null) {
            composer.userToken(
                PianoRefToken(pianoConfiguration.privateKey).mapToken(
                    account.userId as Long,
                    account.email as String
                )
            )
            composer.customVariable("userId", account.userId.toString())
            customParams.user("isLogged", "true")

        } else customParams.user("isLogged", "false")

        composer.customParams(customParams)
    }

    private fun prepareTags(composerRequest: ComposerRequest): List<String> =
        composerRequest.tags?.toMutableList() ?: mutableListOf()

    /**
     * execute() must come last: every content field, variable and parameter has to be set before
     * the composer runs and its listeners start firing.
     */
    private fun buildComposerThenExecute(
        composer: Composer,
        composerRequest: ComposerRequest,
        subscriptionResultList: List<SubscriptionResult>
    ) {
        configureComposer(composer, composerRequest)
        configureCustomVariables(composer, composerRequest)
        configureSubscriptionParams(composer, subscriptionResultList, composerRequest)
        setCustomParams(composer)
        composer.execute()
    }

    /**
     * Authors ["A", "B"] become "A, B"; a null url, date, authors or category is passed on as
     * null, and null tags become an empty list.
     */
    private fun configureComposer(composer: Composer, composerRequest: ComposerRequest) {
        composer
            .contentIsNative(true)
            .url(composerRequest.url)
            .contentCreated(composerRequest.dateCreation?.toStringFormat())
            .contentAuthor(composerRequest.authors?.joinToString(", "))
            .contentSection(composerRequest.category)
            .tags(prepareTags(composerRequest))
            .customParams(CustomParameters())
    }

    /**
     * Applied in this order: appVersion, articleId, geoCode (even when null), category only when
     * present, the request's customVariables, then the configuration's.
     */
    private fun configureCustomVariables(
        composer: Composer,
        composerRequest: ComposerRequest
    ) {
        composer.customVariable("appVersion", pianoConfiguration.applicationVersionName)
        composer.customVariable("articleId", composerRequest.id)
        composer.customVariable("geoCode", composerRequest.geoCode)
        composerRequest.category?.let {
            composer.customVariable("category", it)
        }
        composerRequest.customVariables?.forEach { (key, value) ->
            composer.customVariable(key, value)
        }
        pianoConfiguration.customVariables?.forEach { (key, value) ->
            composer.customVariable(key, value)
        }
    }

    /**
     * First reports whether any active result's SKU belongs to this functionality's products, then
     * for each active result sends its SKU and one flag per resource mapped to it.
     */
    private fun configureSubscriptionParams(
        composer: Composer,
        skuDetails: List<SubscriptionResult>,
        composerRequest: ComposerRequest
    ) {
        val productsIds = paywallPreferences.getFunctionalityProductsIdMap(composerRequest.appFunctionalityIdentifier)
        var hasAccess = false
        // return@forEach only ends the current lambda call, not the loop, so later items are still
        // checked; once set, hasAccess stays true.
        skuDetails.filter { it.isActive }.forEach {
            if (productsIds.contains(it.sku)) {
                hasAccess = true
                return@forEach
            }
        }

        if (hasAccess) {
            composer.customVariable("isSubscriptionValid", "true")
        } else {
            composer.customVariable("isSubscriptionValid", "false")
        }

        skuDetails.filter { it.isActive }.forEach {
            composer.customVariable(
                "subscriptionId",
                it.sku
            )
            // Example: an active SKU mapped to resources r1 and r2 adds inAppSubscribedResource_r1
            // and inAppSubscribedResource_r2, both "true"; a null SKU adds none.
            it.sku?.let { sku ->
                paywallPreferences.getProductsToResourcesMap(sku).forEach { resourceId ->
                    composer.customVariable(
                        "inAppSubscribedResource_" + resourceId,
                        "true"
                    )
                }
            }
        }
    }

    /**
     * Every result in this class passes through here, so nothing reaches a disposed emitter; a
     * dropped result is not emitted later.
     */
    private fun emit(
        emitter: ObservableEmitter<ComposerResult>,
        result: ComposerResult
    ) {
        if (!emitter.isDisposed) {
            "Piano result $result"
            emitter.onNext(result)
        } else {
            "Piano result not emited, because disposed. $result"
        }
    }

    private fun emitNonSiteAction(
        event: NonSite,
        emitter: ObservableEmitter<ComposerResult>
    ) {
        "Piano composer executed - NonSite Param moduleId: ${event.eventModuleParams.moduleId}"
        var paywallParam = event.eventModuleParams.moduleId

        if (paywallParam.contains("_")) {
            // keep only the part before the first underscore
            paywallParam = paywallParam.substring(0, paywallParam.indexOf("_"))
        }

        // Only the moduleId prefix decides. Example: showActiveAudioPlayer_article is cut to
        // showActiveAudioPlayer and gives SHOW_AUDIO_PLAYER_ENABLED, while any value other than
        // the two names emits nothing.
        if (paywallParam == "showActiveAudioPlayer") {
            emit(
                emitter,
                ComposerResult(PaywallStatus.SHOW_AUDIO_PLAYER_ENABLED)
            )
        } else if (paywallParam == "showInactiveAudioPlayer") {
            emit(
                emitter,
                ComposerResult(PaywallStatus.SHOW_AUDIO_PLAYER_DISABLED)
            )
        }
    }

    private fun nonSiteComposerSource(
        composerRequest: ComposerRequest,
        subscriptionResultList: List<SubscriptionResult>
    ): ObservableSource<ComposerResult> = executePianoComposerNonSiteAction(
        context,
        composerRequest,
        subscriptionResultList
    )

    private fun composerSource(
        composerRequest: ComposerRequest,
        subscriptionResultList: List<SubscriptionResult>
    ): ObservableSource<ComposerResult> =
        executePianoComposer(
            context,
            composerRequest,
            subscriptionResultList
        )

    /**
     * Nothing runs until the stream is subscribed. The two flags are shared by all listeners of
     * one call: siteActionEmitted holds back a second site result, and showTemplatePending marks a
     * priced template still on its way.
     */
    private fun executePianoComposer(
        context: Context,
        composerRequest: ComposerRequest,
        subscriptionResultList: List<SubscriptionResult>
    ): Observable<ComposerResult> {
        subscriptionResultList.forEach {
            "Execute Piano composer | GA subscription status: ${it.subscriptionStatus} | " +
                    "Article ID: ${composerRequest.id}"
        }
        var siteActionEmitted = false
        // Once true, the experience-execute listener neither emits OPEN_CONTENT nor completes the
        // stream.
        var showTemplatePending = false

        return Observable.create<ComposerResult> { emitter ->
            try {
                val composer = PianoComposerCreator()
                    .setShowTemplateListener { template ->
                        if (!siteActionEmitted) {
                            showTemplatePending = true
                            // siteActionEmitted is checked before the fetch but set only after the
                            // emit, so the check and the emit happen at different times.
                            paymentConfig
                                .fetch()
                                .map { templateUrlWithPrices(template) }
                                .subscribe { url ->
                                    emit(
                                        emitter,
                                        ComposerResult(
                                            PaywallStatus.LOCK_CONTENT,
                                            url
                                        )
                                    )
                                    siteActionEmitted = true
                                }
                        }
                    }
                    .setShowLoginListener { _ ->
                        if (!siteActionEmitted) {
                            emit(
                                emitter,
                                ComposerResult(
                                    PaywallStatus.LOGIN_REQUIRED
                                )
                            )
                            siteActionEmitted = true
                        }
                    }
                    .setMeterActiveListener { meterActiveEvent -> "Piano composer executed - MeterActive. Views left: ${meterActiveEvent.viewsLeft}" }
                    .setNonSiteListener { event -> nonSiteEvent(emitter, event) }
                    .setComposerExceptionListener { ex ->
                        Log.e(
                            TAG,
                            "",
                            ex
                        )
                        // On a composer exception, an active result whose SKU is among this
                        // functionality's products turns the failure into OPEN_CONTENT; otherwise
                        // the exception goes to onError if the emitter is still live. Example:
                        // active SKU x with products [x, y] gives OPEN_CONTENT.
                        if (subscriptionResultList.any { it.isActive } &&
                            paywallPreferences.getFunctionalityProductsIdMap(
                                composerRequest.appFunctionalityIdentifier
                            ).let { productsIds ->
                                subscriptionResultList.any {
                                    it.isActive && productsIds.contains(it.sku)
                                }
                            }) {
                            if (!siteActionEmitted) {
                                emit(
                                    emitter,
                                    ComposerResult(
                                        PaywallStatus.OPEN_CONTENT
                                    )
                                )
                                siteActionEmitted = true
                            }
                        } else if (!emitter.isDisposed) {
                            emitter.onError(ex)
                        }
                    }
                    .setExperienceExecuteListener {
                        // Without a pending template, this emits OPEN_CONTENT unless a site result
                        // such as LOGIN_REQUIRED came first; onComplete is called in both cases.
                        if (!showTemplatePending) {
                            if (!siteActionEmitted) {
                                emit(
                                    emitter,
                                    ComposerResult(
                                        PaywallStatus.OPEN_CONTENT
                                    )
                                )
                                siteActionEmitted = true
                            }
                            emitter.onComplete()
                        }
                    }
                val builtComposer =
                    composer.create(context, pianoConfiguration)
                buildComposerThenExecute(
                    builtComposer,
                    composerRequest,
                    subscriptionResultList
                )
            } catch (ex: Exception) {
                // An exception while building or executing is logged and not passed to the
                // emitter.
                Log.e(TAG, "", ex)
            }
        }
    }

    private fun nonSiteEvent(emitter: ObservableEmitter<ComposerResult>, event: NonSite) {
        emitNonSiteAction(event, emitter)
    }

    /**
     * Emits OPEN_CONTENT before the composer is even built, then registers only a non-site
     * listener, so later results can only be audio player states. No onComplete is called here, so
     * the stream stays open for those events.
     */
    private fun executePianoComposerNonSiteAction(
        context: Context,
        composerRequest: ComposerRequest,
        subscriptionResultList: List<SubscriptionResult>
    ): Observable<ComposerResult> {
        subscriptionResultList.forEach {
            "Execute Piano composer status | GA subscription status: ${it.subscriptionStatus} | " +
                    "Article ID: ${composerRequest.id}"
        }
        return Observable.create { emitter ->
            try {
                emit(
                    emitter,
                    ComposerResult(
                        PaywallStatus.OPEN_CONTENT
                    )
                )
                val composer = PianoComposerCreator()
                    .setNonSiteListener { event -> nonSiteAction(emitter, event) }
                    .create(context, pianoConfiguration)
                buildComposerThenExecute(
                    composer,
                    composerRequest,
                    subscriptionResultList
                )
            } catch (ex: Exception) {
                Log.e(TAG, "", ex)
            }
        }
    }

    private fun nonSiteAction(emitter: ObservableEmitter<ComposerResult>, event: NonSite) {
        emitNonSiteAction(event, emitter)
    }

    companion object {
        private const val TAG = "paywall composer"
    }
}
