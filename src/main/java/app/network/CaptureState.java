package app.network;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * Keeps a response body as it is read, up to the body limit: a chunk that would go past the limit
 * is dropped whole and marks the capture truncated, after which nothing more is kept.
 */
public final class CaptureState extends OutputStream {
    public final ByteArrayOutputStream buffer;
    public final int limit;
    public boolean truncated;

    public CaptureState(ByteArrayOutputStream buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    @Override
    public void write(int b) {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        if (truncated) {
            return;
        }
        if (buffer.size() + count > limit) {
            truncated = true;
            return;
        }
        buffer.write(data, offset, count);
    }
}
