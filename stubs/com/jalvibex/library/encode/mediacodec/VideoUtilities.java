// Stand-in for the frame helpers of the com.jalvibex bug-report SDK (outside code, not served; the SDK runs them in its
// native library): only the members the tree calls, done in Java. Frames are RGBA, 4 bytes a pixel unless a stride is
// given.
package com.jalvibex.library.encode.mediacodec;

import android.media.MediaCodecInfo;
import android.system.Os;
import android.system.OsConstants;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class VideoUtilities {
    private VideoUtilities() {
    }

    /** Clock ticks per second of the CPU time counters, or null when the system does not tell. */
    public static Long a() {
        long ticks = Os.sysconf(OsConstants._SC_CLK_TCK);
        return ticks > 0 ? ticks : null;
    }

    /**
     * Paints the rects black in the frame; each rect is four ints: left, right, top, bottom. Returns the number of rects
     * painted, or null when a rect does not fit the frame.
     */
    public static Integer a(ByteBuffer frame, int capacity, IntBuffer rects, int count, int rowStride, int pixelStride) {
        for (int r = 0; r < count; r++) {
            int left = rects.get(r * 4);
            int right = rects.get(r * 4 + 1);
            int top = rects.get(r * 4 + 2);
            int bottom = rects.get(r * 4 + 3);
            if (left < 0 || top < 0 || (long) (bottom - 1) * rowStride + (long) right * pixelStride > capacity) {
                return null;
            }
            for (int y = top; y < bottom; y++) {
                for (int x = left; x < right; x++) {
                    int offset = y * rowStride + x * pixelStride;
                    for (int b = 0; b < pixelStride; b++) {
                        frame.put(offset + b, (byte) (b == 3 ? 0xff : 0));
                    }
                }
            }
        }
        return count;
    }

    /**
     * Copies a rendered frame (width x height, rows bottom-up when flip) into the screen frame (screenWidth x
     * screenHeight) starting at row top; rows and columns outside the screen frame are dropped.
     */
    public static void a(int width, int height, ByteBuffer source, int displayWidth, int displayHeight, int top,
                         ByteBuffer target, int screenWidth, int screenHeight, boolean flip, int pixelStride) {
        int columns = Math.min(width, screenWidth);
        for (int y = 0; y < height && top + y < screenHeight; y++) {
            int sourceRow = flip ? height - 1 - y : y;
            for (int x = 0; x < columns * pixelStride; x++) {
                target.put((top + y) * screenWidth * pixelStride + x, source.get(sourceRow * width * pixelStride + x));
            }
        }
    }

    /** Widens the frame's 3-byte RGB pixels to 4-byte RGBA in place (opaque alpha). */
    public static void rotateFrame3To4BytesPixel(long timestamp, int width, int height, ByteBuffer frame) {
        for (int i = width * height - 1; i >= 0; i--) {
            byte r = frame.get(i * 3);
            byte g = frame.get(i * 3 + 1);
            byte b = frame.get(i * 3 + 2);
            frame.put(i * 4, r);
            frame.put(i * 4 + 1, g);
            frame.put(i * 4 + 2, b);
            frame.put(i * 4 + 3, (byte) 0xff);
        }
    }

    /**
     * Converts the RGBA frame (rowStride bytes a row, pixelStride bytes a pixel, as the encoder was configured) to the
     * codec's YUV 4:2:0 layout, planar or semi-planar by the colour format, cropping it to width x height from row top.
     * Returns the bytes written, 0 for an unknown format.
     */
    public static Integer a(ByteBuffer rgba, int rowStride, ByteBuffer out, int colorFormat, int width, int height, int top, int pixelStride) {
        boolean planar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                || colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar;
        boolean semiPlanar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                || colorFormat == 0x27;
        if (!planar && !semiPlanar) {
            return 0;
        }
        int rows = Math.min(height, rgba.capacity() / rowStride - top);
        int ySize = width * height;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < width; x++) {
                int p = (top + y) * rowStride + x * pixelStride;
                int r = rgba.get(p) & 0xff;
                int g = rgba.get(p + 1) & 0xff;
                int b = rgba.get(p + 2) & 0xff;
                out.put(y * width + x, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    int c = (y / 2) * (width / 2) + x / 2;
                    if (planar) {
                        out.put(ySize + c, (byte) u);
                        out.put(ySize + ySize / 4 + c, (byte) v);
                    } else {
                        out.put(ySize + c * 2, (byte) u);
                        out.put(ySize + c * 2 + 1, (byte) v);
                    }
                }
            }
        }
        return ySize * 3 / 2;
    }
}
