/*
 * Turns a batch of KeepAliveEvent records into one keep-alive Event. For each record it collects
 * the time in seconds, the scroll offset, and a window-size map of the screen width with that
 * record's maximum scroll range into three parallel lists. It passes these lists with the ad
 * provider, the ad source and cmsId to EventsBuilderFactory.keepAlive. After release, map returns
 * null.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import pl.lordator.lib.android.eventapi.appevent.AppEventFields;
import pl.lordator.lib.android.eventapi.appevent.EventsBuilderFactory;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.core.event.Event;

public class EventMapper {
    private EventsBuilderFactory eventsBuilderFactory;
    private WindowSize screenWindowSize;
    private String cmsId;

    public EventMapper(@NonNull WindowSize screenWindowSize,
                       @NonNull EventsBuilderFactory eventsBuilderFactory,
                       @NonNull String cmsId) {
        this.eventsBuilderFactory = eventsBuilderFactory;
        this.screenWindowSize = screenWindowSize;
        this.cmsId = cmsId;
    }

    @Nullable
    public Event map(@NonNull List<KeepAliveEvent> keepAliveEventList,
                     @NonNull String adProvider, @Nullable String adSource) {

        // This check is what gives release its effect: once either reference is cleared, no event
        // is built.
        if (eventsBuilderFactory != null && screenWindowSize != null) {
            List<Integer> times = new ArrayList<>();
            List<Integer> scrollYList = new ArrayList<>();
            List<Map<String, Object>> sizeList = new ArrayList<>();

            // Index i of each list describes the same record. An empty input still produces an
            // event with three empty lists.
            for (KeepAliveEvent event : keepAliveEventList) {
                // Truncates toward zero and narrows to int, so 1999 ms becomes 1 and 2000 ms
                // becomes 2.
                times.add((int) TimeUnit.MILLISECONDS.toSeconds(event.time));
                scrollYList.add(event.contentMetaActivityInfo.scrollY());
                // Uses the same screen width for every record, paired with that record's own
                // maximum scroll range.
                sizeList.add(AppEventFields.applicationWindowSize(screenWindowSize.width(),
                        event.contentMetaActivityInfo.maximumScrollRange()));
            }

            Logger.d(times + " " + scrollYList + " " + sizeList + " " + cmsId);

            return eventsBuilderFactory.keepAlive(adProvider, adSource, cmsId,
                    times, scrollYList, sizeList);
        }

        return null;
    }

    /**
     * Clears the factory and window size but keeps cmsId, and the mapper cannot be re-armed
     * afterwards.
     */
    public void release() {
        eventsBuilderFactory = null;
        screenWindowSize = null;
    }
}
