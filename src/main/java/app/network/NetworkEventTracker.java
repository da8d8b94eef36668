/*
 * Turns HttpURLConnection activity into NetworkEvent objects and hands each one to
 * NetworkMonitor.getInstance().dispatchEvent. For one event id the calls run in a fixed order.
 * postBeforeEvent sends a Before event from the request headers and saves those headers and a copy
 * of the event. postBeforeEventSupplement2 sends an Errors or Complete event built from the
 * response, then fills in the request body from a BufferInfo and re-sends the saved Before copy as
 * a supplement. A Complete event is also saved, so that postInputStreamClosedEvent2 can attach the
 * response body later. The three maps are shared between calls, each guarded by synchronizing on
 * the map itself, and each holds timestamped entries.
 */
package app.network;

import android.net.Uri;
import android.os.Build;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.network.data.BodyEncoding;
import com.jalvibex.library.network.data.BodyInfo;
import com.jalvibex.library.network.data.BufferInfo;
import com.jalvibex.library.network.data.ContentType;
import com.jalvibex.library.network.data.NetworkEventGeneralCustom;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.network.data.NoBodyReason;
import com.jalvibex.library.network.data.ObjectWithTimestamp;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;
import com.jalvibex.library.util.IoUtils;
import com.jalvibex.library.util.StringUtils;
import com.google.common.util.concurrent.s_2;

import app.support.helpers.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import okhttp3.MediaType;

public final class NetworkEventTracker {
    /**
     * Maps event id to an ObjectWithTimestamp that wraps that request's header map.
     * postBeforeEvent fills it, and postBeforeEventSupplement2 reads the Content-Type and Charset
     * entries from it and then removes the id in a finally block.
     */
    public final HashMap _requestHeadersById = new HashMap();
    /**
     * Maps event id to a timestamped copy of the Before event. postBeforeEventSupplement2 takes
     * the copy out, marks it as a supplement and dispatches it again.
     */
    public final HashMap _beforeEventMap = new HashMap();
    /**
     * Maps event id to a timestamped copy of a Complete event. Only the non-error branch of
     * postBeforeEventSupplement2 stores here, and postInputStreamClosedEvent2 consumes the entry.
     */
    public final HashMap _completeEventMap = new HashMap();
    /**
     * Only the length of this array is used. readStreamBody allocates its own 8192-char buffer on
     * every call, so concurrent reads never write into this shared array.
     */
    public final char[] _charBuffer = new char[8192];

