/*
 * Runs a two-step terms lookup inside an Observable. It loads the term list from the repository,
 * then loads bundle resources for that same list, and emits both together as one pair.
 */
package pl.lordator.android.lib.paywall.term.domain

import io.reactivex.Observable

import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.term.repository.TermsRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class GetTermsUseCase(
    private val termsRepository: TermsRepository,
    threadExecutor: ThreadExecutor
) : UseCase<Pair<List<Term>, List<BundleResources>>, Void?>(threadExecutor) {

    override fun buildUseCaseObservable(params: Void?): Observable<Pair<List<Term>, List<BundleResources>>> {
        // fromCallable holds back both repository calls until subscription and sends any exception
        // they throw to onError.
        return Observable.fromCallable {
            return@fromCallable fetchTermsAndBundles(this)
        }
    }

    companion object {
        private fun fetchTermsAndBundles(gtuc: GetTermsUseCase): Pair<List<Term>, List<BundleResources>> {
            val termsNames = gtuc.termsRepository.getTermsNames()
            // Passing termsNames here avoids the default argument of getTermsBundle, which would
            // fetch the names a second time.
            return Pair(termsNames, gtuc.termsRepository.getTermsBundle(termsNames))
        }
    }
}
