/*
 * Exposes the billing helper's map of prices and introductory parameters as a use case without
 * parameters, handing the thread executor to the UseCase base class.
 */
package pl.lordator.android.lib.paywall.price.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.price.BillingClientHelper
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class IntroductoryParametersUpdater(
    private val billingClientHelper: BillingClientHelper, threadExecutor: ThreadExecutor
) :
    UseCase<Map<String, String>, Void>(threadExecutor) {

    override fun buildUseCaseObservable(params: Void?): Observable<Map<String, String>> =
        billingClientHelper.getPricesAndIntroductoryParameters()

}
