package app.trace;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.DiskMemoryLevel;
import com.jalvibex.library.serverapi.data.event.Trace;
import com.jalvibex.library.serverapi.data.event.TraceEvent;
import com.jalvibex.library.util.ObjectUtils;
import com.jalvibex.library.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.SneakyThrows;

import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONObject;

import app.support.helpers.AppLogger;
import app.support.helpers.ChangeFlag;
import app.support.helpers.CollectionUtils;
import app.support.helpers.FileUtils2;
import app.events.JsonEventWriter;
import json.JsonConvertible;
import json.JsonUtils;
import lifecycle.EventListener2;
import lifecycle.SnapshotProvider;

/**
 * Buffers named traces of timestamped values per key and writes them to files as length-prefixed
 * serialized maps.
 */
public final class TraceStore extends BaseEventBuffer {
  // Keys whose value changes are reported to the value listener.
  public static final HashSet<String> keepKeys = new HashSet<>(Arrays.asList("network", "app_state"));
  // Keys whose traces are dropped on export when they hold only a single event.
  public static final HashSet<String> singleEventKeys = new HashSet<>(Arrays.asList("scaled_density"));

  public final EventTimestampComparator eventComparator = new EventTimestampComparator();

  public SnapshotProvider eventSource;
  public volatile EventListener2 valueListener;
  // Last recorded event per key.
  public final ConcurrentHashMap<String, TraceEvent> lastValues = new ConcurrentHashMap<>();

  public final HashMap<String, Trace> traces = new HashMap<>();
  // Snapshot taken when rotateFile() was called. Written by the async write so the
  // traces don't change during writing.
  public HashMap<String, Trace> snapshotTraces;
  // Set by storeEvent when the value of one of keepKeys changed; false until the first stored event.
  public final ChangeFlag changed = new ChangeFlag(false);

  // When set, its snapshot seeds each newly opened file instead of the last recorded values.
  public void setEventSource(SnapshotProvider source) {
    eventSource = source;
  }

  // The listener is called on the recording thread when the value of one of keepKeys changes.
  public void setValueListener(final EventListener2 listener) {
    valueListener = listener;
  }

  public void addTrace(final Trace trace) {
    traces.put(trace.name, trace);
  }

  // Starts writing to a new file and copies the current values into the new traces.
  @Override
  public boolean open(final String newFilePath, Long initialTimestamp, final boolean claimReserved, boolean forceNewFile) {
    // Cleared before the lock is taken.
    minTimestamp = null;

    synchronized (lock) {
      // An already open file is kept unless forceNewFile is set.
      if (!forceNewFile && !StringUtils.isNullOrEmpty(filePath)) {
        return false;
      }

      rotateFile();

      filePath = newFilePath;

      DiskMemoryLevel memoryLevel = StringResources.getInstance().getDiskMemoryLevel();
      // On critical disk level the file path is set but no initial values are stored or written.
      if (memoryLevel == DiskMemoryLevel.Critical) {
        return true;
      }

      if (eventSource != null) {
        HashMap<String, TraceEvent> events = eventSource.snapshot();
        if (events.size() == 0) {
          return true;
        }

        for (Map.Entry<String, TraceEvent> e : events.entrySet()) {
          // The initial timestamp overwrites the timestamp on the stored event objects themselves,
          // which lastValues or the snapshot also hold.
          if (initialTimestamp != null) e.getValue().timestamp = initialTimestamp;
          // restrictByChange is false so every current value is re-added to the new file's traces
          // even if unchanged.
          storeEvent(e.getKey(), e.getValue(), false, false, true, null);
        }
      } else {
        for (Map.Entry<String, TraceEvent> e : lastValues.entrySet()) {
          if (initialTimestamp != null) e.getValue().timestamp = initialTimestamp;
          storeEvent(e.getKey(), e.getValue(), false, false, true, null);
        }
      }

      submitWrite();
    }

    return true;
  }

  @Override
  public void rotateFile() {
    synchronized (lock) {
      if (filePath == null) {
        return;
      }

      if (traces.size() > 0) {
        // Copy traces into snapshot variable so no one change them before async write completed.
        snapshotTraces = new HashMap<>(traces);
        traces.clear();
      }

      writeFuture = StringResources.getInstance().getExecutor().submit(new BufferCloseTask(this));

      // After this, recordEvent stores values in lastValues only and reports them as not saved
      // until open is called again.
      filePath = null;
    }
  }

