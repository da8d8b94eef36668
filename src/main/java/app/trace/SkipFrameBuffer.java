/*
 * File buffer tagged "h" that filters synthetic skip frames on the way in and reads stored frames
 * back as a list.
 */
package app.trace;

import com.jalvibex.library.data.SkipFrameEvent;
import com.jalvibex.library.serverapi.data.event.Event;

import app.events.EventListCollector;

import java.io.IOException;
import java.util.List;

public final class SkipFrameBuffer extends FileEventBuffer {
    public SkipFrameEvent lastSkipFrame;

    public SkipFrameBuffer()
    {
        super("h");
    }

    public boolean addSkipFrame(SkipFrameEvent skipFrame, boolean storeHistory)
    {
        // A synthetic frame is dropped when no frame has been seen yet or when its type matches
        // the last one, so only a change of type passes.
        if (skipFrame.isSynthetic)
        {
            SkipFrameEvent lastSkipFrame = this.lastSkipFrame;

            if (null == lastSkipFrame || lastSkipFrame.type == skipFrame.type)
            {
                return false;
            }
        }
        
        // Set before adding, so the frame counts as the last one even when the timestamp gate
        // defers or refuses it.
        this.lastSkipFrame = skipFrame;
        return super.addEvent(skipFrame, storeHistory);
    }

    public List<SkipFrameEvent> readSkipFrames(List<String> sourceFilePaths, long minTimestamp) throws IOException
    {
        // Blocks until the last scheduled close finishes, so the rotated file is complete before
        // it is read.
        waitForClose("h");

        EventListCollector skipFrames = new EventListCollector();
        this.readEvents(sourceFilePaths, minTimestamp, skipFrames);
        return (List<SkipFrameEvent>) (List) skipFrames.getEvents();
    }

    @Override
    public boolean addEvent(Event event, boolean storeHistory)
    {
        return this.addSkipFrame((SkipFrameEvent) event, storeHistory);
    }
}
