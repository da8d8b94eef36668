package pl.lordator.android.lib.paywall.subscription.play.repository

import io.reactivex.r
import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import schedulers.CaptureState

internal class GetPlaySubscriptionStatusUseCase(
    private val subscriptionStateRepository: SubscriptionStateRepository
) : UseCase<SubscriptionStatus, Void>() {

    /**
     * Takes no parameters; the state stream is subscribed on CaptureState.single(), so upstream
     * work runs there.
     */
    public override fun buildUseCaseObservable(params: Void?): r<SubscriptionStatus> = subscriptionStateRepository.subscriptionState.subscribeOn(CaptureState.single())
}
