/*
 * File buffer logged under tag "c" whose chunk files are exported as JSON under the "events" key,
 * version 1.
 */
package app.trace;

import java.io.IOException;
import java.util.List;

public final class EventsFileBuffer extends FileEventBuffer {
    public EventsFileBuffer()
    {
        super("c");
    }

    public void writeEvents(List<String> files, long minTimestamp, String destinationFilePath) throws IOException {
        this.writeJsonFile(files, minTimestamp, destinationFilePath, "events", 1);
    }
}
