/*
 * Raw string storage keyed by name, with reads and writes both exposed as Observables.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

interface CachePersistence {
    Observable<String> get(String key);
    Observable<Unit> save(String key, String data);
}
