/*
 * Buffers events in memory and persists them as chunks, each a four-byte big-endian length
 * followed by a Java-serialized ArrayList of events. Callers open a path and add events through
 * addEventAndSchedule or addEventsAndSchedule, which queue background writes via submitWrite. open
 * with force rotates to a new path. Events refused by the timestamp gate while storeHistory is set
 * wait in deferredEvents until the next open. readEvents decodes chunk files and feeds their
 * events to a collector, and writeJsonFile and its variants wrap those events in a JSON document.
 */
package app.trace;

import com.jalvibex.library.serverapi.data.event.Event;
import com.jalvibex.library.util.IoUtils;
import com.jalvibex.library.util.StringUtils;

import app.support.helpers.AppLogger;
import app.support.helpers.FileUtils2;

import app.events.EventCollector;
import app.events.EventLimiter;
import app.events.EventSink;
import app.events.EventSource;
import app.events.JsonEventWriter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.SerializationUtils;

public abstract class FileEventBuffer extends BaseEventBuffer {

    public final String logTag;

    /**
     * Events accepted since the last write snapshot; guarded by lock.
     */
    public final ArrayList<Event> events = new ArrayList<Event>();
    /**
     * Events taken from events at rotation; when set, the next writeToFile writes these instead of
     * events.
     */
    public ArrayList<Event> writingEvents;

    /**
     * Events refused while storeHistory was set, kept until open replays them into the new file.
     */
    public final ArrayList<Event> deferredEvents = new ArrayList<Event>();

    /**
     * Future of the last write scheduled by the add methods, or null when submitWrite found a
     * write already queued.
     */
    public Future pendingWrite;

    public FileEventBuffer(String logTag)
    {
        this.logTag = logTag;
    }

