/*
 * Hands out prefetch observables for sneak-peek lists and magazines, keeping one
 * FetchListController per query string in each of two maps so repeated requests for the same query
 * share that controller's cached result and in-flight download. Controllers are created lazily on
 * first request with the injected executor and the matching use case. Config calls skip the maps
 * and go straight to the config controller, and getConfigFromCache prefers its stored value over a
 * new fetch.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;

@Singleton
public class FetchController {
    public static final String TAG = FetchController.class.getSimpleName();
    /**
     * Keyed by the query text from NextQuery.getQuery(). Entries are never removed, so each
     * controller and its cached model live as long as this singleton.
     */
    @NonNull
    private final Map<String, FetchListController<GetSneakPeekList, SneakPeekList>> listControllers = new HashMap<>();
    /**
     * Kept apart from listControllers, so a list and a magazine with the same query string get
     * separate controllers and separate caches.
     */
    @NonNull
    private final Map<String, FetchListController<GetMagazine, Magazine>> magazineControllers = new HashMap<>();

    @NonNull
    public Observable<SneakPeekList> fetchList(@NonNull NextQuery query) {
        return fetchList(query, false);
    }

    @NonNull
    public Observable<Magazine> fetchMagazine(@NonNull NextQuery query) {
        return fetchMagazine(query, false);
    }

    /**
     * forceListener is passed to FetchListController.fetch as cancelAndRedownload, which starts a
     * new download even when a cached value younger than five minutes exists, unless a download is
     * already in flight.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Observable<SneakPeekList> fetchList(@NonNull NextQuery query, boolean forceListener) {
        // The key is read before the child controller rewrites the query in fixBrokenQuery. If the
        // same NextQuery object is passed again later, its text may already have been rewritten
        // and can map to a different key.
        String id = query.getQuery();
        if (!listControllers.containsKey(id)) {
            listControllers.put(id, new FetchListController<>(threadExecutor, getSneakPeekList));
        }

        return listControllers.get(id).fetch(query, forceListener);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Observable<Magazine> fetchMagazine(@NonNull NextQuery query, boolean forceListener) {
        String id = query.getQuery();

        if (!magazineControllers.containsKey(id)) {
            magazineControllers.put(id, new FetchListController<>(threadExecutor, getMagazine));
        }

        return magazineControllers.get(id).fetch(query, forceListener);
    }

    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final GetSneakPeekList getSneakPeekList;
    @NonNull
    private final GetMagazine getMagazine;
    @NonNull private final FetchConfigController configController;

    @Inject
    public FetchController(@NonNull ThreadExecutor threadExecutor, @NonNull GetSneakPeekList getSneakPeekList, @NonNull GetMagazine getMagazine, @NonNull FetchConfigController configController) {
        this.threadExecutor = threadExecutor;
        this.getSneakPeekList = getSneakPeekList;
        this.getMagazine = getMagazine;
        this.configController = configController;
    }

    @NonNull
    public Observable<Config> fetchConfig() {
        return configController.fetch();
    }

    @Nullable
    public Config getConfig() {
        return configController.get();
    }

    /**
     * Returns the stored config as a one-item observable when there is one. Only a null value
     * triggers configController.fetch().
     */
    @NonNull
    public Observable<Config> getConfigFromCache() {
        @Nullable Config config = getConfig();
        if (config == null) {
            return configController.fetch();
        } else {
            return Observable.just(config);
        }
    }
}
