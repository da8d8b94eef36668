/*
 * File buffer tagged "d" for internal logs. It caps how many logs each opened file takes, and caps
 * its JSON export at a total message length. open resets the counter, and the addEvent override
 * routes every addition, including those from the scheduling methods, through addInternalLog.
 */
package app.trace;

import com.jalvibex.library.serverapi.data.event.Event;
import com.jalvibex.library.serverapi.data.event.InternalLogEvent;

import app.events.EventLimiter;
import app.events.EventSink;

import java.io.IOException;
import java.util.List;

public final class InternalLogBuffer extends FileEventBuffer {
    public volatile int internalLogCount;

    public InternalLogBuffer()
    {
        super("d");
    }

    public void writeInternalLogs(List<String> files, long minTimestamp, String destinationFilePath, EventSink sink) throws IOException {
        // The export stops passing logs once 1048576 characters of message text have been written.
        EventLimiter limiter = new LogLengthLimiter(1048576);

        this.writeJsonFileFiltered(files, minTimestamp, destinationFilePath, "logs", 1, limiter, sink);
    }

    @Override
    public boolean open(String path, Long rotationTimestamp, boolean storeHistory, boolean force)
    {
        this.internalLogCount = 0;
        return super.open(path, rotationTimestamp, storeHistory, force);
    }

    public boolean addInternalLog(InternalLogEvent internalLog, boolean storeHistory)
    {
        if (!this.acceptsEvent(internalLog))
        {
            // Refused logs are dropped even when storeHistory is set, unlike in the base addEvent.
            return false;
        }

        // The 1000th log is replaced by a marker; later ones are dropped
        if (this.internalLogCount == 1000)
        {
            internalLog = new InternalLogEvent(internalLog);
            internalLog.withMessage("Too many internal logs for the fragment.");
        }
        else if (this.internalLogCount > 1000)
        {
            return false;
        }

        boolean added = super.addEvent(internalLog, storeHistory);
        if (added)
        {
            this.internalLogCount++;
        }

        return added;
    }

    @Override
    public boolean addEvent(Event event, boolean storeHistory)
    {
        return this.addInternalLog((InternalLogEvent) event, storeHistory);
    }
}
