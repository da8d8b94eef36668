/*
 * Serves widget news per category from the optional WidgetRepository and caches results by
 * category id. A fetch zips the category's news with its category record into a WidgetNewsList,
 * wraps success or failure in Optional, and caches either, so later reads also get a cached
 * failure. currentNewsForCategory returns a cached entry when there is one; updateNewsForCategory
 * always fetches and broadcasts a content-changed event. Without a repository, each fetch is an
 * empty observable.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

@Singleton
public class WidgetContentProvider {

    /**
     * Holds failures as well as successes; writes take this map's own lock.
     */
    private final Map<String, Optional<WidgetNewsList>> newsCache;

    @Nullable
    @Inject
    WidgetRepository widgetRepository;

    @Inject
    Context context;

    private static Iterable<WidgetCategory> asIterable(final List<WidgetCategory> list) {
        return list;
    }

    private static Boolean matchesCategoryId(final String categoryId, final WidgetCategory category) {
        return category.getId().equals(categoryId);
    }

    private static void logUpdateError(Throwable throwable) {
        L.e("Impossibru", throwable);
    }

    // pair.first holds the news items, pair.second the category
    private static WidgetNewsList toNewsList(Pair pair) {
        return WidgetNewsList.builder()
                .news((List) pair.first)
                .category((WidgetCategory) pair.second)
                .build();
    }

    private static Unit toUnit(final Optional o) {
        return Unit.UNIT;
    }

    @Inject
    public WidgetContentProvider() {
        newsCache = new HashMap<>();
    }

    private void cacheNews(final String categoryId, final Optional<WidgetNewsList> optional) {
        synchronized (newsCache) {
            newsCache.put(categoryId, optional);
        }
    }

    /**
     * The Optional is not inspected, so the event fires for failed fetches too and carries only
     * the category id.
     */
    void notifyContentChanged(final String categoryId, final Optional<WidgetNewsList> optional) {
        UiEvents.sendOnContentChanged(context, categoryId);
    }

    void cacheFetchedNews(final String categoryId, final Optional<WidgetNewsList> optional) {
        cacheNews(categoryId, optional);
    }

    private Observable<Optional<WidgetNewsList>> fetchNewsList(final String categoryId, final boolean notify) {
        if (widgetRepository == null) {
            return Observable.empty();
        }
        // zip pairs the first news emission with the first matching category. If no category
        // matches, first() errors and the result becomes Optional.error. onErrorReturn turns any
        // failure into a value, so subscribers never receive onError from this stream.
        return
                Observable
                        .zip(
                                widgetRepository.getNews(categoryId, notify),
                                getCategory(categoryId),
                                Pair::new
                        )
                        .map(WidgetContentProvider::toNewsList)
                        .map(Optional::success)
                        .onErrorReturn(throwable -> Optional.error(throwable))
                        .doOnNext(newsList -> cacheFetchedNews(categoryId, newsList));
    }

    public Observable<Optional<WidgetNewsList>> currentNewsForCategory(final String categoryId) {
        // A cached entry is returned as is, with no staleness check; only a miss calls the
        // repository, with notify false.
        Optional<WidgetNewsList> newsList = newsCache.get(categoryId);
        if (newsList != null) {
            return Observable.just(newsList);
        }

        return fetchNewsList(categoryId, false);
    }

    public Observable<List<WidgetCategory>> getCategories() {
        if (widgetRepository == null) {
            return Observable.empty();
        }
        return widgetRepository.getCategories(false);
    }

    public Observable<WidgetCategory> getCategory(final String id) {
        if (widgetRepository == null) {
            return Observable.empty();
        }
        // Loads the whole category list and keeps the first category whose id equals id; no match
        // makes first() signal NoSuchElementException.
        return widgetRepository
                .getCategories(false)
                .flatMapIterable(WidgetContentProvider::asIterable)
                .filter(it -> matchesCategoryId(id, it))
                .first();
    }

    public Observable<Unit> updateNewsForCategory(final String categoryId) {
        // share() lets the internal subscription and the caller's subscription use a single
        // repository call while both are subscribed. Subscribing here starts the fetch and sends
        // the content-changed event even if the caller never subscribes.
        Observable<Optional<WidgetNewsList>> sharedApi = fetchNewsList(categoryId, true).share();

        sharedApi.subscribe(
                newsList -> notifyContentChanged(categoryId, newsList),
                WidgetContentProvider::logUpdateError
        );
        return sharedApi.map(WidgetContentProvider::toUnit);
    }
}
