/*
 * Wraps the two follow-up steps of OfflineAwareCache in a single RxJava flatMap function bound to
 * one cache and key, and the mode decides which step each emitted item goes through.
 */
package pl.lordator.lib.dailyneeds.core.domain;

import rx.Observable;
import rx.functions.Func1;

public final class CacheReadMapper<T extends OfflineAwareCache.DataWithValidationInfo> implements Func1<Object, Observable<T>> {
    // 0: save fresh data if valid, otherwise: read cached data
    public final int mode;

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<T> call(final Object obj) {

        OfflineAwareCache<T> cache = this.cache;

        switch (this.mode) {

            case 0:
                // Mode 0 treats the item as fresh data and stores it only when it reports itself
                // valid.
                return cache.saveIfValid(this.key, (T) obj);

            default:
                return cache.readCachedData(this.key, (OfflineAwareCache.TimeStampedData) obj);

        }
    }

    public CacheReadMapper(final OfflineAwareCache<T> cache, final String key, final int mode) {
        this.mode = mode;
        this.cache = cache;
        this.key = key;
    }

    private final OfflineAwareCache<T> cache;
    private final String key;


}
