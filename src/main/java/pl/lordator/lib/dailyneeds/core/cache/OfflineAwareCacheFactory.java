/*
 * Creates OfflineAwareCache instances whose expiry rule follows the injected CacheConfig. Each
 * call builds a fresh store that holds entries as TimeStampedData in JSON, while the caller's type
 * gets its own converter. Expiry compares an entry's age with the online or offline refresh time.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import javax.inject.Inject;

import pl.lordator.android.lib.ixlavia.CallbackDispatcher;
import pl.lordator.lib.dailyneeds.core.domain.OfflineAwareCache;

public class OfflineAwareCacheFactory {
    private final CacheProvider cacheProvider;
    private final CacheConfig cacheConfig;

    @Inject
    public OfflineAwareCacheFactory(CacheProvider cacheProvider, CacheConfig cacheConfig) {
        this.cacheProvider = cacheProvider;
        this.cacheConfig = cacheConfig;
    }

    private long getDataLatency(Long cacheTime) {
        return System.currentTimeMillis() - cacheTime;
    }

    /**
     * A nonzero flags value selects refreshTimeOffline; with the defaults, an entry saved 40
     * minutes ago (2,400,000 ms) is expired when flags is 0 (limit 1,800,000) but not otherwise
     * (limit 21,600,000).
     */
    private boolean isExpiredFor(Long saveTime, int flags) {
        long dataLatency = getDataLatency(saveTime);
        if (flags != 0) {
            return dataLatency > cacheConfig.getRefreshTimeOffline();
        } else {
            return dataLatency > cacheConfig.getRefreshTimeOnline();
        }
    }

    public <T extends OfflineAwareCache.DataWithValidationInfo> OfflineAwareCache<T> offlineAwareCache(Class<T> tClass) {
        DailyNeedsCacheHelper<OfflineAwareCache.TimeStampedData> persistence = cacheProvider.persistence(cacheConfig, new JsonDataConverter<>(OfflineAwareCache.TimeStampedData.class));
        return new OfflineAwareCache<>(persistence, new CallbackDispatcher(28), new JsonDataConverter<>(tClass), OfflineAwareCacheFactory.this::isExpiredFor);
    }

}
