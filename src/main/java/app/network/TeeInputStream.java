/*
 * Wraps an input stream and copies each byte the reader pulls through it to every stream in tees,
 * until copying would pass limit. Reads, skip, mark and reset all go to the wrapped stream, and
 * only read results are copied. Closing notifies closeCallback after the wrapped stream closes.
 */
package app.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Input stream decorator that copies read data to tee streams up to a configured size limit.
 */
public final class TeeInputStream extends InputStream {
    public final InputStream wrapped;
    public final ArrayList<OutputStream> tees = new ArrayList<>();
    /**
     * Bytes copied to the tees, not total bytes read; it stops growing once limitReached is set.
     */
    public int bytesRead;
    /**
     * Once set it stays set, so no later read is copied even if it would fit.
     */
    public boolean limitReached;
    public int limit = Integer.MAX_VALUE;
    /**
     * Optional; notified when the stream is closed.
     */
    public ResponseBodyCapture closeCallback;

    public TeeInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public void close() throws IOException {
        // The wrapped stream is closed first; if that throws, closeCallback is not notified.
        this.wrapped.close();
        if (this.closeCallback != null) {
            this.closeCallback.sendInputStreamClosed();
        }
    }

    @Override
    public void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        int data = this.wrapped.read();
        // Single-byte reads are copied while fewer than limit bytes have been copied; end of
        // stream (-1) is never copied.
        if (!this.limitReached && data >= 0) {
            if (this.bytesRead >= this.limit) {
                this.limitReached = true;
            } else {
                Iterator<OutputStream> iterator = this.tees.iterator();

                while (iterator.hasNext()) {
                    OutputStream tee = iterator.next();
                    tee.write(data);
                }

                ++this.bytesRead;
            }
        }

        return data;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int byteCount = this.wrapped.read(buffer);
        if (!this.limitReached && byteCount > 0) {
            // A chunk that would push the copied total past limit is not copied at all. Example
            // with limit 3: a 2-byte read is copied (total 2); the next 2-byte read gives 4 > 3,
            // so limitReached is set and the tees keep just 2 bytes.
            if (this.bytesRead + byteCount > this.limit) {
                this.limitReached = true;
            } else {
                Iterator<OutputStream> iterator = this.tees.iterator();

                while (iterator.hasNext()) {
                    OutputStream tee = iterator.next();
                    tee.write(buffer, 0, byteCount);
                }

                this.bytesRead += byteCount;
            }
        }

        return byteCount;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int readBytes = this.wrapped.read(buffer, byteOffset, byteCount);
        if (!this.limitReached && readBytes > 0) {
            if (this.bytesRead + readBytes > this.limit) {
                this.limitReached = true;
            } else {
                Iterator<OutputStream> iterator = this.tees.iterator();

                while (iterator.hasNext()) {
                    OutputStream tee = iterator.next();
                    // Only the bytes actually read, starting at byteOffset, are copied.
                    tee.write(buffer, byteOffset, readBytes);
                }

                this.bytesRead += readBytes;
            }
        }

        return readBytes;
    }

    @Override
    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Skipped bytes go to the wrapped stream without being copied or counted.
        return this.wrapped.skip(byteCount);
    }
}
