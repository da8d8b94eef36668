/*
 * Holds the state every event buffer shares, and schedules its background writes. Subclasses
 * supply open, rotateFile and writeToFile. submitWrite hands writeToFile for the current path to
 * an executor, and the dirty flag with submittedPath lets one queued write cover the events added
 * before it runs. acceptsEvent gates events against the stored timestamp, closeStream releases the
 * output stream, and waitForClose blocks on the future kept in writeFuture.
 */
package app.trace;

import com.jalvibex.library.serverapi.data.event.Event;
import com.jalvibex.library.util.ObjectUtils;

import app.support.helpers.AppLogger;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Future;

public abstract class BaseEventBuffer {
    /**
     * Monitor that subclasses hold while they move events between lists and change filePath.
     */
    public final Object lock = new Object();

    public volatile Long minTimestamp;


    public volatile String submittedPath;
    public volatile boolean dirty = true;

    public volatile String filePath;
    public BufferedOutputStream outputStream;

    /**
     * Four bytes (Integer.SIZE / Byte.SIZE = 32 / 8), the int length prefix written before each
     * serialized chunk.
     */
    public final ByteBuffer headerBuffer = ByteBuffer.allocate(Integer.SIZE/ Byte.SIZE);

    public volatile Future writeFuture;


    public BaseEventBuffer()
    {
        // Marks position 0 so writers can reset() back to it and reuse the same four bytes;
        // without a mark, reset() throws InvalidMarkException.
        this.headerBuffer.mark();
    }

    public void setMinTimestamp(long value)
    {
        this.minTimestamp = value;
    }

    public abstract boolean open(String path, Long rotationTimestamp, boolean storeHistory, boolean force);
    public abstract void rotateFile();
    public abstract void writeToFile(String filePath);

    public String getFilePath() {
        return this.filePath;
    }

    public Long getMinTimestamp() {
        return this.minTimestamp;
    }

    public void closeStream()
    {
        OutputStream outputStream = this.outputStream;

        // Nothing to do when no stream was opened or it was already closed.
        if (null == outputStream)
        {
            return;
        }

        try
        {
            outputStream.close();
        }
        catch (IOException ignored)
        {
        }

        // Cleared so that the next writeToFile opens the file again.
        this.outputStream = null;
    }


    public Future<?> submitWrite()
    {
        // Skips scheduling when a write is already queued for this path and no task has taken its
        // snapshot since; writeToFile sets dirty back to true when it takes one.
        if (!this.dirty && ObjectUtils.equals(this.filePath, this.submittedPath))
        {
            return null;
        }

        this.submittedPath = this.filePath;

        Future<?> future = com.jalvibex.library.StringResources.getInstance().getExecutor().submit(new WriteToFileTask(this, this.filePath));

        this.dirty = false;
        return future;
    }


    public boolean acceptsEvent(Event event)
    {
        Long minTimestamp = this.minTimestamp;
        // Accepts every event while no timestamp is set; otherwise only events at or before it,
        // e.g. with 100 stored, 100 passes and 101 is refused.
        return (null == minTimestamp || event.timestamp <= minTimestamp);
    }
    public void waitForClose(String logTag)
    {
        // Waits without a timeout; failures are only logged, and writeFuture is left as it is.
        Future closeFileFuture = this.writeFuture;
        if (null == closeFileFuture)
        {
            return;
        }

        try
        {
            closeFileFuture.get();
        }
        catch (Exception e)
        {
            AppLogger.logError(logTag, "mCloseFileFuture failed", e);
        }
    }
}
