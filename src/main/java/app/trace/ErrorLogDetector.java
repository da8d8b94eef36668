/*
 * Event sink that raises a flag once any internal log message contains "exception" or "error",
 * ignoring case, and never lowers it again. onEvent casts, so any other event type throws
 * ClassCastException.
 */
package app.trace;

import com.jalvibex.library.serverapi.data.event.InternalLogEvent;

import app.events.EventSink;

import java.util.Locale;

public final class ErrorLogDetector implements EventSink {
    public boolean hasError;

    public void onEvent(Object event)
    {
        this.checkForError((InternalLogEvent) event);
    }

    public boolean hasError()
    {
        return this.hasError;
    }

    public void checkForError(InternalLogEvent event) {
        if (null == event || null == event.message) {
            return;
        }

        String message = event.message.toLowerCase(Locale.ENGLISH);

        this.hasError |= (message.contains("exception") || message.contains("error"));
    }
}