  public boolean recordEvent(final String key, final TraceEvent evt) {
    if (key == null) {
      return false;
    }

    boolean saved = false;

    synchronized (lock) {
      // Events are added to a trace only while a file is open and acceptsEvent passes; lastValues
      // is updated either way.
      boolean sr = storeEvent(key, evt, true, true, filePath != null && acceptsEvent(evt), this.changed);

      // Only counts as saved while a file is open.
      saved = filePath != null && sr;

      // Schedule a write for the stored event.
      if (saved) submitWrite();
    }

    // Read outside the lock, so the flag may reflect a later call from another thread.
    if ((Boolean) this.changed.value && valueListener != null) {
      // valueForListener takes precedence over the stored value when set.
      valueListener.onEvent(key, evt.valueForListener == null ? evt.value : evt.valueForListener);
    }

    return saved;
  }

  public void exportTraces(List<String> paths, long positionMs, String destPath) throws IOException {
    // The quotes around the braces escape them in the format pattern, giving {"traces":[ and
    // ],"version":1}.
    String header = StringUtils.formatWithDefaultLocale("'{'\"{0}\":[", "traces");
    String footer = StringUtils.formatWithDefaultLocale("],\"version\":{0}'}'", 1);

    // Any previous file at destPath is deleted first.
    FileUtils2.deleteFile(destPath);

    BufferedWriter writer = new BufferedWriter(new FileWriter(destPath));
    try {
      writer.append(header);
      Trace[] traces = loadTraces(paths, positionMs);
      JsonEventWriter evtWriter = new JsonEventWriter(writer);
      for (Trace t : traces) {
        evtWriter.writeTrace(t);
      }
      writer.append(footer);
    } finally {
      try {
        writer.flush();
        writer.close();
      } catch (IOException e) {}
    }
  }

  public long findLastTimestamp(List<String> paths) throws IOException {
    long maxTs = 0;
    for (int i = 0; i <paths.size(); i++) {
      File traceFile = new File(paths.get(i));
      if(traceFile.exists()) {
        BufferedInputStream is = null;

        try {
          is = new BufferedInputStream(new FileInputStream(paths.get(i)));
          // Each part is a 4-byte length followed by a serialized trace map.
          ByteBuffer partSizeBuffer = ByteBuffer.allocate(4);
          byte[] buf = null;

          // Same part format as loadTraces; the result is 0 when no file exists or none holds an
          // event.
          while (is.read(partSizeBuffer.array()) == 4) {
            int partBytesCount = partSizeBuffer.asIntBuffer().get(0);

            if(partBytesCount<=0){
              AppLogger.logWarning("j", "Broken touches file: ["+paths.get(i)+"]. Part bytes count is "+partBytesCount);
              break;
            } else if(buf==null || buf.length<partBytesCount) {
              buf = new byte[partBytesCount*3/2];
            }

            int partBytesRead = is.read(buf, 0, partBytesCount);
            if(partBytesRead<partBytesCount){
              AppLogger.logWarning("j", "Broken touches file: ["+paths.get(i)+"]");
              break;
            }

            HashMap<String, Trace> content = SerializationUtils.deserialize(buf);

            for (Map.Entry<String, Trace> entry : content.entrySet()) {
              if(entry.getValue().events != null){
                for (TraceEvent event: entry.getValue().events) {
                  if(event.timestamp>maxTs){
                    maxTs = event.timestamp;
                  }
                }
              }
            }
          }

        } finally {
          if(is!=null){
            try {
              is.close();
            } catch (IOException e) {}
          }
        }
      }
    }

    return maxTs;
  }

