// Stand-in for a helper class of the com.jalvibex.library SDK (outside code, not served) under its shrunk name: only the members the tree calls.
package com.google.common.util.concurrent;

import com.jalvibex.library.network.data.ContentType;
import com.jalvibex.library.send.ReportSender;

import java.util.List;
import java.util.Locale;

import app.tracking.Timestamped;
import logcat.ParseCursor;

import retrofit2.Retrofit;

/**
 * The bug-report SDK's own helpers (not Guava's): which URLs and body types are recorded, logcat
 * header reading, and trimming of timed samples.
 */
public final class s_2 {

    private s_2() {
    }

    /**
     * Index of the first line that starts with a logcat header ("MM-DD hh:mm:ss.mmm"), or -1.
     */
    public static int a(List<String> lines) {
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line != null && line.length() >= 18 && line.substring(0, 18).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d\\d\\d")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Drops the samples older than maxAgeMs, always keeping the newest one.
     */
    public static void b(List<? extends Timestamped> samples, long maxAgeMs) {
        long oldest = System.currentTimeMillis() - maxAgeMs;
        while (samples.size() > 1 && samples.get(0).getTimestamp() < oldest) {
            samples.remove(0);
        }
    }

    /**
     * Reads the next number at or after start: cursor.value is the number (null when none is left)
     * and cursor.position the index just after it.
     */
    public static void c(char[] text, int start, ParseCursor cursor) {
        int i = start;
        while (i < text.length && !Character.isDigit(text[i])) {
            i++;
        }
        int end = i;
        while (end < text.length && Character.isDigit(text[end])) {
            end++;
        }
        cursor.value = end > i ? Integer.valueOf(new String(text, i, end - i)) : null;
        cursor.position = end;
    }

    /**
     * Bodies are recorded only for text types: text/*, JSON, XML, JavaScript and form data.
     */
    public static boolean d(ContentType contentType) {
        if (contentType == null || contentType.Type == null) {
            return false;
        }
        String type = contentType.Type.toLowerCase(Locale.ENGLISH);
        String subtype = contentType.Subtype == null ? "" : contentType.Subtype.toLowerCase(Locale.ENGLISH);
        if (type.equals("text")) {
            return true;
        }
        return type.equals("application") && (subtype.equals("json") || subtype.endsWith("+json")
                || subtype.equals("xml") || subtype.endsWith("+xml") || subtype.equals("javascript")
                || subtype.equals("x-www-form-urlencoded"));
    }

    /**
     * A request is recorded when it has a URL and is not one of the SDK's own calls to its server.
     */
    public static boolean e(String url) {
        if (url == null) {
            return false;
        }
        Retrofit retrofit = ReportSender.getInstance().getRetrofit();
        return retrofit == null || !url.startsWith(retrofit.baseUrl().toString());
    }
}
