package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link UseCase} typed version. Adds static typing to the values flowing through the observer.
 * @param <T> Generic type describing what kind of values should flow through {@link Observer}.
 */
public abstract class TypedUseCase<T> extends UseCase {

    /**
     * Creates a typed use case.
     * @param threadExecutor {@link ThreadExecutor} to execute interactor.
     * @param postExecutionThread {@link PostExecutionThread} to execute post interaction operations.
     */
    public TypedUseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        // Typing is only on the signatures; the executors and the subscription handling are all
        // those of UseCase.
        super(threadExecutor, postExecutionThread);
    }

    /**
     * @inheritDoc
     */
    @NonNull @Override public abstract Observable<T> buildUseCaseObservable(Object... params);

    /**
     * @inheritDoc
     */
    @Override public Observable<T> bareObservable(Object... params) {
        // Returns the built observable without schedulers, so it runs on the thread that
        // subscribes to it.
        return super.bareObservable(params);
    }

    /**
     * The raw Subscriber skips the type check; executeTyped gives the same behaviour with a typed
     * one.
     */
    @Override
    @Deprecated
    public void execute(@NonNull Subscriber Subscriber, Object... params) {
        super.execute(Subscriber, params);
    }

    /**
     * Executes the interactor with subscriber using given params.
     * @param Subscriber The guy waiting for events flow from interactor
     * @param params stuff needed by action (content dependent on the implementing Use Case)
     */
    public void executeTyped(@NonNull Subscriber<T> Subscriber, Object... params) {
        // Goes through the same path as the untyped execute, so starting it replaces the
        // subscription that unsubscribe stops.
        super.execute(Subscriber, params);
    }
}
