package pl.lordator.lib.dailyneeds.core.prefetch;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Contract for one widget type's prefetch work; PrefetchManager runs it by type or together with
 * every other registered action.
 */
public interface PrefetchAction {

    /**
     * Trigger prefetch action.
     * @return Observable with the result of this action
     */
    Observable<Unit> prefetchData();
}
