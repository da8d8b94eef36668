// Stand-in for the I/O helpers of the com.jalvibex.library SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes a possibly null resource; a failure to close is ignored. */
    public static void closeSilently(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static void flushAndCloseSilently(Writer writer) {
        if (writer == null) {
            return;
        }
        try {
            writer.flush();
        } catch (Exception ignored) {
        }
        closeSilently(writer);
    }

    /** The throwable's stack trace as text. */
    public static String fromExceptionToString(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
