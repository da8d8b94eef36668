/*
 * Fetches the app config once per cycle and queues each of its categories that is visible, has a
 * query and is supported by the remote configuration, after passing each through the scheme-id
 * filter. prefetch starts the fetch and keeps its subscription. When a config is processed,
 * configLoaded emits once. release ends the cycle: it resets the guard flag, releases the queue,
 * drops the subscriptions and replaces the subject, so that prefetch can run again.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * The type Application prefetch controller.
 * <p>
 * This class handles prefetching the categories listed in the application config.
 */
@Singleton
public class ApplicationPrefetchController {

    @NonNull
    private final FetchController fetchController;
    @NonNull
    private final RemoteConfiguration remoteConfiguration;
    @NonNull
    private final PrefetchUtil prefetchUtil;
    @NonNull
    private FetchListQueue fetchListQueue;
    @NonNull
    private List<Subscription> subscriptions = new ArrayList<>();
    /**
     * Replays its latest value, so a subscriber that arrives after the config was processed still
     * receives it.
     */
    @NonNull
    private BehaviorSubject<Unit> configLoaded = BehaviorSubject.create();
    /**
     * Set by prefetch and cleared only by release, so repeated prefetch calls within one cycle do
     * nothing, even after the fetch has finished.
     */
    private boolean isPrefetching;

    /**
     * Instantiates a new Application prefetch controller.
     *
     * @param fetchController      the fetch controller
     * @param remoteConfiguration  the remote configuration
     * @param prefetchUtil         the prefetch util
     * @param fetchListQueue       the fetch list queue
     */
    @Inject
    public ApplicationPrefetchController(
            @NonNull FetchController fetchController,
            @NonNull RemoteConfiguration remoteConfiguration,
            @NonNull PrefetchUtil prefetchUtil,
            @NonNull FetchListQueue fetchListQueue) {

        this.fetchController = fetchController;
        this.remoteConfiguration = remoteConfiguration;
        this.prefetchUtil = prefetchUtil;
        this.fetchListQueue = fetchListQueue;
    }

    private static Boolean isPrefetchableCategory(Category category) {
        // Requires both the outer query and its inner query to be non-null, and the category must
        // not be hidden.
        return category != null && category.getQuery() != null && category.getQuery().getQuery() != null && !category.isHidden();
    }

    private static Boolean hasCategories(Config config) {
        return config != null && config.getCategories() != null;
    }

    private void runPrefetch(
            Config config
    ) {
        // The categories are added to the queue synchronously, before configLoaded is signalled
        // below.
        Observable.just(config)
                .flatMapIterable(Config::getCategories)
                .filter(ApplicationPrefetchController::isPrefetchableCategory)
                .filter(remoteConfiguration::isCategorySupported)
                .map(prefetchUtil::filterSchemeId)
                .forEach(fetchListQueue::add);
        // Emitted even when no category passed the filters.
        configLoaded.onNext(Unit.UNIT);
    }

    private void unsubscribe(@Nullable Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Config loaded observable.
     *
     * @return the observable
     */
    @NonNull
    public Observable<Unit> configLoaded() {
        // first() completes after one value; callers that subscribe before a release stay bound to
        // the subject that release replaces.
        return configLoaded.first();
    }

    public void prefetch() {
        if (isPrefetching) {
            return;
        }

        isPrefetching = true;

        subscriptions.add(
                fetchController.fetchConfig()
                        .filter(ApplicationPrefetchController::hasCategories)
                        .doOnNext(config -> runPrefetch(config)
                        )
                        .subscribe()
        );
    }

    public void release() {
        isPrefetching = false;
        // The queue is released before the subscriptions are cancelled.
        fetchListQueue.release();

        Stream.of(subscriptions)
                .forEach(this::unsubscribe);

        subscriptions.clear();
        // A fresh subject, so the next cycle does not replay the previous signal.
        configLoaded = BehaviorSubject.create();
    }
}