    @Override
    public boolean open(String newFilePath, Long rotationTimestamp, boolean storeHistory, boolean force)
    {
        // Cleared before the replay so the inherited acceptsEvent lets every deferred event
        // through.
        this.minTimestamp = null;

        synchronized (this.lock)
        {
            // Without force, an open path is kept and the call returns false.
            if (force || StringUtils.isNullOrEmpty(this.filePath))
            {
                // Moves current events to writingEvents and schedules the old stream's close
                // before filePath changes.
                this.rotateFile();

                this.filePath = newFilePath;

                if (!this.deferredEvents.isEmpty())
                {
                    if (null != rotationTimestamp)
                    {
                        // Every deferred event takes the rotation timestamp, which places it in
                        // the new file's time range.
                        for (Event event : this.deferredEvents)
                        {
                            event.timestamp = rotationTimestamp;
                        }
                    }

                    // The set drops events that are equal under Event's equals and hashCode; its
                    // iteration order, not arrival order, decides the order in which they are
                    // added.
                    HashSet<Event> uniqueEvents = new HashSet<Event>(this.deferredEvents);
                    // Inside, storeHistory is false, so a refused event is discarded rather than
                    // deferred again; lock is reentrant, so the nested synchronized block does not
                    // wait on itself.
                    this.addEventsAndSchedule(new ArrayList<Event>(uniqueEvents));
                    this.deferredEvents.clear();
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Not synchronized itself; the scheduling methods call it while they hold lock.
     */
    public boolean addEvent(Event event, boolean storeHistory)
    {
        if (!this.acceptsEvent(event))
        {
            if (storeHistory)
            {
                this.deferredEvents.add(event);
            }

            return false;
        }

        this.events.add(event);

        return true;
    }

    @Override
    public void writeToFile(String filePath)
    {
        try
        {
            // The stream opens lazily on the first write after a close; if the file cannot be
            // created, no snapshot is taken and the events stay in memory.
            if (null == this.outputStream)
            {
                File file = new File(filePath);
                if (!FileUtils2.createFile(file, true))
                {
                    return;
                }

                this.outputStream = new BufferedOutputStream(new FileOutputStream(file));
            }

            List<Event> bufferedEvents;

            synchronized (this.lock)
            {
                // A snapshot from rotation takes priority; events added since then are left for a
                // later call.
                ArrayList<Event> writingEvents = this.writingEvents;

                if (null == writingEvents)
                {
                    writingEvents = this.events;
                }

                bufferedEvents = new ArrayList<Event>(writingEvents);
                writingEvents.clear();

                this.writingEvents = null;

                // Re-arms submitWrite so that events added after this snapshot schedule another
                // write.
                this.dirty = true;
            }

            // Serializing and writing happen outside lock, so adders are not blocked during I/O.
            byte[] serializedEvents = SerializationUtils.serialize((ArrayList<Event>)bufferedEvents);

            // Returns to the mark at position 0; the int is big-endian, e.g. a 300-byte chunk gets
            // the header bytes 00 00 01 2C.
            this.headerBuffer.reset();
            this.headerBuffer.putInt(serializedEvents.length);

            this.outputStream.write(this.headerBuffer.array());
            this.outputStream.write(serializedEvents);

            this.outputStream.flush();
        }
        catch (Exception | OutOfMemoryError e)
        {
            // OutOfMemoryError is caught too, so an oversized snapshot is logged rather than
            // propagated; its events were already removed from the lists and are not retried.
            AppLogger.logError(this.logTag, "Couldn't write events to file [" + filePath + "]", e);
        }
    }

    @Override
    public void rotateFile()
    {
        synchronized (this.lock)
        {
            // No-op when no file is open.
            if (null != this.filePath)
            {
                if (this.events.size() > 0)
                {
                    this.writingEvents = new ArrayList<Event>(this.events);
                    this.events.clear();
                }

                // writeFuture lets waitForClose and readSkipFrames wait until this close has
                // finished.
                this.writeFuture = com.jalvibex.library.StringResources.getInstance().getExecutor().submit(new FileBufferCloseTask(this));
                // While filePath is null, addEventAndSchedule defers or drops events until open
                // sets a new path.
                this.filePath = null;
            }
        }
    }

    public void addEventsAndSchedule(List<Event> events)
    {
        synchronized (this.lock)
        {
            if (null == this.filePath)
            {
                return;
            }

            boolean added = false;

            for (Event event : events)
            {
                added |= this.addEvent(event, false);
            }

            // No write is scheduled when every event was refused.
            if (!added)
            {
                return;
            }

            this.pendingWrite = this.submitWrite();
        }
    }

    public boolean addEventAndSchedule(Event event, boolean storeHistory)
    {
        synchronized (this.lock)
        {
            if (null != this.filePath)
            {
                if (!this.addEvent(event, storeHistory))
                {
                    // A refused event was deferred when storeHistory is true, so the result tells
                    // whether the event was kept anywhere.
                    return storeHistory;
                }

                this.pendingWrite = this.submitWrite();
                return true;
            }
            else if (storeHistory)
            {
                this.deferredEvents.add(event);
            }
        }

        return storeHistory;
    }

    public void writeJsonFile(List<String> sourceFilePaths, long minTimestamp, String destinationFilePath, String fileKey, int fileVersion) throws IOException {

        this.writeJsonFileFiltered(sourceFilePaths, minTimestamp, destinationFilePath, fileKey, fileVersion, null, null);
    }

    public void writeJsonFileFiltered(List<String> sourceFilePaths, long minTimestamp, String destinationFilePath, String fileKey, int fileVersion, EventLimiter eventLimiter, EventSink eventSink) throws IOException {

        this.writeJsonFileWithEvents(sourceFilePaths, minTimestamp, destinationFilePath, fileKey, fileVersion, eventLimiter, eventSink, null);
    }

    public void writeJsonFileWithEvents(List<String> sourceFilePaths, long minTimestamp, String destinationFilePath, String fileKey, int fileVersion, EventLimiter eventLimiter, EventSink eventSink, List<Event> extraEvents) throws IOException {

        // Header and footer wrap the events in one JSON object: an array keyed by fileKey,
        // followed by a version field; the quoted braces in the patterns stand for literal braces.
        String header = StringUtils.formatWithDefaultLocale("'{'\"{0}\":[", fileKey);
        String footer = StringUtils.formatWithDefaultLocale("],\"version\":{0}'}'", String.valueOf(fileVersion));

        // The destination is removed first and rewritten from scratch.
        FileUtils2.deleteFile(destinationFilePath);

        BufferedWriter writer = null;

        try
        {
            writer = new BufferedWriter(new FileWriter(destinationFilePath));

            writer.append(header);

            JsonEventWriter eventWriter = new JsonEventWriter(writer);
            eventWriter.setLimiter(eventLimiter);
            eventWriter.setSink(eventSink);

            // write extra events first, if any
            if (null != extraEvents) {
                for (Event e : extraEvents) {
                    eventWriter.writeEvent(e);
                }
            }

            // Events from the chunk files follow any extra events, between the header and the
            // footer.
            this.readEvents(sourceFilePaths, minTimestamp, eventWriter);

            writer.append(footer);
        }
        finally
        {
            if (null != writer)
            {
                // Runs even when reading throws, so a partly written file may remain.
                IoUtils.flushAndCloseSilently(writer);
            }
        }
    }

    public void readEvents(List<String> sourceFilePaths, long minTimestamp, EventSource eventSource) throws IOException
    {
        ByteBuffer headerBuffer = ByteBuffer.allocate(Integer.SIZE/ Byte.SIZE);
        byte[] serializedEvents = null;

        for (int i = 0; i < sourceFilePaths.size(); i++)
        {
            // eventSource must be an EventCollector, or this cast throws ClassCastException.
            EventCollector collector = (EventCollector) eventSource;

            // Fullness is checked only between files, so a file already being read is read to its
            // end.
            if (collector.isFull())
            {
                break;
            }

            File eventsFile = new File(sourceFilePaths.get(i));
            if (!eventsFile.exists())
            {
                continue;
            }

            BufferedInputStream sourceData = null;

            try
            {
                sourceData = new BufferedInputStream(new FileInputStream(sourceFilePaths.get(i)));

                // Stops at end of file, or when fewer than four header bytes arrive.
                while (sourceData.read(headerBuffer.array()) == headerBuffer.array().length)
                {
                    // asIntBuffer reads in the buffer's default big-endian order, matching how
                    // writeToFile wrote the header.
                    int length = headerBuffer.asIntBuffer().get(0);

                    // A zero or negative length marks the file as broken, and reading moves on to
                    // the next file.
                    if (length <= 0)
                    {
                        AppLogger.logWarning(this.logTag, "Broken events file: [" + sourceFilePaths.get(i) + "]. Part bytes count is " + length);
                        break;
                    }

                    // allocate only if previous buffer is not big enough.
                    // increase size in 1.5 time to decrease frequency of reallocations
                    if (null == serializedEvents || serializedEvents.length < length)
                    {
                        // e.g. a length of 1000 allocates 1500 bytes, so later chunks of up to
                        // 1500 bytes reuse the array.
                        serializedEvents = new byte[length * 3 / 2];
                    }

                    // A short read ends this file with a warning.
                    if (sourceData.read(serializedEvents, 0, length) < length)
                    {
                        AppLogger.logWarning(this.logTag, "Broken events file: [" + sourceFilePaths.get(i) + "]");
                        break;
                    }

                    ArrayList<Event> events = (ArrayList<Event>)SerializationUtils.deserialize(serializedEvents);

                    for (Event event : events)
                    {
                        // Only events at or after minTimestamp reach the collector.
                        if (event.timestamp >= minTimestamp)
                        {
                            collector.add(event);
                        }
                    }
                }
            }
            finally
            {
                if (null != sourceData)
                {
                    try
                    {
                        sourceData.close();
                    }
                    catch (IOException ignored)
                    {
                    }
                }
            }
        }
    }

    public void waitForPendingWrite()
    {
        if (null != this.pendingWrite)
        {
            try
            {
                if (!this.pendingWrite.isDone())
                {
                    // The wait is bounded at five seconds; a timeout or failure is logged, and
                    // pendingWrite is cleared either way.
                    this.pendingWrite.get(5, TimeUnit.SECONDS);
                }
            }
            catch (Exception e)
            {
                AppLogger.logError(this.logTag, "waitForSubmitCompletion failed", e);
            }
            finally {
                this.pendingWrite = null;
            }
        }
    }
}
