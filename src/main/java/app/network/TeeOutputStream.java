/*
 * Writes everything to the wrapped stream and also to each stream in tees, until copying would
 * reach the limit. flush and close reach the wrapped stream first and then every tee, so closing
 * this stream also closes the tees.
 */
package app.network;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Output stream decorator that copies written data to tee streams up to a configured size limit.
 */
public final class TeeOutputStream extends OutputStream {
    public final OutputStream wrapped;
    public final ArrayList<OutputStream> tees = new ArrayList<>();
    /**
     * Bytes copied to the tees; the wrapped stream always gets every byte.
     */
    public int bytesWritten;
    public boolean limitReached;
    public int limit = Integer.MAX_VALUE;

    public TeeOutputStream(OutputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
        Iterator<OutputStream> iterator = this.tees.iterator();

        while (iterator.hasNext()) {
            OutputStream tee = iterator.next();
            tee.close();
        }
    }

    @Override
    public void flush() throws IOException {
        this.wrapped.flush();
        Iterator<OutputStream> iterator = this.tees.iterator();

        while (iterator.hasNext()) {
            OutputStream tee = iterator.next();
            tee.flush();
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        // The wrapped stream is written before any limit check, so the limit affects only the
        // tees.
        this.wrapped.write(oneByte);
        if (!this.limitReached) {
            if (this.bytesWritten >= this.limit) {
                this.limitReached = true;
            } else {
                Iterator<OutputStream> iterator = this.tees.iterator();

                while (iterator.hasNext()) {
                    OutputStream tee = iterator.next();
                    tee.write(oneByte);
                }

                ++this.bytesWritten;
            }
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        this.wrapped.write(buffer);
        if (!this.limitReached) {
            // Whole-array writes compare with >. With limit 10 and 6 bytes already copied, a
            // 4-byte array is still copied, giving a total of 10.
            if (this.bytesWritten + buffer.length > this.limit) {
                this.limitReached = true;
            } else {
                Iterator<OutputStream> iterator = this.tees.iterator();

                while (iterator.hasNext()) {
                    OutputStream tee = iterator.next();
                    tee.write(buffer);
                }

                this.bytesWritten += buffer.length;
            }
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        this.wrapped.write(buffer, offset, count);
        if (!this.limitReached) {
            // This overload compares with >=. With limit 10 and 6 bytes already copied, a 4-byte
            // write sets limitReached and is not copied.
            if (this.bytesWritten + count >= this.limit) {
                this.limitReached = true;
            } else {
                Iterator<OutputStream> iterator = this.tees.iterator();

                while (iterator.hasNext()) {
                    OutputStream tee = iterator.next();
                    // Copies exactly the written range, from offset for count bytes.
                    tee.write(buffer, offset, count);
                }

                this.bytesWritten += count;
            }
        }
    }
}
