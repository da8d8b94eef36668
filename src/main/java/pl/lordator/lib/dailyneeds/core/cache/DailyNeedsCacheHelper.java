/*
 * Typed cache keyed by an id string, with reads and writes both exposed as Observables.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public interface DailyNeedsCacheHelper<T> {
    Observable<T> get(String id);

    Observable<Unit> save(String id, T data);
}
