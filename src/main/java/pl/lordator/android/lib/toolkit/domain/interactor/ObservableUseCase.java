/*
 * Runs a parameterized Observable off the caller's thread: call passes param to the subclass's
 * action, and execute adds the schedulers. Nothing subscribes here; work starts only when the
 * caller subscribes to the Observable that call returns.
 */
package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class ObservableUseCase<T, P> {

    @NonNull private final ThreadExecutor threadExecutor;
    @NonNull private final PostExecutionThread postExecutionThread;

    public ObservableUseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * subscribeOn wraps the thread executor as an Rx scheduler so the upstream work runs on its
     * threads; observeOn then moves every emission and terminal event to the post-execution
     * scheduler.
     */
    private Observable<T> execute(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link ObservableUseCase}.
     */
    @NonNull public abstract Observable<T> action(P param);

    public Observable<T> call(P param) {
        return execute(action(param));
    }
}
