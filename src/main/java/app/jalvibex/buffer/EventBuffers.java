/*
 * Gathers app telemetry into per-category event buffers and exports them to files. The constructor
 * puts every buffer except the internal-log one into a category map, so rotation, stop timestamps
 * and flushing reach them all, while the internal log is rotated and exported on its own. Most add
 * methods read the disk memory level from the shared StringResources instance and drop the event
 * unless it is normal. The send methods turn caller-given names into category file paths with
 * resolveFilePaths and hand them to the matching buffer's export routine; network export also
 * merges supplements and still-pending requests.
 */
package app.jalvibex.buffer;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.DiskMemoryLevel;
import com.jalvibex.library.data.SkipFrameEvent;
import com.jalvibex.library.events.JalvibexLogLevel;
import com.jalvibex.library.resourcestore.b_2;
import com.jalvibex.library.serverapi.data.event.Event;
import com.jalvibex.library.serverapi.data.event.GeneralEvent;
import com.jalvibex.library.serverapi.data.event.InternalLogEvent;
import com.jalvibex.library.serverapi.data.event.InternalLogFile;
import com.jalvibex.library.serverapi.data.event.LogEvent;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;
import com.jalvibex.library.serverapi.data.event.TouchEvent;
import com.jalvibex.library.serverapi.data.event.Trace;
import com.jalvibex.library.serverapi.data.event.TraceEvent;
import com.jalvibex.library.serverapi.data.event.ViewTreeEvent;
import com.jalvibex.library.util.ObjectUtils;

import app.events.EventListCollector;
import app.events.SupplementMerger;

import app.trace.BaseEventBuffer;
import app.trace.EventsFileBuffer;
import app.trace.ErrorLogDetector;
import app.trace.InternalLogBuffer;
import app.trace.LogFileBuffer;
import app.trace.NetworkEventBuffer;
import app.trace.SkipFrameBuffer;
import app.trace.SkipFrameFileBuffer;
import app.trace.TraceStore;
import app.trace.ViewTreeStore;

import json.JsonUtils;

import lifecycle.EventListener2;
import lifecycle.SnapshotProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.math.NumberUtils;

import app.support.helpers.AppLogger;

public final class EventBuffers
{
    /**
     * Keys are TraceCategory values; every value is later cast to BaseEventBuffer, so each entry
     * must extend it.
     */
    public final HashMap buffers = new HashMap();
    public final TraceStore systemTraces = new TraceStore();
    public final TraceStore userTraces = new TraceStore();
    public final SkipFrameFileBuffer touchEvents = new SkipFrameFileBuffer();
    public final EventsFileBuffer systemGeneralEvents = new EventsFileBuffer();
    public final EventsFileBuffer userGeneralEvents = new EventsFileBuffer();
    public final LogFileBuffer logs = new LogFileBuffer();
    public final NetworkEventBuffer networkEvents = new NetworkEventBuffer();
    public final NetworkEventBuffer networkEventsSupplements = new NetworkEventBuffer();
    /**
     * Not in the buffers map, so rotateBuffers, setStopTimestamp and flushBuffers skip it;
     * rotateInternalLog and sendInternalLog handle it instead.
     */
    public final InternalLogBuffer internalLogs = new InternalLogBuffer();
    public final SkipFrameBuffer skippedFrames = new SkipFrameBuffer();
    public final ViewTreeStore viewTree = new ViewTreeStore();

    public EventBuffers()
    {
        buffers.put((Object) TraceCategory.SystemTraces, (Object) systemTraces);
        buffers.put((Object) TraceCategory.UserTraces, (Object) userTraces);
        buffers.put((Object) TraceCategory.TouchEvents, (Object) touchEvents);
        buffers.put((Object) TraceCategory.SystemGeneralEvents, (Object) systemGeneralEvents);
        buffers.put((Object) TraceCategory.UserGeneralEvents, (Object) userGeneralEvents);
        buffers.put((Object) TraceCategory.Logs, (Object) logs);
        buffers.put((Object) TraceCategory.NetworkEvents, (Object) networkEvents);
        buffers.put((Object) TraceCategory.NetworkEventsSupplements, (Object) networkEventsSupplements);
        buffers.put((Object) TraceCategory.SkippedFrames, (Object) skippedFrames);
        buffers.put((Object) TraceCategory.ViewTree, (Object) viewTree);

        // Declares the ten built-in system traces with their value type, String or Number;
        // addTraceEvent reaches them through names prefixed with "___".
        systemTraces.addTrace(new Trace().withType(Trace.Type.String.toString()).withName("view"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.Number.toString()).withName("cpu"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.Number.toString()).withName("app_cpu"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.Number.toString()).withName("ram_mem_system_free"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.Number.toString()).withName("disk_mem_free"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.Number.toString()).withName("sd_card_total"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.Number.toString()).withName("sd_card_free"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.String.toString()).withName("network"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.String.toString()).withName("app_state"));
        systemTraces.addTrace(new Trace().withType(Trace.Type.Number.toString()).withName("orientation"));
    }

