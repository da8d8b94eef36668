/*
 * Queues categories for background prefetch and runs them one at a time through FetchController.
 * add skips hidden categories and queries already seen, enqueues the rest and calls prefetchNext.
 * prefetchNext polls the next category, sets executing and subscribes to its prefetch. The onNext
 * handler counts real results and, while the counter is within prefetchLimit, clears executing and
 * moves on to the next category. release empties the queue, resets the counter and cancels the
 * running subscription.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.Observable;
import rx.Subscription;

@Singleton
public class FetchListQueue {
    /**
     * Both limits are 1, so prefetchLimit is 1 on either network type.
     */
    private static final int CELL_CATEGORY_LIMIT = 1;
    private static final int WIFI_CATEGORY_LIMIT = 1;
    /**
     * executing guards against starting a second prefetch while one is running. It is cleared from
     * doOnNext while the counter is within prefetchLimit, and by release.
     */
    private AtomicBoolean executing = new AtomicBoolean();
    /**
     * Counts only prefetches that produced a result. The defaultIfEmpty placeholder does not
     * increment it.
     */
    private AtomicInteger prefetchCounter = new AtomicInteger();
    private int prefetchLimit;
    @Nullable
    private Subscription subscription;
    @NonNull
    private final FetchController fetchController;
    @NonNull
    private final Queue<CategoryList> categories;
    /**
     * Query strings ever added. Neither release nor completion clears this list, so a query queued
     * once is skipped by every later add.
     */
    @NonNull
    private final List<String> queuedQueries;

    public void add(@NonNull Category category) {
        if (!category.isHidden()) {
            add(CategoryList.fromCategory(category));
        }
    }

    public void add(@Nullable CategoryList categoryList) {
        if (categoryList != null && categoryList.getQuery() != null) {
            if (!queryQueued(categoryList.getQuery())) {
                L.flow(FetchController.TAG);
                categories.add(categoryList);
                if (categoryList.getQuery() != null) {
                    queuedQueries.add(categoryList.getQuery().getQuery());
                }
                prefetchNext();
            }
        }
    }

    @Inject
    public FetchListQueue(@NonNull FetchController fetchController, @NonNull NetworkInfo networkInfo) {
        this.fetchController = fetchController;
        // The limit is fixed from the network type at construction and does not follow later
        // network changes.
        prefetchLimit = networkInfo.getType() == NetworkInfo.Type.WIFI ? WIFI_CATEGORY_LIMIT : CELL_CATEGORY_LIMIT;
        categories = new LinkedList<>();
        queuedQueries = new ArrayList<>();
    }

    /**
     * Type 4 goes to the list fetch and type 6 to the magazine fetch. Any other type, or a null
     * query, yields an empty observable. toList gathers the results into one emission, so doOnNext
     * fires once per category.
     */
    @NonNull
    private Observable prefetch(@NonNull CategoryList category) {
        if (category.getQuery() == null) {
            return Observable.empty();
        }

        switch (category.getType()) {
            case 4:
                return fetchController.fetchList(category.getQuery()).toList();

            case 6:
                return fetchController.fetchMagazine(category.getQuery()).toList();

            default:
                return Observable.empty();
        }
    }

    private void prefetchNext() {
        if (!executing.get()) {
            final CategoryList category = categories.poll();
            if (category != null) {
                executing.set(true);

                L.flow(FetchController.TAG);
                // defaultIfEmpty makes onNext fire even for the empty cases, emitting the category
                // object itself as a marker.
                subscription = prefetch(category)
                        .defaultIfEmpty(category)
                        .doOnNext(o -> {
                            // The identity check tells the marker apart from real data. Example
                            // with limit 1: the first real result makes the counter 1, which is
                            // within the limit, so the next category starts. A second real result
                            // makes it 2, so executing stays true and nothing more starts until
                            // release.
                            int counter = o == category ? prefetchCounter.get() : prefetchCounter.incrementAndGet();
                            L.flow(FetchController.TAG);
                            if (counter <= prefetchLimit) {
                                executing.set(false);
                                prefetchNext();
                            }
                        })
                        .subscribe();
            }
        }
    }

    /**
     * An empty query string never counts as queued, so such categories can be added repeatedly.
     */
    private boolean queryQueued(@NonNull NextQuery query) {
        return !TextUtils.isEmpty(query.getQuery()) && queuedQueries.contains(query.getQuery());
    }

    /**
     * Resets the counter and drops pending categories. executing is reset as well.
     */
    public void release() {
        prefetchCounter.set(0);
        categories.clear();
        // Unsubscribing also runs the child controller's doOnUnsubscribe, which clears its
        // inProgress flag.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        executing.set(false);
    }

    public interface OnFetchListQueue {

    }
}
