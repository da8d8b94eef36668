package pl.lordator.android.lib.paywall

import io.reactivex.observers.DisposableObserver
import pl.lordator.android.lib.paywall.composer.data.ComposerParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.composer.domain.CallComposerWithOfflineUseCase
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.play.repository.BuySubscriptionUseCase

/**
 * The app's entry for paywall requests: composer calls and subscription purchases, run on the use cases'
 * threads with results on the main thread.
 */
class RequestManager internal constructor(
    private val buySubscriptionUseCase: BuySubscriptionUseCase,
    private val callComposerWithOfflineUseCase: CallComposerWithOfflineUseCase
) {

    fun compose(composerParams: ComposerParams, observer: DisposableObserver<ComposerResults>) =
        callComposerWithOfflineUseCase.execute(composerParams, observer)

    fun subscribe(subscriptionRequest: SubscriptionRequest, observer: DisposableObserver<SubscriptionResult>) =
        buySubscriptionUseCase.execute(subscriptionRequest, observer)

    /**
     * Drops the observers of all running requests.
     */
    fun dispose() {
        callComposerWithOfflineUseCase.dispose()
        buySubscriptionUseCase.dispose()
    }
}
