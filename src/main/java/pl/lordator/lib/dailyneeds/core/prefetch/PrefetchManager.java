package pl.lordator.lib.dailyneeds.core.prefetch;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

@Singleton
public class PrefetchManager {

    /**
     * One action per widget type; registering the same type again replaces the earlier action.
     * Access is not synchronized.
     */
    private Map<String, PrefetchAction> widgetTypeToWidgetMapping = new HashMap<>();

    @Inject
    public PrefetchManager() {
    }

    /**
     * Register an action to be performed in prefetch
     * @param widgetType widget type
     * @param dailyNeedsWidgetPrefetch action to be performed during prefetch
     */
    public void registerForPrefetchEvents(String widgetType, PrefetchAction dailyNeedsWidgetPrefetch) {
        // Overwrites any action already stored for this widget type, so the last registration
        // wins.
        widgetTypeToWidgetMapping.put(widgetType, dailyNeedsWidgetPrefetch);
    }

    /**
     * Run prefetch
     * @param widgetType widget type
     * @return Observable of the prefetch result, or an empty one if no action is registered for the widget type
     */
    public Observable<Unit> runPrefetch(String widgetType) {
        // Only a registered type has an action; an unknown type or null key gives an empty
        // Observable that completes without emitting.
        if (widgetTypeToWidgetMapping.containsKey(widgetType)) {
            // Errors from the action reach the caller unchanged here, unlike the all-widgets path.
            return widgetTypeToWidgetMapping.get(widgetType).prefetchData();
        } else {
            return Observable.empty();
        }
    }

    /**
     * Run prefetch operations for all widgets that are registered
     * @return Observable of one value when all prefetches have finished
     */
    public Observable<Unit> runPrefetchForAllWidgets() {
       // Runs every action concurrently through flatMap and emits only the last Unit, or Unit.UNIT
       // when nothing is registered, so subscribers always see exactly one value.
       return Observable.from(widgetTypeToWidgetMapping.values())
                .flatMap(PrefetchManager::prefetchWidget)
                .lastOrDefault(Unit.UNIT);
    }

    /**
     * Each action is wrapped on its own so one failure cannot stop the merged stream or the other
     * prefetches.
     */
    private static Observable<Unit> prefetchWidget(PrefetchAction dailyNeedsWidgetPrefetch) {
        return dailyNeedsWidgetPrefetch.prefetchData()
                .onErrorReturn(PrefetchManager::logPrefetchError);
    }

    /**
     * Turns an error into a normal Unit after logging, which makes a failed prefetch count as
     * finished.
     */
    private static Unit logPrefetchError(Throwable error) {
        L.e("Failed to complete prefetch for dailyneeds", error);
        return Unit.UNIT;
    }
}
