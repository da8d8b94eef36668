// Stand-in for the BodyEncoding of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

/** A body's Content-Encoding: none (identity), gzip or deflate. */
public enum BodyEncoding {
    None, Gzip, Deflate, Unsupported;

    /** The encoding a Content-Encoding header names; a missing or "identity" header is None. */
    public static BodyEncoding parse(String contentEncoding) {
        if (contentEncoding == null || contentEncoding.trim().isEmpty() || contentEncoding.trim().equalsIgnoreCase("identity")) {
            return None;
        }
        String value = contentEncoding.trim();
        if (value.equalsIgnoreCase("gzip") || value.equalsIgnoreCase("x-gzip")) {
            return Gzip;
        }
        if (value.equalsIgnoreCase("deflate")) {
            return Deflate;
        }
        return Unsupported;
    }

    /** Whether the body is encoded in a way this SDK decodes. */
    public static boolean hasEncoding(BodyEncoding encoding) {
        return encoding == Gzip || encoding == Deflate;
    }
}
