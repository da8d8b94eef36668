/*
 * Limiter that sums the characters of internal log messages and, once the total reaches the
 * maximum, returns null for every further event.
 */
package app.trace;

import com.jalvibex.library.serverapi.data.event.InternalLogEvent;

import app.events.EventLimiter;

public final class LogLengthLimiter implements EventLimiter {

    public final int maxLength;

    public int totalLength;

    public LogLengthLimiter(int maxTotalLength) {
        this.maxLength = maxTotalLength;
    }

    @Override
    public Object limit(Object event) {
        return this.limitEvent((InternalLogEvent) event);
    }

    public InternalLogEvent limitEvent(InternalLogEvent event) {
        if (this.totalLength >= this.maxLength) {
            return null;
        }

        if (null != event && null != event.message) {
            // The event that crosses the limit still passes: with a maximum of 10 and a total of
            // 8, a 5-character message is returned and the total becomes 13. Null events and null
            // messages pass uncounted.
            this.totalLength += event.message.length();
        }

        return event;
    }

    @Override
    public boolean isFull() {
        return this.totalLength >= this.maxLength;
    }
}
