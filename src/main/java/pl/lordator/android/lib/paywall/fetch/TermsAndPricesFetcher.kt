/*
 * Refreshes product terms and store prices, then signals the end of the attempt through an Rx
 * Observable. fetchTermsAndPrice returns at once when the paywall is unconfigured, or when the
 * provider's cache is current and force is off. Otherwise GetTermsUseCase feeds TermsSubscriber,
 * which saves the products. When forced, or when no prices are stored, it chains
 * IntroductoryParametersUpdater into UpdatePricesSubscriber. Both subscribers report through a
 * FetchCompleteSubscriber that the Observable bridges. Errors are logged and turned into a normal
 * Unit emission followed by completion.
 */
package pl.lordator.android.lib.paywall.fetch

import com.evrolio.logger.RingLogger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.noConfigured
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.repository.IntroductoryParametersUpdater
import pl.lordator.android.lib.paywall.term.domain.GetTermsUseCase

class TermsAndPricesFetcher @Inject constructor(
    private val getTermsUseCase: GetTermsUseCase,
    private val introductoryParametersUpdater: IntroductoryParametersUpdater,
    private val paywallPreferences: PaywallPreferences,
    private val termsAndPricesProvider: TermsAndPricesProvider,
    private val paywallConfiguration: PaywallConfiguration,
) {
    private fun haveCurrentProductsAndPrices(): Boolean {
        return termsAndPricesProvider.haveActualProductsAndPrices()
    }

    /**
     * The Observable carries no data. Subscribers learn only that the attempt ended, successfully
     * or not. force skips the cached-data shortcut.
     */
    internal fun fetchTermsAndPrice(force: Boolean = false): Observable<Unit> {
        if (paywallConfiguration.noConfigured()) {
            RingLogger.info("Piano configuration not set. Ignore fetch terms and prices", logCategory)
            // With no configuration, it emits Unit at once and touches neither the use cases nor
            // the cache.
            return Observable.just(Unit)
        }
        return Observable.create { emitter ->
            if (!force && haveCurrentProductsAndPrices()) {
                RingLogger.info("Updated product config not needed, read from cache", logCategory)
                emitter.onNext(Unit)
                emitter.onComplete()
            } else {
                // The emitter is finished only from the callbacks below, once terms, and possibly
                // prices, have been handled.
                getTermsUseCase.execute(
                    null,
                    TermsSubscriber(
                        force,
                        object : FetchCompleteSubscriber {
                            override fun onComplete() {
                                RingLogger.info("Updated product config, price when show template. Have new price", logCategory)
                                emitter.onNext(Unit)
                                emitter.onComplete()
                            }

                            override fun onError(throwable: Throwable) {
                                RingLogger.error(
                                    "Piano update product config fail when no saved price on show template. " +
                                        "Error: ${throwable.message}",
                                    logCategory,
                                )
                                // Failure is emitted like success, so downstream chains keep
                                // running instead of receiving onError.
                                emitter.onNext(Unit)
                                emitter.onComplete()
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * Receives terms with their bundle resources, persists them, then decides whether prices also
     * need fetching. A null completeSubscriber means the outcome is only logged.
     */
    inner class TermsSubscriber(
        private val force: Boolean = false,
        private val completeSubscriber: FetchCompleteSubscriber?,
    ) : DisposableObserver<Pair<List<Term>, List<BundleResources>>>() {
        override fun onNext(result: Pair<List<Term>, List<BundleResources>>) {
            RingLogger.info("Update android products names from piano: $result", logCategory)
            termsAndPricesProvider.saveProductsFromTermsToPreferences(result.first, result.second)
            // Example: with force false and prices already saved, it completes straight away and
            // reuses the stored prices. With force true, or an empty price store, it asks the
            // updater for new prices.
            if(force || paywallPreferences.readProductsPrices().isEmpty()){
                introductoryParametersUpdater.execute(null, UpdatePricesSubscriber(completeSubscriber))
            }else{
                completeSubscriber?.onComplete()
            }
        }

        override fun onError(e: Throwable) {
            RingLogger.error("Update product names from piano error ${e.message}", logCategory)
            completeSubscriber?.onError(e)
        }

        /**
         * Completion is signalled from onNext instead, so the stream's own completion is ignored.
         */
        override fun onComplete() = Unit
    }

    /**
     * Receives the updater's string-to-string map, saves it as product prices and then ends the
     * chain.
     */
    inner class UpdatePricesSubscriber(private val completeSubscriber: FetchCompleteSubscriber?) : DisposableObserver<Map<String, String>>() {
        override fun onNext(result: Map<String, String>) {
            RingLogger.info("Update product price from Google play $result", logCategory)
            val mutableMap = result.toMutableMap()
            // An empty result leaves previously saved prices in place instead of overwriting them
            // with nothing.
            if (mutableMap.isNotEmpty()) {
                paywallPreferences.setProductsPrices(mutableMap)
            }
            completeSubscriber?.onComplete()
        }

        override fun onError(e: Throwable) {
            RingLogger.error("Update product price from Google Play  error ${e.message}", logCategory)
            completeSubscriber?.onError(e)
        }

        /**
         * As in TermsSubscriber, onNext already reported completion, so this does nothing.
         */
        override fun onComplete() = Unit
    }

    companion object {
        /** What the merged-lambda class CategoryNewsFetcher runs for its fetcher role: passes on what fetchTermsAndPrice emits. */
        @JvmStatic
        fun emitTermsAndPrices(force: Boolean, fetcher: TermsAndPricesFetcher, emitter: ObservableEmitter<Unit>) {
            // Each call subscribes again, so each call runs its own fetch. All three signals are
            // forwarded to the given emitter.
            fetcher.fetchTermsAndPrice(force).subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
        }
    }
}
