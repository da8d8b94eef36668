/*
 * File buffer tagged "e" that accepts every event, so the timestamp gate never defers anything; it
 * exports as JSON under "logs", version 1, and reports Info as its level.
 */
package app.trace;

import com.jalvibex.library.events.JalvibexLogLevel;
import com.jalvibex.library.serverapi.data.event.Event;

import java.io.IOException;
import java.util.List;

public final class LogFileBuffer extends FileEventBuffer {

    public LogFileBuffer()
    {
        super("e");
    }

    @Override
    public boolean acceptsEvent(Event event)
    {
        return true;
    }

    public void writeLogs(List<String> files, long minTimestamp, String destinationFilePath) throws IOException
    {
        this.writeJsonFile(files, minTimestamp, destinationFilePath, "logs", 1);
    }

    public JalvibexLogLevel getLogLevel() {
        return JalvibexLogLevel.Info;
    }
}
