/*
 * Returns a paywall status for a composer request. A local preference check can short-circuit to
 * open content; otherwise the composer executor runs and its Single is returned as is.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.lordator.android.lib.paywall.composer.ComposerExecutor
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult
import pl.lordator.android.lib.paywall.composer.PaywallStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

internal class ComposerDataRepository
@Inject constructor(private val composerExecutor: ComposerExecutor, private val paywallPreferences: PaywallPreferences) : ComposerRepository {

    override fun paywall(item: ComposerRequest): Single<ComposerResult> {
        // When offline with an active subscription for this functionality, no network request is
        // made and the content opens.
        if (paywallPreferences.isOfflineAndSubscriptionIsActiveForFunctionality(item.appFunctionalityIdentifier)) {
            return Single.just(ComposerResult(PaywallStatus.OPEN_CONTENT))
        }
        return composerExecutor.execute(item)
    }
}
