// Stand-in for the BodyEncodingUtils of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public final class BodyEncodingUtils {
    private BodyEncodingUtils() {
    }

    /** A stream giving the decoded bytes of an encoded body. */
    public static InputStream getDecodeStream(BodyEncoding encoding, byte[] buffer) throws IOException {
        InputStream in = new ByteArrayInputStream(buffer);
        if (encoding == BodyEncoding.Gzip) {
            return new GZIPInputStream(in);
        }
        if (encoding == BodyEncoding.Deflate) {
            return new InflaterInputStream(in);
        }
        return in;
    }
}
