package pl.lordator.android.lib.analytics.onet.event;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics event: a name with its parameters, built with {@link #builder()}.
 * Parameters keep the order in which they were added; a value may be null.
 */
public class Event {

    private final String name;

    @NonNull
    private final Map<String, Object> parameters;

    Event(final String name, @NonNull final Map<String, Object> parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    public static EventBuilder builder() {
        return new EventBuilder();
    }

    public String getName() {
        return name;
    }

    /**
     * Read-only view of the parameters.
     */
    @NonNull
    public Map<String, Object> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return "Event(name=" + this.name + ", parameters=" + this.parameters + ")";
    }

    public static class EventBuilder {
        private String name;

        private final Map<String, Object> parameters = new LinkedHashMap<>();

        EventBuilder() {
        }

        public Event.EventBuilder name(final String name) {
            this.name = name;
            return this;
        }

        /**
         * A key added again replaces its earlier value.
         */
        public Event.EventBuilder parameter(final String key, final Object value) {
            this.parameters.put(key, value);
            return this;
        }

        public Event.EventBuilder parameters(@NonNull final Map<String, ?> parameters) {
            this.parameters.putAll(parameters);
            return this;
        }

        /**
         * Each call takes a copy of the parameters, so the builder can go on being used.
         */
        public Event build() {
            return new Event(name, Collections.unmodifiableMap(new LinkedHashMap<>(parameters)));
        }

        public String toString() {
            return "Event.EventBuilder(name=" + this.name + ", parameters=" + this.parameters + ")";
        }
    }
}
