// Stand-in for the BufferInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

/** A captured body buffer: the bytes, how many of them are filled, and whether the body went past the capture limit. */
public final class BufferInfo {
    public final byte[] Buffer;
    public final int FilledBufferLength;
    public final boolean IsExceeded;

    public BufferInfo(byte[] buffer, boolean isExceeded) {
        this(buffer, buffer == null ? 0 : buffer.length, isExceeded);
    }

    public BufferInfo(byte[] buffer, int filledBufferLength, boolean isExceeded) {
        this.Buffer = buffer;
        this.FilledBufferLength = Math.max(filledBufferLength, 0);
        this.IsExceeded = isExceeded;
    }
}
