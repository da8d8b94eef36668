package pl.lordator.android.lib.analytics.onet.event;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Definition of an event a tracker accepts: the event name and the parameter names passed on with
 * it, plus parameter names whose presence cancels the event (see {@link #ignoreWhen(String...)}).
 */
public class EventDef {

    @NonNull
    private final String name;

    @NonNull
    private final List<String> parameters;

    @NonNull
    private final List<String> ignoredParameters = new ArrayList<>();

    public EventDef(@NonNull final String name, @NonNull final String... parameters) {
        this.name = name;
        this.parameters = Arrays.asList(parameters);
    }

    /**
     * Marks parameters that make a tracker skip the event when it carries any of them. Changes
     * this definition and returns it, so it can be chained where the definition is created.
     */
    public EventDef ignoreWhen(@NonNull final String... parameters) {
        ignoredParameters.addAll(Arrays.asList(parameters));
        return this;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<String> getParameters() {
        return parameters;
    }

    @NonNull
    public List<String> getIgnoredParameters() {
        return ignoredParameters;
    }
}
