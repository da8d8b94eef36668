/*
 * Caches one model per controller for five minutes and merges overlapping requests: while a
 * download runs, callers get the shared BehaviorSubject listFetchDone instead of starting another
 * one. fetch chooses between the cached model, the in-flight subject and a new download through
 * fetchList. fetchList runs the use case on the injected executor and, once a model arrives,
 * stores it, clears inProgress, emits it to the subject and stamps lastDownload. A failure resets
 * lastDownload to zero so the next call refreshes.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class FetchListController<U extends UseCase, M extends Model> {
    private static final long UPDATE_TIME_MS = TimeUnit.MINUTES.toMillis(5);
    /**
     * Wall-clock milliseconds of the last successful refresh download. Zero, both at start and
     * after an error, makes shouldUpdateList return true.
     */
    private long lastDownload;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final U getList;
    private M list;
    private AtomicBoolean inProgress = new AtomicBoolean();
    @NonNull
    private BehaviorSubject<M> listFetchDone = BehaviorSubject.create();

    public Observable<M> fetch(@NonNull NextQuery nextQuery) {
        return fetch(nextQuery, false);
    }

    public Observable<M> fetch(@NonNull NextQuery nextQuery, boolean cancelAndRedownload) {
        boolean refresh = shouldUpdateList();

        // The shared subject is returned only while a download is marked in progress and the
        // subject has not completed yet. Otherwise the request falls through to the cache check.
        if (inProgress.get() && !listFetchDone.hasCompleted()) {
            return listFetchDone;
        } else {
            // Example: the first call sees lastDownload 0, so refresh is true and the download is
            // forced. A call two minutes later gets Observable.just(list). A call after six
            // minutes downloads again with refresh true.
            if (list == null || refresh || cancelAndRedownload) {
                return fetchList(nextQuery, refresh || cancelAndRedownload);
            } else {
                return Observable.just(list);
            }
        }
    }

    public FetchListController(@NonNull ThreadExecutor threadExecutor, @NonNull U getList) {
        this.threadExecutor = threadExecutor;
        this.getList = getList;
    }

    @NonNull
    private Observable<M> fetchList(@NonNull final NextQuery nextQuery, final boolean refresh) {
        fixBrokenQuery(nextQuery);

        if (listFetchDone.hasCompleted()) {
            listFetchDone = BehaviorSubject.create();
        }

        inProgress.set(true);
        // The second argument tells the use case whether to force the update. U is a raw UseCase
        // here, so the emitted items are cast to M in doOnNext.
        Observable<M> get = getList.bareObservable(nextQuery, refresh);

        Observable<M> listObservable = get
                .subscribeOn(Schedulers.from(threadExecutor));
        return listObservable
                .doOnError(throwable -> {
                    L.e("Prefetch list", throwable);
                    lastDownload = 0;
                    inProgress.set(false);
                    listFetchDone.onNext(null);
                    listFetchDone.onCompleted();
                })
                .doOnUnsubscribe(() -> inProgress.set(false))
                .doOnNext(model -> doOnCompleted((M) model, refresh))
                .doOnCompleted(() -> doOnCompleted(list, refresh))
                .onErrorResumeNext(throwable -> {
                    L.e("onErrorResumeNext", throwable, new Object[0]);
                    // a failed refresh is retried once without forcing the update
                    return refresh ? fetchList(nextQuery, false) : Observable.error(throwable);
                });
    }

    /**
     * Shared by the onNext and onCompleted paths. Only a refresh download updates lastDownload, so
     * a cached-only download does not extend the five-minute window.
     */
    private void doOnCompleted(M model, boolean refresh) {
        list = model;
        inProgress.set(false);
        listFetchDone.onNext(model);
        listFetchDone.onCompleted();
        if (refresh) {
            lastDownload = System.currentTimeMillis();
        }
    }

    // Removes empty "excludedUuids" entries from the query
    private void fixBrokenQuery(@NonNull NextQuery nextQuery) {
        String q = nextQuery.getQuery();
        // Null or empty queries are left untouched. The rewrite changes the caller's NextQuery
        // object in place.
        if (!TextUtils.isEmpty(q)) {
            q = q.replace("\"excludedUuids\": ], ", "");
            q = q.replace(", \"excludedUuids\": ]", "");
            nextQuery.setQuery(q);
        }
    }

    private boolean shouldUpdateList() {
        // Example: with UPDATE_TIME_MS at 300000, this is true once more than 300000 ms have
        // passed since lastDownload. It is always true while lastDownload is 0.
        return System.currentTimeMillis() - UPDATE_TIME_MS > lastDownload;
    }
}
