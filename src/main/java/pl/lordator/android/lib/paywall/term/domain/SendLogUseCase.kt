/*
 * Sends one term log entry through a TermLogger inside an Observable and emits the logger's
 * nullable Boolean result.
 */
package pl.lordator.android.lib.paywall.term.domain

import io.reactivex.Observable

import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SendLogUseCase(
    private val logRepository: TermLogger,
    threadExecutor: ThreadExecutor
) : UseCase<Boolean?, Array<String>?>(threadExecutor) {

    override fun buildUseCaseObservable(params: Array<String>?): Observable<Boolean?> {
        return Observable.fromCallable {
            return@fromCallable sendLog(this, params)
        }
    }

    companion object {
        private fun sendLog(sluc: SendLogUseCase, ss: Array<String>?): Boolean? {
            // params must hold at least five strings, in the order trackingId, termName, termId,
            // price, currency. Null params throw NullPointerException.
            return sluc.logRepository.log(ss!![0], ss[1], ss[2], ss[3], ss[4])
        }
    }
}
