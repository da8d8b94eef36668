/*
 * Hands out a new SharedPreferences-backed CachePersistence for each config, using the injected
 * Context to open the store.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import android.content.Context;

import javax.inject.Inject;

class PersistenceCacheProvider {
    private Context context;

    @Inject
    public PersistenceCacheProvider(Context context) {
        this.context = context;
    }

    public CachePersistence get(CacheConfig cacheConfig) {
        return new SharedPreferenceCachePersistence(context, cacheConfig);
    }
}
