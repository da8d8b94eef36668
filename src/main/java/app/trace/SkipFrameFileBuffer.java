/*
 * File buffer tagged "i" whose JSON export under "events", version 1, runs every event through a
 * SkipFrameFilter built from the given skip frames.
 */
package app.trace;

import com.jalvibex.library.data.SkipFrameEvent;

import app.events.SkipFrameFilter;

import java.io.IOException;
import java.util.List;

public final class SkipFrameFileBuffer extends FileEventBuffer {
    public SkipFrameFileBuffer()
    {
        super("i");
    }

    public void writeSkipFrames(List<String> files, long minTimestamp, String destinationFilePath, List<SkipFrameEvent> skipFrames) throws IOException
    {
        this.writeJsonFileFiltered(files, minTimestamp, destinationFilePath, "events", 1, new SkipFrameFilter(skipFrames), null);
    }
}
