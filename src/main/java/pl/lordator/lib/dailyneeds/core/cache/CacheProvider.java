/*
 * Builds typed caches: for a given config it gets a string store from PersistenceCacheProvider and
 * wraps it in a DailyNeedsCacheHelper that converts through the given DataConverter, so JSON text
 * is what gets stored.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

@Singleton
public class CacheProvider {
    @Inject
    PersistenceCacheProvider persistenceCacheProvider;

    @Inject
    public CacheProvider() {
    }

    public <T> DailyNeedsCacheHelper<T> persistence(CacheConfig cacheConfig, DataConverter<T> converter) {
        // The store is made once per persistence call and shared by both methods of the returned
        // helper.
        final CachePersistence cachePersistence = persistenceCacheProvider.get(cacheConfig);
        return new DailyNeedsCacheHelper<T>() {
            @Override
            public Observable<T> get(String id) {
                return cachePersistence.get(id).map(converter::fromJson);
            }

            @Override
            public Observable<Unit> save(String id, T data) {
                return cachePersistence.save(id, converter.toJson(data));
            }
        };
    }
}