  @Override
  public void writeToFile(String path) {
    try {
      if (outputStream == null) {
        File file = new File(path);
        if (!FileUtils2.createFile(file, true)) {
          return;
        }

        outputStream = new BufferedOutputStream(new FileOutputStream(file));
      }

      HashMap<String, Trace> snapshot;
      synchronized (lock) {
        // Snapshot from rotateFile is written first; it is cleared so the next write uses the live
        // traces.
        HashMap<String, Trace> source = snapshotTraces != null ? snapshotTraces : traces;
        snapshotTraces = null;

        // copy so serialization can run outside the lock, then clear the source
        snapshot = new HashMap<>(source);
        // Clearing the source means each event is written in exactly one part.
        source.clear();

        dirty = true;
      }

      byte[] buffer = SerializationUtils.serialize(snapshot);

      ((Buffer) headerBuffer).reset();
      headerBuffer.putInt(buffer.length);

      // Writing data.
      outputStream.write(headerBuffer.array());
      outputStream.write(buffer);

      // Flushing written data to file.
      outputStream.flush();
    } catch (Exception | OutOfMemoryError e) {
      AppLogger.logError("j", "Couldn't write events to file [" + path + "]", e);
    }
  }

  /**
   * Returns null both for unknown keys and for keys whose last value is null.
   */
  public Object getValue(String key) {
    if (!lastValues.containsKey(key)) {
      return null;
    }
    return lastValues.get(key).value;
  }

  /**
   * Returns false only when restrictByChange is set and the value equals the last one recorded for
   * this key.
   */
  public final boolean storeEvent(final String key, final TraceEvent evt, boolean restrictByChange, boolean restrictInactive, boolean addTrace, ChangeFlag changeFlag) {
    // determine or create trace
    boolean traceNotExists = !traces.containsKey(key);
    Trace trace;
    boolean needsSerialize;
    // A trace's type is decided by its first value and not changed later.
    if (traceNotExists) {
      trace = new Trace().withName(key);
      // set default trace type
      if (evt.value == null) {
        trace.type = Trace.Type.String.toString();
        needsSerialize = false;
      } else if (evt.value instanceof Boolean) {
        trace.type = Trace.Type.Bool.toString();
        needsSerialize = false;
      } else if (!NumberUtils.isNumber(evt.value.toString())) {
        trace.type = Trace.Type.String.toString();
        needsSerialize = !(evt.value instanceof String);
      } else {
        trace.type = Trace.Type.Number.toString();
        needsSerialize = false;
      }
      traces.put(key, trace);
    } else {
      trace = traces.get(key);

      // Only values that are not strings, booleans or numbers are converted to JSON
      needsSerialize = evt.value != null && !(evt.value instanceof String) &&
              !(evt.value instanceof Boolean) && !NumberUtils.isNumber(evt.value.toString());
    }

    if (needsSerialize) {
      if (evt.value instanceof JsonConvertible) {
        JSONObject json = ((JsonConvertible)evt.value).toJsonObject();
        // A null JSON object stores a null value.
        evt.value = json == null ? null : json.toString();
      } else {
        evt.value = JsonUtils.toJsonString(evt.value , false);
      }
    }

    // Protection against recording of the same values
    boolean valueChanged = true;
    if (lastValues.containsKey(key)) {
      // Comparison runs after JSON conversion, so equal objects compare as equal strings.
      valueChanged = !ObjectUtils.equals(lastValues.get(key).value, evt.value);
    }
    if (restrictByChange && !valueChanged) {
      if (changeFlag != null) {
        changeFlag.value = false;
      }
      return false;
    }

    if (changeFlag != null) {
      boolean isKeepable = restrictInactive && valueChanged && keepKeys.contains(key);
      // The flag is overwritten on every call, so it reflects only the latest event.
      changeFlag.value = isKeepable;
    }

    // Add to trace and save last value in buffer
    if (addTrace) {
      if (trace.events == null) {
        trace.events = new ArrayList<>();
      }

      trace.events.add(evt);
    }

    lastValues.put(key, evt);

    return true;
  }

