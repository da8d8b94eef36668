package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a guy who knows how to read/write data or fetch any other stuff.
 */
public abstract class UseCase {

    @NonNull private final ThreadExecutor threadExecutor;
    @NonNull private final PostExecutionThread postExecutionThread;
    /**
     * Starts empty so unsubscribe is a no-op when execute has not yet been called.
     */
    @NonNull private final CompositeSubscription subscription = new CompositeSubscription();

    public UseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    @NonNull public abstract Observable buildUseCaseObservable(Object... params);

    /**
     * No schedulers are added here, unlike execute, and no subscription is stored.
     */
    public Observable bareObservable(Object... params) {
        return buildUseCaseObservable(params);
    }

    /**
     * Executes the current use case.
     *
     * @param subscriber The guy who will be listen to the observable build with {@link #buildUseCaseObservable(Object...)}.
     */
    public void execute(@NonNull Subscriber subscriber, Object... params) {
        // Each call keeps the runs started before it, so unsubscribe stops every run.
        this.subscription.add(buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(subscriber));
    }

    /**
     * Unsubscribes from current {@link rx.Subscription}.
     */
    public void unsubscribe() {
        // clear, not unsubscribe, so later executes still run.
        subscription.clear();
    }

}
