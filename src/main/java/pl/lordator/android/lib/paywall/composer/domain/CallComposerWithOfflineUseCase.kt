/*
 * Wraps a ComposerWithOffline as a UseCase that takes ComposerParams and emits ComposerResults,
 * handing the ThreadExecutor to the base class.
 */
package pl.lordator.android.lib.paywall.composer.domain

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.composer.data.ComposerParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.composer.repository.ComposerWithOffline
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class CallComposerWithOfflineUseCase(
    private val composerWithOffline: ComposerWithOffline,
    threadExecutor: ThreadExecutor
) : UseCase<ComposerResults, ComposerParams>(threadExecutor) {

    /**
     * Params are required: a null value throws NullPointerException through the !! before the
     * repository is reached.
     */
    override fun buildUseCaseObservable(params: ComposerParams?): Observable<ComposerResults> =
            composerWithOffline.callComposerWithOfflineSupport(params!!)
}
