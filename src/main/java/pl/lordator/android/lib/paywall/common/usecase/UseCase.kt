/*
 * Base class for use cases that build an Observable on each call, subscribe to it off the main
 * thread and deliver results on the Android main thread. Every subscription made by execute is
 * kept in one CompositeDisposable until dispose clears it.
 */
package pl.lordator.android.lib.paywall.common.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

abstract class UseCase<T, in P>(private val threadExecutor: ThreadExecutor? = null) {

    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseObservable(params: P? = null): Observable<T>

    internal fun execute(params: P?, observer: DisposableObserver<T>) {
        buildUseCaseObservable(params)
            .subscribeOn(threadExecutor?.let(Schedulers::from) ?: Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)
            .let { if (it is Disposable) disposables.add(it) }
    }

    internal fun dispose() {
        // clear disposes the tracked subscriptions but leaves the container usable, so execute can
        // still be called after dispose.
        disposables.clear()
    }
}
