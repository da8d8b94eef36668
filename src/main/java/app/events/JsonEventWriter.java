package app.events;

import com.jalvibex.library.serverapi.data.event.Event;
import com.jalvibex.library.serverapi.data.event.Trace;
import com.jalvibex.library.serverapi.data.event.TraceEvent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes events or traces as the comma separated items of a JSON array; a limiter may replace or
 * drop each event and a sink sees each one written.
 */
public final class JsonEventWriter implements EventCollector {
    private final Writer writer;
    private EventLimiter limiter;
    private EventSink sink;
    private boolean first = true;

    public JsonEventWriter(Writer writer) {
        this.writer = writer;
    }

    public void setLimiter(EventLimiter limiter) {
        this.limiter = limiter;
    }

    public void setSink(EventSink sink) {
        this.sink = sink;
    }

    public void writeEvent(Event event) throws IOException {
        Object limited = limiter == null ? event : limiter.limit(event);
        if (limited == null) {
            return;
        }
        write(((Event) limited).toJsonObject());
        if (sink != null) {
            sink.onEvent(limited);
        }
    }

    /** A trace is written as its name, type and events. */
    public void writeTrace(Trace trace) throws IOException {
        JSONObject json = new JSONObject();
        JSONArray events = new JSONArray();
        try {
            json.putOpt("name", trace.name);
            json.putOpt("type", trace.type);
            if (trace.events != null) {
                for (TraceEvent event : trace.events) {
                    events.put(event.toJsonObject());
                }
            }
            json.put("events", events);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        write(json);
    }

    private void write(JSONObject json) throws IOException {
        if (json == null) {
            return;
        }
        if (!first) {
            writer.append(',');
        }
        first = false;
        writer.append(json.toString());
    }

    @Override
    public void add(Event event) {
        try {
            writeEvent(event);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean isFull() {
        return limiter != null && limiter.isFull();
    }
}
