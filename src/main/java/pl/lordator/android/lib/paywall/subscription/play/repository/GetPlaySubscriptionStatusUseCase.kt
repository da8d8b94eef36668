package pl.lordator.android.lib.paywall.subscription.play.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import io.reactivex.schedulers.Schedulers

internal class GetPlaySubscriptionStatusUseCase(
    private val subscriptionStateRepository: SubscriptionStateRepository
) : UseCase<SubscriptionStatus, Void>() {

    /**
     * Takes no parameters; the state stream is subscribed on Schedulers.single(), so upstream
     * work runs there.
     */
    public override fun buildUseCaseObservable(params: Void?): Observable<SubscriptionStatus> = subscriptionStateRepository.subscriptionState.subscribeOn(Schedulers.single())
}
