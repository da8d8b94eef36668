/*
 * Caches JSON copies of data under string ids, each stamped with its save time, and decides on
 * each read whether a stored entry may replace a network call. get serves the cached entry when
 * the predicate accepts its age for online reading. Otherwise it subscribes to the network source
 * and stores each valid result through CacheReadMapper. On a network error it falls back to the
 * same entry if the predicate accepts it for offline reading. getWithoutValidity skips the age
 * check entirely. The helper persists TimeStampedData, the converter maps T to and from JSON, and
 * CurrentTime supplies the stamps.
 */
package pl.lordator.lib.dailyneeds.core.domain;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.dailyneeds.core.cache.DailyNeedsCacheHelper;
import pl.lordator.lib.dailyneeds.core.cache.DataConverter;

import rx.Observable;

public class OfflineAwareCache<T extends OfflineAwareCache.DataWithValidationInfo> {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DataReadingMode {
        int ONLINE = 0;
        int OFFLINE = 1;
    }

    @FunctionalInterface
    public interface CachePredicate<T> {
        /**
         * Returning true rules the entry out: callers use cached data only when test returns false
         * for the given mode.
         */
        boolean test(T cacheData, int dataReadingMode);
    }

    public interface DataWithValidationInfo {
        boolean isValid();
    }

    public interface CurrentTime {
        long now();
    }

    private final DailyNeedsCacheHelper<TimeStampedData> cacheHelper;
    private final DataConverter<T> converter;
    private final CurrentTime currentTime;

    private CachePredicate<Long> dataValidityPredicate;

    public static class TimeStampedData {

        /**
         * Data stays null in an entry built with the no-argument constructor, and that null is how
         * every read path recognises a missing entry.
         */
        long saveTime;
        String data;

        public TimeStampedData() {
        }

        public TimeStampedData(long saveTime, String data) {
            this.saveTime = saveTime;
            this.data = data;
        }

        @Override
        public String toString() {
            return "OfflineAwareCache.TimeStampedData(saveTime=" + this.saveTime + ", data=" + this.data + ")";
        }
    }

    public OfflineAwareCache(DailyNeedsCacheHelper<TimeStampedData> cacheHelper,
                             CurrentTime currentTime, DataConverter<T> converter,
                             CachePredicate<Long> dataValidityPredicate) {
        this.cacheHelper = cacheHelper;
        this.currentTime = currentTime;
        this.converter = converter;
        this.dataValidityPredicate = dataValidityPredicate;
    }

    public Observable<T> get(String id, Observable<T> networkObservable) {

        return cacheHelper
                .get(id)
                .share()
                .defaultIfEmpty(new TimeStampedData())
                .flatMap((TimeStampedData cacheData) -> {
                    if (cacheData.data != null && !dataValidityPredicate.test(cacheData.saveTime, DataReadingMode.ONLINE)) {
                        return Observable.just(converter.fromJson(cacheData.data));
                    } else {
                        // on network failure fall back to cached data still valid for offline reading
                        return networkObservable
                                .flatMap(mapperWithCacheKey(id, DataReadingMode.ONLINE))
                                .onErrorResumeNext(throwable -> recoverFromError(this, cacheData, throwable));
                    }
                });
    }

    public static <T extends DataWithValidationInfo> Observable<T> recoverFromError(OfflineAwareCache<T> cache,
            TimeStampedData cacheData, Throwable throwable) {
        // This checks the same entry that was read before the network call, so an entry too old
        // for online reading can still be returned here when OFFLINE mode accepts it.
        if (cacheData.data != null && !cache.dataValidityPredicate.test(cacheData.saveTime, DataReadingMode.OFFLINE)) {
            return Observable.just(cache.converter.fromJson(cacheData.data));
        } else {
            return Observable.error(throwable);
        }
    }

    @NonNull
    private CacheReadMapper<T> mapperWithCacheKey(String id, int offline) {
        return new CacheReadMapper<>(this, id, offline);
    }

    public Observable<T> getWithoutValidity(@NonNull String id) {
        return cacheHelper
                .get(id)
                .share()
                .defaultIfEmpty(new TimeStampedData())
                .flatMap(mapperWithCacheKey(id, DataReadingMode.OFFLINE));
    }

    Observable<T> readCachedData(@NonNull String id, TimeStampedData cacheData) {

        return cacheData.data == null
                ? Observable.empty()
                : Observable.just(converter.fromJson(cacheData.data));
    }

    Observable<T> saveIfValid(@NonNull String id, @NonNull T data) {

        // Invalid results are still emitted to the caller but never written, which leaves any
        // earlier entry in place.
        if (data.isValid()) {
            return save(id, data);
        } else {
            return Observable.just(data);
        }
    }

    public Observable<T> save(String id, T data) {
        // The original object is emitted for each item the helper's save emits, so nothing follows
        // if it emits none.
        return cacheHelper
                .save(id, new TimeStampedData(currentTime.now(), converter.toJson(data)))
                .map(ignored -> keepInfo(data, ignored));
    }

    private T keepInfo(T data, Unit ignored) {
        return data;
    }
}