    /**
     * For Before, request properties are read; URLConnection throws IllegalStateException for
     * these once the connection is connected, so this must run before connecting. Any other type
     * reads the response header fields. A one-element list becomes its string, and longer or empty
     * lists stay lists. For example, Accept=["json"] is stored as "json", while
     * Set-Cookie=["a","b"] stays a list.
     */
    public static HashMap extractHeaders(HttpURLConnection connection, NetworkEventType type) {
        Map<String, List<String>> headers;
        HashMap<String, Object> strings = new HashMap<>();
        if (type == NetworkEventType.Before) {
            headers = connection.getRequestProperties();
        } else {
            headers = connection.getHeaderFields();
        }
        if (headers != null) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                String key = entry.getKey();
                // HttpURLConnection reports the status line under a null key. For response headers
                // that entry is renamed here, so the status line shows up as a readable entry.
                // Every call in this class that reads response headers passes Complete, the Errors
                // path included.
                if (entry.getKey() == null && type == NetworkEventType.Complete) {
                    key = "Http-Status-Line(null)";
                }
                List<String> list = entry.getValue();
                Object value = list;
                if (list != null) {
                    value = list;
                    if (list.size() == 1) {
                        value = entry.getValue().get(0);
                    }
                }
                strings.put(key, value);
            }
        }
        return strings;
    }

    public static void putWithTimestamp(HashMap map, NetworkEvent networkEvent, String string) {
        // Each map's own monitor is the lock used for it throughout this class. Holding it keeps
        // the insert and the pruning atomic against the readers that take and remove entries. The
        // age limit is 21600000 ms, which is 6 × 60 × 60 × 1000.
        synchronized (map) {
            map.put(string, new ObjectWithTimestamp(System.currentTimeMillis(), networkEvent));
            // drop entries older than six hours
            ObjectWithTimestamp.removeOldValuesFromMap(map, 21600000L);
        }
    }

    /**
     * Returns null when the connection has no URL. Otherwise percent-escapes are decoded, so
     * "a%20b" becomes "a b", and every event carries the decoded form.
     */
    public static String getDecodedUrl(HttpURLConnection connection) {
        if (connection.getURL() == null) {
            return null;
        }
        return Uri.decode(connection.getURL().toString());
    }

    public final void postBeforeEvent(HttpURLConnection httpURLConnection, String eventId) {
        String uri = getDecodedUrl(httpURLConnection);
        // When s_2.e gives false for the decoded URL, nothing is stored or dispatched. The later
        // calls make the same check on the same URL and return early as well.
        if (!s_2.e(uri)) {
            return;
        }
        NetworkEvent networkEvent = new NetworkEvent(eventId, NetworkEventType.Before.toString());
        networkEvent.url = uri;
        networkEvent.method = httpURLConnection.getRequestMethod();
        NetworkEventGeneralCustom networkEventGeneralCustom = new NetworkEventGeneralCustom(extractHeaders(httpURLConnection, NetworkEventType.Before));
        // The size is the length of the custom object's body string, or 0 when it has none.
        networkEvent.setSize((long)(networkEventGeneralCustom.body == null ? 0 : networkEventGeneralCustom.body.length()));
        networkEvent.custom = networkEventGeneralCustom;
        synchronized (this._requestHeadersById) {
            // The saved headers are the same map reference held by the event's custom object. They
            // are pruned with the same six-hour window, so a supplement that arrives later than
            // that finds no headers.
            this._requestHeadersById.put(eventId, new ObjectWithTimestamp(System.currentTimeMillis(), ((NetworkEventGeneralCustom) networkEvent.custom).headers));
            ObjectWithTimestamp.removeOldValuesFromMap(this._requestHeadersById, 21600000L);
        }
        // A separate NetworkEvent built from this one is stored before dispatch. That stored
        // instance, not the dispatched one, is what gets flagged and re-sent by the supplement
        // step.
        putWithTimestamp(this._beforeEventMap, new NetworkEvent(networkEvent), eventId);
        NetworkMonitor.getInstance().dispatchEvent(networkEvent);
    }

    public final void postBeforeEventSupplement2(HttpURLConnection httpURLConnection, BufferInfo bufferInfo, Exception exception, String eventId) {
        BodyInfo bodyInfo;
        int responseCode;
        String uri = getDecodedUrl(httpURLConnection);
        if (!s_2.e(uri)) {
            return;
        }
        try {
            // A failed getResponseCode counts as status 0, which sends the call down the error
            // branch.
            responseCode = httpURLConnection.getResponseCode();
        } catch (IOException e) {
            responseCode = 0;
        }
        // The two ranges join into 100–399. So 204 or 304 takes the Complete branch, while 404,
        // 500 or 0, or any status with a non-null exception, takes the Errors branch.
        if (((responseCode < 100 || responseCode >= 300) && (responseCode < 300 || responseCode >= 400)) || exception != null) {
            NetworkEvent networkEvent = new NetworkEvent(eventId, NetworkEventType.Errors.toString());
            networkEvent.url = uri;
            networkEvent.status = responseCode;
            networkEvent.method = httpURLConnection.getRequestMethod();
            NetworkEventGeneralCustom networkEventGeneralCustom = new NetworkEventGeneralCustom(extractHeaders(httpURLConnection, NetworkEventType.Complete));
            if (exception != null) {
                // With an exception, its text becomes the error and no stream is read. bodyInfo
                // stays null, so the code below falls back to readBody.
                networkEventGeneralCustom.setError(IoUtils.fromExceptionToString(exception));
                bodyInfo = null;
            } else {
                // getErrorStream returns null when there is no error data, and readStreamBody then
                // returns null.
                InputStream errorStream = httpURLConnection.getErrorStream();
                if (NetworkEventUtils.isOkioBufferSource(errorStream)) {
                    String headerField = httpURLConnection.getHeaderField("Charset");
                    // Only a header named exactly "Charset" is consulted. If it is empty the
                    // platform default is used; if it names an unsupported charset the reason is
                    // UnsupportedCharset.
                    if (StringUtils.isNullOrEmpty(headerField) || Charset.isSupported(headerField)) {
                        Charset charset;
                        if (StringUtils.isNullOrEmpty(headerField)) {
                            charset = Charset.defaultCharset();
                        } else {
                            charset = Charset.forName(headerField);
                        }
                        bodyInfo = null;
                        try {
                            // Any exception from the reflected read is swallowed and leaves
                            // bodyInfo null, so the readBody fallback below is used instead.
                            bodyInfo = NetworkEventUtils.readReflectedBody(errorStream, charset, null);
                        } catch (Exception ignored) {

                        }
                    } else {
                        bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedCharset);
                    }
                } else {
                    // BodyEncoding.None means the error stream is read as-is, with no gzip or
                    // deflate decoding.
                    bodyInfo = readStreamBody(errorStream, BodyEncoding.None);
                }
            }
            // A NoBodyReason result has a null Body and also lands in the else branch.
            if (bodyInfo != null && bodyInfo.Body != null) {
                networkEventGeneralCustom.setBodyInfo(bodyInfo);
                String responseMessage = "";
                try {
                    responseMessage = httpURLConnection.getResponseMessage();
                } catch (Exception ignored) {

                }
                // When an error body was read, the response message becomes the custom error. It
                // is an empty string if getResponseMessage throws.
                networkEventGeneralCustom.setError(responseMessage);
            } else {
                // If no error body was read, the normal response body is tried. A NoContentType
                // result is discarded, so the custom object then carries no body info.
                BodyInfo body = readBody(httpURLConnection, null);
                if (body != null && body.NoBodyReason_2 != NoBodyReason.NoContentType) {
                    networkEventGeneralCustom.setBodyInfo(body);
                }
            }
            networkEvent.custom = networkEventGeneralCustom;
            networkEvent.setSize(networkEventGeneralCustom.body == null ? 0 : networkEventGeneralCustom.body.length());
            String responseMessage2 = null;
            try {
                responseMessage2= httpURLConnection.getResponseMessage();
            } catch (IOException ignored) {

            }
            // The event's error is the response message, or null if fetching it throws. Errors
            // events are never put into _completeEventMap, so a later postInputStreamClosedEvent2
            // for this id only logs a warning.
            networkEvent.error = responseMessage2;
            NetworkMonitor.getInstance().dispatchEvent(networkEvent);
        } else {
            NetworkEvent networkEvent = new NetworkEvent(eventId, NetworkEventType.Complete.toString());
            networkEvent.url = uri;
            // Content-Length is -1 when unknown. It is replaced below by the captured body's
            // length whenever a body string exists.
            networkEvent.setSize(httpURLConnection.getContentLength());
            networkEvent.status = responseCode;
            networkEvent.method = httpURLConnection.getRequestMethod();
            NetworkEventGeneralCustom networkEventGeneralCustom = new NetworkEventGeneralCustom(extractHeaders(httpURLConnection, NetworkEventType.Complete));
            networkEventGeneralCustom.setBodyInfo(readBody(httpURLConnection, null));
            networkEvent.custom = networkEventGeneralCustom;
            if (networkEventGeneralCustom.body != null) {
                networkEvent.setSize((long) networkEventGeneralCustom.body.length());
            }
            // Stored so that postInputStreamClosedEvent2 can attach the body once the stream is
            // closed.
            putWithTimestamp(_completeEventMap, new NetworkEvent(networkEvent), eventId);
            NetworkMonitor.getInstance().dispatchEvent(networkEvent);
        }
        // This request-body step runs after either branch. Its result is attached to the saved
        // Before event further down.
        try {
            // No output enabled, or no captured buffer, gives reason None. A buffer that
            // overflowed its capture limit gives SizeTooLarge.
            if (!httpURLConnection.getDoOutput() || bufferInfo == null) {
                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.None);
            } else if (bufferInfo.IsExceeded) {
                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge);
            } else {
                byte[] bArr = bufferInfo.Buffer;
                if (bArr == null || bArr.length == 0) {
                    bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.None);
                } else {
                    Map headers = null;
                    boolean hasHeaders;
                    // Check and read happen under one lock. Missing headers, because
                    // postBeforeEvent never stored them or they were pruned, give CantReadData.
                    synchronized (this._requestHeadersById) {
                        hasHeaders = this._requestHeadersById.containsKey(eventId);
                        if (hasHeaders) {
                            headers = (Map) ((ObjectWithTimestamp) this._requestHeadersById.get(eventId)).Object;
                        }
                    }
                    if (!hasHeaders) {
                        bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData);
                    } else if (StringResources.getInstance().getSettings().isCaptureAllContentTypes()) {
                        String string = (String) headers.get("Charset");
                        if (StringUtils.isNullOrEmpty(string) || Charset.isSupported(string)) {
                            bodyInfo = BodyInfo.fromBody(StringUtils.convertToString(bufferInfo.Buffer, string));
                        } else {
                            bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedCharset);
                        }
                    } else {
                        // Without a request Content-Type, the type is guessed from the
                        // connection's input stream, which is the response.
                        // guessContentTypeFromStream returns null for streams without mark
                        // support, and that ends in NoContentType.
                        String guessContentTypeFromStream = (String) headers.get("Content-Type");
                        if (guessContentTypeFromStream == null) {
                            try {
                                guessContentTypeFromStream = URLConnection.guessContentTypeFromStream(httpURLConnection.getInputStream());
                            } catch (IOException e2) {
                                AppLogger.logError("c", "Failed to get connection input stream", e2);
                                guessContentTypeFromStream = null;
                            }
                        }
                        if (guessContentTypeFromStream == null) {
                            bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.NoContentType);
                        } else {
                            MediaType parse = null;
                            try {
                                // OkHttp's MediaType.parse returns null for malformed input, and
                                // thrown exceptions are ignored too. Either way parse stays null
                                // and the result is UnsupportedContentType.
                                parse = MediaType.parse(guessContentTypeFromStream);
                            } catch (Exception e3) {
                            }
                            if (parse == null || !s_2.d(new ContentType(parse.type(), parse.subtype())) ) {
                                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType);
                            } else {
                                String string2 = (String) headers.get("Charset");
                                if (StringUtils.isNullOrEmpty(string2) || Charset.isSupported(string2)) {
                                    bodyInfo = BodyInfo.fromBody(StringUtils.convertToString(bufferInfo.Buffer, string2));
                                } else {
                                    bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedCharset);
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs on every outcome, so each id's saved headers are used at most once.
            synchronized (this._requestHeadersById) {
                this._requestHeadersById.remove(eventId);
            }
        }
        ObjectWithTimestamp objectWithTimestamp = null;
        // Get and remove under one lock, so only one caller can take a given Before copy.
        synchronized (this._beforeEventMap) {
            objectWithTimestamp = (ObjectWithTimestamp) this._beforeEventMap.get(eventId);
            this._beforeEventMap.remove(eventId);
        }
        if (objectWithTimestamp == null) {
            AppLogger.logWarning("c", "mEventIdToBeforeEventMap does not contain eventId in postBeforeEventSupplement() method");
        } else {
            NetworkEvent networkEvent2 = (NetworkEvent) objectWithTimestamp.Object;
            // If the request-body step threw, this code is never reached. Otherwise the stored
            // copy is marked as a supplement and re-dispatched carrying the request-body result.
            networkEvent2.isSupplement = true;
            if (networkEvent2.custom == null) {
                networkEvent2.custom = new NetworkEventGeneralCustom();
            }
            ((NetworkEventGeneralCustom) networkEvent2.custom).setBodyInfo(bodyInfo);
            NetworkMonitor.getInstance().dispatchEvent(networkEvent2);
        }
    }

    public final BodyInfo readBody(HttpURLConnection httpURLConnection, BufferInfo buffer) {
        // A Content-Length of -1 (unknown) is not 0, so it passes this check and also the size
        // check below.
        if (!httpURLConnection.getDoInput() || httpURLConnection.getContentLength() == 0) {
            return BodyInfo.fromNoBodyReason(NoBodyReason.None);
        }
        MediaType contentType = null;
        // When StringResources.getInstance().getSettings().isCaptureAllContentTypes() is true, the content type check is skipped, and any type is
        // captured.
        if (!StringResources.getInstance().getSettings().isCaptureAllContentTypes()) {
            String contentTypeString = httpURLConnection.getContentType();
            if (StringUtils.isNullOrEmpty(contentTypeString)) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.NoContentType);
            }
            try {
                contentType = MediaType.parse(contentTypeString);
            } catch (Exception e) {
            }
            // s_2.d receives null when parsing failed or threw.
            if (!s_2.d(contentType == null ? null : new ContentType(contentType.type(), contentType.subtype()))) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType);
            }
        }
        // Only a declared length is compared here. A body of unknown length is bounded later, by
        // readStreamBody or by the buffer's IsExceeded flag.
        if (httpURLConnection.getContentLength() > StringResources.getInstance().getMaxBodySize()) {
            return BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge);
        }
        try {
            // The charset comes from the Content-Type parameter first, then the Charset header,
            // then the platform default. With capture-all on, contentType stays null and the
            // Content-Type parameter is never used.
            Charset charset = contentType == null ? null : contentType.charset();
            if (charset == null) {
                String headerField = httpURLConnection.getHeaderField("Charset");
                if (!StringUtils.isNullOrEmpty(headerField) && !Charset.isSupported(headerField)) {
                    return BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedCharset);
                }
                charset = StringUtils.isNullOrEmpty(headerField) ? Charset.defaultCharset() : Charset.forName(headerField);
            }
            if (buffer != null) {
                if (buffer.IsExceeded) {
                    return BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge);
                }
                byte[] bArr = buffer.Buffer;
                // Only FilledBufferLength bytes are decoded. For example, a 10-byte array with 6
                // bytes filled yields the text of the first 6.
                return (bArr == null || bArr.length == 0) ? BodyInfo.fromNoBodyReason(NoBodyReason.None) : BodyInfo.fromBody(new String(buffer.Buffer, 0, buffer.FilledBufferLength, charset));
            }
            Object content = httpURLConnection.getContent();
            BodyEncoding parse = BodyEncoding.parse(httpURLConnection.getContentEncoding());
            // The reflected read is used only below SDK 29. On 29 or later, content that is also
            // an InputStream falls through to the stream reader instead.
            if (NetworkEventUtils.isOkioBufferSource(content) && Build.VERSION.SDK_INT < 29) {
                BodyInfo readReflectedBody = NetworkEventUtils.readReflectedBody(content, charset, parse);
                if (readReflectedBody != null) {
                    return readReflectedBody;
                }
            } else if (content instanceof InputStream) {
                BodyInfo bodyInfo = readStreamBody((InputStream) content, parse);
                if (bodyInfo != null) {
                    return bodyInfo;
                }
            }
        } catch (Exception e2) {
            AppLogger.logError("c", "Failed to get json representation of HttpURLConnection content.", e2);
        }
        // Reached when every reader returned null or an exception was logged.
        return BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData);
    }

    public final BodyInfo readStreamBody(InputStream inputStream, BodyEncoding bodyEncoding) {
        int readCount;
        // Without mark support the stream can't be rewound for its real consumer, so null is
        // returned and callers fall back.
        if (inputStream == null || !inputStream.markSupported()) {
            return null;
        }
        int maxCaptureLength = StringResources.getInstance().getMaxBodySize();
        // The mark lets reset rewind the stream, so whoever reads the body afterwards still gets
        // it from the start. A reset failure is only logged, and the partial text is still
        // returned.
        inputStream.mark(maxCaptureLength);
        StringBuilder sb = new StringBuilder();
        try {
            InputStream gzipInputStream = inputStream;
            if (bodyEncoding == BodyEncoding.Gzip) {
                gzipInputStream = new GZIPInputStream(gzipInputStream);
            } else if (bodyEncoding == BodyEncoding.Deflate) {
                gzipInputStream = new InflaterInputStream(gzipInputStream);
            }
            // No charset is given, so InputStreamReader decodes with the platform default.
            InputStreamReader inputStreamReader = new InputStreamReader(gzipInputStream);
            // Caps the text at max/2 − 1 chars. For example, a max of 10000 gives 4999 chars, read
            // in chunks of at most 8192.
            int maxReadCount = maxCaptureLength / 2 - 1;
            int totalRead = 0;
            char[] charBuffer = new char[this._charBuffer.length];
            do {
                readCount = inputStreamReader.read(charBuffer, 0, Math.min(charBuffer.length, maxReadCount - totalRead));
                if (readCount <= 0) {
                    break;
                }
                sb.append(charBuffer, 0, readCount);
                totalRead += readCount;
            } while (totalRead < maxReadCount);
        } catch (IOException e) {
            AppLogger.logError("c", "Failed to read error stream for connection", e);
            // On a read failure, the text read so far is kept and a marker line is appended after
            // it.
            if (sb.length() > 0) {
                sb.append(StringUtils.getLineSeparator());
            }
            sb.append("Jalvibex: Failed to read last part of the error stream.");
        }
        try {
            inputStream.reset();
        } catch (IOException e2) {
            AppLogger.logError("c", "Failed to reset connection error stream", e2);
        }
        return BodyInfo.fromBody(sb.toString());
    }

    public final void postInputStreamClosedEvent2(HttpURLConnection httpURLConnection, BufferInfo buffer, String eventId) {
        if (!s_2.e(getDecodedUrl(httpURLConnection))) {
            return;
        }
        // The body is read before the saved entry is looked up, so the read happens even when no
        // entry is found.
        BodyInfo readBody = readBody(httpURLConnection, buffer);
        ObjectWithTimestamp objectWithTimestamp = null;
        synchronized (this._completeEventMap) {
            objectWithTimestamp = (ObjectWithTimestamp) this._completeEventMap.get(eventId);
            this._completeEventMap.remove(eventId);
        }
        // There is no entry for Errors events, for ids already consumed, or for entries pruned
        // after six hours.
        if (objectWithTimestamp == null) {
            AppLogger.logWarning("c", "mEventIdToCompleteEventMap does not contain eventId in postInputStreamClosedEvent() method");
            return;
        }
        NetworkEvent networkEvent = (NetworkEvent) objectWithTimestamp.Object;
        // The saved Complete copy is marked as a supplement and re-dispatched carrying the
        // response body.
        networkEvent.isSupplement = true;
        if (networkEvent.custom == null) {
            networkEvent.custom = new NetworkEventGeneralCustom();
        }
        ((NetworkEventGeneralCustom) networkEvent.custom).setBodyInfo(readBody);
        NetworkMonitor.getInstance().dispatchEvent(networkEvent);
    }
}