    /**
     * routeTraceEvent uses this listener to pass on values for keys in TraceStore.keepKeys while
     * the disk level is Critical.
     */
    public void addTraceDescriptor(EventListener2 listener)
    {
        systemTraces.setValueListener(listener);
    }

    public void addTraceEntry(SnapshotProvider provider)
    {
        systemTraces.setEventSource(provider);
    }

    /**
     * Reopens every mapped buffer on the file its category builds from the suffix, passing
     * timestamp and force along with a fixed true flag.
     */
    public void rotateBuffers(String suffix, long timestamp, boolean force)
    {
        final b_2 resourceStore = StringResources.getInstance().getFileStore();

        for (Iterator iter = buffers.entrySet().iterator(); iter.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) iter.next();
            TraceCategory category = (TraceCategory) entry.getKey();
            // The same suffix gives each category its own file path, so one rotation opens one
            // file per buffer.
            String file = TraceCategory.readByCategory(category, resourceStore, suffix);

            BaseEventBuffer buffer = (BaseEventBuffer) entry.getValue();
            buffer.open(file, timestamp, force, true);
        }
    }

    /**
     * The file is named from the current time through the file store; only when open returns true
     * is the bare file name, stripped of its directory, passed back to the store.
     */
    public void rotateInternalLog(boolean force)
    {
        String file = StringResources.getInstance().getFileStore().d(String.valueOf(System.currentTimeMillis()));

        if (internalLogs.open(file, null, true, force))
        {
            StringResources.getInstance().getFileStore().a(FilenameUtils.getName(file));
        }
    }

    /**
     * Gives every mapped buffer the same minimum timestamp.
     */
    public void setStopTimestamp(long timestamp)
    {
        for (Iterator iter = buffers.values().iterator(); iter.hasNext(); )
        {
            BaseEventBuffer buffer = (BaseEventBuffer) iter.next();
            buffer.setMinTimestamp(timestamp);
        }
    }

    /**
     * Returns the first non-null minimum timestamp found in HashMap iteration order rather than
     * comparing across buffers, and the current time when no buffer has one.
     */
    public long getTimestampWithEvents()
    {
        for (Iterator iter = buffers.values().iterator(); iter.hasNext(); )
        {
            BaseEventBuffer buffer = (BaseEventBuffer) iter.next();
            if (buffer == null) {
                continue;
            }

            Long timestamp = buffer.getMinTimestamp();
            if (null != timestamp)
            {
                return timestamp;
            }
        }

        return System.currentTimeMillis();
    }

    public void addTouchEvent(TouchEvent event)
    {
        // Touch events are kept only while the disk level is normal.
        if (!DiskMemoryLevel.isNormal(StringResources.getInstance().getDiskMemoryLevel()))
        {
            return;
        }

        touchEvents.addEvent(event, false);
    }

    public void addSkippedFrame(SkipFrameEvent event)
    {
        if (!DiskMemoryLevel.isNormal(StringResources.getInstance().getDiskMemoryLevel()))
        {
            return;
        }

        skippedFrames.addEvent((Event) event, false);
    }

    /**
     * Only Critical blocks here, so system events are still stored at levels that stop touch, log
     * and user events; force is passed through to the buffer.
     */
    public void addSystemGeneralEvent(GeneralEvent event, boolean force)
    {
        DiskMemoryLevel level = StringResources.getInstance().getDiskMemoryLevel();
        if (level == DiskMemoryLevel.Critical)
        {
            return;
        }

        systemGeneralEvents.addEvent(event, force);
    }

    public void addUserGeneralEvent(GeneralEvent event)
    {
        if (!DiskMemoryLevel.isNormal(StringResources.getInstance().getDiskMemoryLevel()))
        {
            return;
        }

        // Each param value that is not null, Boolean, String or numeric text is rewritten in place
        // to its JSON form; for example, a list value becomes JSON text while 42 stays as is
        // because "42" is a number. setValue on the entry changes no map structure, so the
        // iteration stays valid.
        if (event != null)
        {
            HashMap eventParams = event.params;
            if (eventParams != null)
            {
                for (Iterator iter = eventParams.entrySet().iterator(); iter.hasNext(); )
                {
                    final Map.Entry param = (Map.Entry) iter.next();
                    if (param.getValue() != null &&
                            !(param.getValue() instanceof Boolean) &&
                            !(param.getValue() instanceof String) &&
                            !NumberUtils.isNumber(param.getValue().toString()))
                    {
                        param.setValue(JsonUtils.toJsonValue(param.getValue(), false));
                    }
                }
            }
        }

        // User events are written with the flag set to true, while touch, log and view tree events
        // pass false.
        userGeneralEvents.addEvent(event, true);
    }

    public void addLogEvent(LogEvent event)
    {
        if (!DiskMemoryLevel.isNormal(StringResources.getInstance().getDiskMemoryLevel()))
        {
            return;
        }

        logs.addEvent(event, false);
    }

    public void logMessage(String message)
    {
        logMessageWithLevel(message, null);
    }

    public void logMessageWithLevel(String message, JalvibexLogLevel level)
    {
        if (!DiskMemoryLevel.isNormal(StringResources.getInstance().getDiskMemoryLevel()))
        {
            return;
        }

        // With no level given, the log buffer's current level is used.
        if (null == level)
            level = logs.getLogLevel();

        // Messages logged here are tagged with the library's own log source.
        logs.addEvent(new LogEvent().withSource(LogEvent.LogSource.Jalvibex).withLevel(level.getIntValue()).withMessage(message), false);
    }

    public boolean addTraceEvent(String traceName, TraceEvent event)
    {
        if (!DiskMemoryLevel.isNormal(StringResources.getInstance().getDiskMemoryLevel()))
        {
            return false;
        }

        // Names prefixed with "___" are routed to the system traces
        if (traceName != null && traceName.startsWith("___") && traceName.length() > 3)
            return routeTraceEvent(traceName.substring(3), event);

        // Every other name, including null and the bare "___", goes to the user trace store; for
        // example "___cpu" is recorded as the system trace "cpu".
        return userTraces.recordEvent(traceName, event);
    }

    public boolean routeTraceEvent(String traceName, TraceEvent event)
    {
        // At Critical level only "disk_memory_level" is still recorded; a name in
        // TraceStore.keepKeys is handed to the value listener instead, and false is returned
        // either way.
        if (!"disk_memory_level".equals(traceName) && StringResources.getInstance().getDiskMemoryLevel() == DiskMemoryLevel.Critical)
        {
            if (TraceStore.keepKeys.contains(traceName) && systemTraces.valueListener != null)
            {
                systemTraces.valueListener.onEvent(traceName, event.value);
            }
            return false;
        }

        // For this wrapper type (compared case-insensitively) the view trace keeps only the text
        // after the last dot, changing the event in place: in "a.b.MainPage" the dot is at 3,
        // index becomes 4, and the value becomes "MainPage". A value with no dot or ending in a
        // dot stays unchanged.
        if ("xamarin".equalsIgnoreCase(StringResources.getInstance().getWrapperType()) && "view".equals(traceName))
        {
            if (event != null && event.value instanceof String)
            {
                String eventValue = (String) event.value;
                int index = eventValue.lastIndexOf('.');

                if (index >= 0 && ++index < eventValue.length())
                {
                    event.value = eventValue.substring(index);
                }
            }
        }

        return systemTraces.recordEvent(traceName, event);
    }

    public void addNetworkEvent(NetworkEvent event)
    {
        DiskMemoryLevel level = StringResources.getInstance().getDiskMemoryLevel();
        if (!DiskMemoryLevel.isNormal(level))
        {
            return;
        }

        // Copies no_body_reason from the custom part onto the event before it is stored.
        if (event.custom != null)
        {
            event.no_body_reason = event.custom.no_body_reason;
        }

        // Supplements go to their own buffer; other events are passed to trackNetworkEvent before
        // being added.
        if (event.isSupplement)
        {
            networkEventsSupplements.addEvent(event, false);
        }
        else
        {
            networkEvents.trackNetworkEvent(event);
            networkEvents.addEvent(event, false);
        }
    }

    public void addViewTreeEvent(ViewTreeEvent event)
    {
        if (!DiskMemoryLevel.isNormal(StringResources.getInstance().getDiskMemoryLevel()))
        {
            return;
        }

        viewTree.addEvent(event, false);
    }

    public void addInternalLogEvent(InternalLogEvent event)
    {
        // Only Critical blocks internal logs, and they are written with the flag set to true.
        if (StringResources.getInstance().getDiskMemoryLevel() == DiskMemoryLevel.Critical)
        {
            return;
        }

        internalLogs.addEvent((Event) event, true);
    }

    public void sendTouchEvents(List<String> files, long timestamp, String filePath) throws IOException
    {
        List<SkipFrameEvent> frames = null;

        // read skipped frames
        List<String> skippedFiles = resolveFilePaths(TraceCategory.SkippedFrames, files);
        // Skipped frames are read first because the touch export takes them as input.
        frames = skippedFrames.readSkipFrames(skippedFiles, timestamp);

        // write touch events
        List<String> touchFiles = resolveFilePaths(TraceCategory.TouchEvents, files);
        touchEvents.writeSkipFrames(touchFiles, timestamp, filePath, frames);

    }

    public void sendSystemGeneralEvents(List<String> files, long timestamp, String filePath) throws IOException
    {
        List<String> paths = resolveFilePaths(TraceCategory.SystemGeneralEvents, files);
        systemGeneralEvents.writeEvents(paths, timestamp, filePath);
    }

    public void sendUserGeneralEvents(List<String> files, long timestamp, String filePath) throws IOException
    {
        List<String> paths = resolveFilePaths(TraceCategory.UserGeneralEvents, files);
        userGeneralEvents.writeEvents(paths, timestamp, filePath);
    }

    public void sendSystemTraces(List<String> files, long timestamp, String filePath) throws IOException
    {
        List<String> paths = resolveFilePaths(TraceCategory.SystemTraces, files);
        systemTraces.exportTraces(paths, timestamp, filePath);
    }

    public void sendUserTraces(List<String> files, long timestamp, String filePath) throws IOException
    {
        List<String> paths = resolveFilePaths(TraceCategory.UserTraces, files);
        userTraces.exportTraces(paths, timestamp, filePath);
    }

    public void sendLogs(List<String> files, long timestamp, String filePath) throws IOException
    {
        List<String> paths = resolveFilePaths(TraceCategory.Logs, files);
        logs.writeLogs(paths, timestamp, filePath);
    }

    public void sendViewTree(List<String> files, long timestamp, String filePath) throws IOException
    {
        // ViewTreeStore keeps no state between exports: each recorded tree is on disk once
        // recorded, and the export rewrites its output from the files.
        List<String> paths = resolveFilePaths(TraceCategory.ViewTree, files);
        viewTree.exportViewTrees(paths, timestamp, filePath);
    }

    public void sendNetworkEvents(List<String> files, long snapshotTimestamp, String filePath) throws IOException
    {
        // Collects the supplement events, which must be read before the main export so the merger
        // has them.
        EventListCollector collector = new EventListCollector();

        // Supplementary files are processed first
        List<String> supplementLists = resolveFilePaths(TraceCategory.NetworkEventsSupplements, files);
        networkEventsSupplements.readEvents(supplementLists, snapshotTimestamp, collector);

        List<String> networkEventsLists = resolveFilePaths(TraceCategory.NetworkEvents, files);
        List supplements = collector.getEvents();

        // Pending events older than the snapshot are added with the snapshot timestamp
        ArrayList<Event> pendingEvents = new ArrayList<Event>();
        // Under networkLock, each pending event older than the snapshot is copied and the copy
        // gets snapshotTimestamp, so the pending map keeps its original times; for example, a
        // pending event at 1000 with snapshot 1500 is exported at 1500, while one at 1600 is left
        // out.
        synchronized (networkEvents.networkLock)
        {
            for (NetworkEvent pending : (Collection<NetworkEvent>) networkEvents.pendingNetworkEvents.values())
            {
                if (pending.timestamp < snapshotTimestamp)
                {
                    Event copy = new NetworkEvent(pending);
                    copy.timestamp = snapshotTimestamp;
                    pendingEvents.add(copy);
                }
            }
        }

        // Writes the recorded network files to filePath, with supplements merged through
        // SupplementMerger and the pending copies added.
        networkEvents.writeJsonFileWithEvents(networkEventsLists, snapshotTimestamp, filePath, "events", 1, new SupplementMerger(supplements), null, pendingEvents);
    }

    public boolean sendInternalLog(String filePath) throws IOException
    {
        boolean hasError = false;

        InternalLogFile logFile = new InternalLogFile();
        logFile.version = 1;
        logFile.logs = new ArrayList<InternalLogEvent>();

        try
        {
            // The paths of the returned files are handed back to the store before export, and the
            // same list is then written out.
            File[] filesToUpload = StringResources.getInstance().getFileStore().a(true);
            List<String> pathsToForget = new ArrayList<String>(filesToUpload.length);
            for (File file : filesToUpload)
            {
                pathsToForget.add(file.getPath());
            }

            StringResources.getInstance().getFileStore().a(pathsToForget);

            ErrorLogDetector logDetector = new ErrorLogDetector();
            // Passes 0L as the timestamp; the detector records whether any written entry counts as
            // an error, which becomes the return value.
            internalLogs.writeInternalLogs(pathsToForget, 0L, filePath, logDetector);
            hasError = logDetector.hasError();
        }
        catch (Exception ex)
        {
            // On any failure, filePath is overwritten with a log file holding just this error
            // entry, or an empty event when logError returns null; hasError then stays false, and
            // the write itself may throw IOException.
            InternalLogEvent innerLog = AppLogger.logError("b", "Failed to get internal log for sending", ex);
            if (null == innerLog)
            {
                innerLog = new InternalLogEvent();
            }

            logFile.logs.add(innerLog);

            final String logDataSerialized = JsonUtils.toJson(logFile.toJsonObject());
            FileUtils.write(new File(filePath), logDataSerialized, Charset.defaultCharset(), false);
        }

        return hasError;
    }

    /**
     * Calls submitWrite on every mapped buffer; the internal log buffer is not included.
     */
    public void flushBuffers()
    {
        for (Iterator iter = buffers.values().iterator(); iter.hasNext(); )
        {
            BaseEventBuffer buffer = (BaseEventBuffer) iter.next();
            buffer.submitWrite();
        }
    }

    public void flushNetworkEvents()
    {
        if (networkEvents != null)
        {
            networkEvents.clearPending();
        }
    }

    /**
     * Compares only the file name of the current internal log, so path must be a bare name like
     * the one rotateInternalLog hands to the store.
     */
    public boolean isCurrentLogFile(String path)
    {
        if (internalLogs == null)
        {
            return false;
        }

        String bufferPath = internalLogs.getFilePath();
        return ((bufferPath != null) && ObjectUtils.equals(FilenameUtils.getName(bufferPath), path));
    }

    public Object getSystemTrace(String traceName)
    {
        return systemTraces.getValue(traceName);
    }

    /**
     * Resolves the names to system-trace paths and returns the last timestamp the trace store
     * finds in those files.
     */
    public long uploadSystemTraces(List<String> traces) throws IOException
    {
        List<String> paths = resolveFilePaths(TraceCategory.SystemTraces, traces);
        return systemTraces.findLastTimestamp(paths);
    }

    /**
     * Returns one path per name, in the same order; an empty list gives an empty result, and
     * fileNames must not be null since its size is read.
     */
    public static ArrayList resolveFilePaths(TraceCategory category, List fileNames)
    {
        final b_2 resourceStore = StringResources.getInstance().getFileStore();
        ArrayList result = new ArrayList(fileNames.size());

        for (int i = 0; i < fileNames.size(); i++)
        {
            String file = TraceCategory.readByCategory(category, resourceStore, (String) fileNames.get(i));
            result.add(file);
        }

        return result;
    }
}