  @SneakyThrows
  public final Trace[] loadTraces(List<String> paths, long positionMs) {
    HashMap<String, Trace> result = new HashMap<>();

    for (int i=0; i<paths.size(); i++) {
      File traceFile = new File(paths.get(i));
      if(traceFile.exists()) {
        BufferedInputStream is = null;

        try {
          is = new BufferedInputStream(new FileInputStream(paths.get(i)));
          // Each part is a 4-byte length followed by a serialized trace map.
          ByteBuffer partSizeBuffer = ByteBuffer.allocate(4);
          byte[] buf = null;

          // Reading stops at the first short length read, so a truncated header at the end of the
          // file ends the loop quietly.
          while (is.read(partSizeBuffer.array()) == 4) {
            int partBytesCount = partSizeBuffer.asIntBuffer().get(0);

            if(partBytesCount<=0){
              AppLogger.logWarning("j", "Broken touches file: ["+paths.get(i)+"]. Part bytes count is "+partBytesCount);
              break;
            } else if(buf==null || buf.length<partBytesCount) {
              // The buffer grows to 1.5 times the needed size so slightly larger parts can reuse
              // it, e.g. a 1000-byte part allocates 1500 bytes.
              buf = new byte[partBytesCount*3/2];
            }

            int partBytesRead = is.read(buf, 0, partBytesCount);
            // A single read may return fewer bytes than requested even on a whole file; any short
            // read is treated as a broken part and stops reading this file.
            if(partBytesRead<partBytesCount){
              AppLogger.logWarning("j", "Broken touches file: ["+paths.get(i)+"]");
              break;
            }

            // The buffer can be larger than the part, and the trailing bytes after the serialized
            // map are left unread by deserialization.
            HashMap<String, Trace> content = SerializationUtils.deserialize(buf);
            for (Map.Entry<String, Trace> entry : content.entrySet()) {
              // The first map seen for a key becomes the merged trace, and later parts append
              // their events to it.
              if (!result.containsKey(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
              } else {
                if (entry.getValue().events != null) {
                  Trace tr = result.get(entry.getKey());
                  if (tr.events == null) {
                    tr.events = new ArrayList<>(entry.getValue().events.size());
                  }
                  tr.events.addAll(entry.getValue().events);
                }
              }
            }
          }
        } finally {
          if(is != null) {
            try {
              is.close();
            } catch (IOException e) {}
          }
        }
      }
    }

    // All traces are loaded. Now sort the events of each trace and drop the ones
    // that happened before positionMs, keeping the last of them as the starting value.
    for (Trace t : result.values()) {
      List<TraceEvent> events = t.events;
      if (CollectionUtils.isListEmpty(events)) {
        continue;
      }

      Collections.sort(events, eventComparator);

      // check what is the last event that happened till the positionMs
      int i = -1;
      for (int k = 0; k < events.size(); ++k) {
        if (events.get(k).timestamp < positionMs) {
          i = k;
        } else {
          break;
        }
      }

      // the last event before positionMs is moved to positionMs
      if (i >= 0) {
        // Worked example: with timestamps 10, 20, 40 and positionMs 30, i is 1, the event at 20 is
        // moved to 30, and the event at 10 is removed.
        events.get(i).timestamp = positionMs;
        --i;
      } else {
        // if no events were recorded before positionMs, the first event is moved to positionMs
        if (eventSource != null) {
          // Without an event source the first event keeps its own timestamp when every event is at
          // or after positionMs.
          events.get(0).timestamp = positionMs;
        }
      }

      // remove all earlier events
      if (i >= 0) {
        for (int k = 0; k <= i; ++k) {
          events.remove(0);
        }
      }
    }

    // compress events - an event with the same value as the previous one is dropped.
    for (Trace t : result.values()) {
      if (t.events == null || t.events.size() < 2) {
        continue;
      }

      int currIndex = 1;
      Object prevValue = t.events.get(currIndex - 1).value;
      Object currValue;

      while (currIndex < t.events.size()) {
        currValue = t.events.get(currIndex).value;
        // if previous value is equal to the next one, we can remove the next event.
        if (ObjectUtils.equals(currValue, prevValue)) {
          // The index does not advance after a removal, so runs of equal values collapse to their
          // first event.
          t.events.remove(currIndex); // removing next event
        } else {
          prevValue = t.events.get(currIndex).value; // taking next value to be checked as previous one
          ++currIndex; // moving to next event
        }
      }
    }

    // remove traces of singleEventKeys that hold only one event
    for (String key : singleEventKeys) {
      if (!result.containsKey(key)) {
        continue;
      }

      List<TraceEvent> events = result.get(key).events;
      if (events == null || events.size() != 1) {
        continue;
      }

      result.remove(key);
    }

    return result.values().toArray(new Trace[result.values().size()]);
  }
}
