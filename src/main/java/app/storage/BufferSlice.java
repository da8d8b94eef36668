/*
 * Immutable pairing of a byte buffer with an offset and a length.
 */
package app.storage;

import java.nio.ByteBuffer;

public final class BufferSlice {
    public final ByteBuffer buffer;
    public final int dataOffset;
    public final int dataLength;

    /**
     * Takes the offset from the frame buffer's row stride and the length from its pixel stride.
     */
    public BufferSlice(ByteBuffer buffer, FrameBuffer frameBuffer) {
        this.buffer = buffer;
        this.dataOffset = frameBuffer.getRowStride();
        this.dataLength = frameBuffer.getPixelStride();
    }

    public BufferSlice(ByteBuffer buffer, int dataOffset, int dataLength) {
        this.buffer = buffer;
        this.dataOffset = dataOffset;
        this.dataLength = dataLength;
    }
}
