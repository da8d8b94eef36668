// Stand-in for the base of Gemius audience events (com.gemius.sdk, outside code, not served): only the members the tree calls.
package com.gemius.sdk.audience;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent {

    public enum EventType {
        FULL_PAGEVIEW,
        PARTIAL_PAGEVIEW
    }

    private EventType eventType = EventType.FULL_PAGEVIEW;
    protected final Map<String, String> extraParameters = new LinkedHashMap<>();

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public abstract void sendEvent();
}
