package pl.lordator.android.lib.analytics.onet.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.EventDef;

/**
 * Builds a tracker's supported and ignored events maps from its {@link EventDef}s and filters
 * events with them. A tracker without a supported events map (null) receives every event with all
 * its parameters; one without an ignored events map never has an event cancelled.
 */
public final class SupportedEvents {

    private SupportedEvents() {
    }

    /**
     * Maps each defined event name to the parameter names passed on with it. A name defined twice
     * keeps its last definition; no definitions give an empty map, so nothing is supported.
     */
    @NonNull
    public static Map<String, List<String>> createEventsMap(@Nullable final EventDef[] events) {
        final Map<String, List<String>> eventsMap = new HashMap<>();
        if (events != null) {
            for (EventDef event : events) {
                eventsMap.put(event.getName(), event.getParameters());
            }
        }
        return eventsMap;
    }

    /**
     * Maps each event name that has ignored parameters (set with {@link EventDef#ignoreWhen}) to
     * those parameter names.
     */
    @NonNull
    public static Map<String, List<String>> createIgnoredEventsMap(@Nullable final EventDef[] events) {
        final Map<String, List<String>> ignoredEventsMap = new HashMap<>();
        if (events != null) {
            for (EventDef event : events) {
                if (!event.getIgnoredParameters().isEmpty()) {
                    ignoredEventsMap.put(event.getName(), event.getIgnoredParameters());
                }
            }
        }
        return ignoredEventsMap;
    }

    public static boolean isSupported(@Nullable final Map<String, List<String>> supportedEvents, final String eventName) {
        return supportedEvents == null || supportedEvents.containsKey(eventName);
    }

    /**
     * True when the event carries any parameter listed as ignored for its name.
     */
    public static boolean isIgnoredByParameters(@Nullable final Map<String, List<String>> ignoredEvents, @NonNull final Event event) {
        if (ignoredEvents == null) {
            return false;
        }
        final List<String> ignoredParameters = ignoredEvents.get(event.getName());
        if (ignoredParameters == null) {
            return false;
        }
        for (String parameter : ignoredParameters) {
            if (event.getParameters().containsKey(parameter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The event's parameters that its name's definition lists, in the event's order; all of them
     * when there is no supported events map, none when the name is not in it.
     */
    @NonNull
    public static Map<String, Object> getSupportedParameters(@NonNull final Event event, @Nullable final Map<String, List<String>> supportedEvents) {
        if (supportedEvents == null) {
            return event.getParameters();
        }
        final Map<String, Object> supportedParameters = new LinkedHashMap<>();
        final List<String> parameterNames = supportedEvents.get(event.getName());
        if (parameterNames != null) {
            for (Map.Entry<String, Object> parameter : event.getParameters().entrySet()) {
                if (parameterNames.contains(parameter.getKey())) {
                    supportedParameters.put(parameter.getKey(), parameter.getValue());
                }
            }
        }
        return supportedParameters;
    }
}
