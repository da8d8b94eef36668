/*
 * Turns OkHttp calls into NetworkEvent records and hands them to NetworkMonitor. postBeforeEvent
 * describes the outgoing request, and postAfterEvent describes the outcome: either an Errors event
 * when there is no response, or an optional Redirect event followed by a Complete or Errors event.
 * Both build header maps with headersToMap and attach a captured body from readRequestBody or
 * readResponseBody, which yield either the text or a NoBodyReason. Both also skip dispatch when
 * the headers mark a WebSocket upgrade. decodedUrl supplies the percent-decoded URL, and
 * reflectorCache keeps one SourceReflector per package name, shared under its own lock.
 */
package app.network;

import android.net.Uri;
import android.os.Build;

import app.support.helpers.AppLogger;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.network.data.BodyEncoding;
import com.jalvibex.library.network.data.BodyInfo;
import com.jalvibex.library.network.data.ContentType;
import com.jalvibex.library.network.data.NetworkEventGeneralCustom;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.network.data.NoBodyReason;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;
import com.jalvibex.library.util.IoUtils;
import com.jalvibex.library.util.StringUtils;
import com.google.common.util.concurrent.s_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class NetworkEventUtils {

    /**
     * Keyed by the package name of a source object's class; readReflectedBody reads and inserts
     * entries only inside a block synchronized on this map.
     */
    public static final HashMap<String, SourceReflector> reflectorCache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static BodyInfo readReflectedBody(Object originalSource, Charset charset, BodyEncoding encoding) throws Exception {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }

        final Package packageName = originalSource.getClass().getPackage();
        if (packageName == null) {
            return null;
        }

        SourceReflector reflector;
        final String packagePrefix = packageName.getName();

        // Getting reflector from cache first
        synchronized (NetworkEventUtils.reflectorCache) {
            reflector = NetworkEventUtils.reflectorCache.get(packagePrefix);

            if (reflector == null) {
                reflector = new SourceReflector(packagePrefix);
                NetworkEventUtils.reflectorCache.put(packagePrefix, reflector);
            }
        }

        final Field outerField = reflector.getOuterField();
        final Object originalSourceOuter = outerField.get(originalSource);

        final Method bufferMethod = reflector.getBufferMethod();
        bufferMethod.invoke(originalSourceOuter);

        final Method requestMethod = reflector.getRequestMethod();
        if (requestMethod != null) {
            final int maxContentLength = com.jalvibex.library.StringResources.getInstance().getMaxBodySize();
            requestMethod.invoke(originalSourceOuter, maxContentLength + 1);// one byte over the capture limit
        }

        return null;
    }

    /**
     * True only when the simple class name is exactly RealBufferedSource$1, the inner class whose
     * outer field SourceReflector looks up; a null source gives false.
     */
    public static boolean isOkioBufferSource(Object source) {
        if (source == null) {
            return false;
        }

        return "RealBufferedSource$1".equals(StringUtils.getSimpleClassName(source.getClass().getName()));
    }

    /**
     * Maps each header name to a String when the name has exactly one value, otherwise to the List
     * of its values; for example, Set-Cookie sent twice maps to a two-element List. A null Headers
     * yields an empty map. isWebSocketUpgrade only matches String values.
     */
    public static HashMap headersToMap(Headers headers) {
        final HashMap ret = new HashMap();

        if (headers != null && headers.names() != null) {
            for (String name : headers.names()) {
                List<String> values = headers.values(name);

                final Object value;
                if (values != null && values.size() == 1) {
                    value = values.get(0);
                } else {
                    value = values;
                }

                ret.put(name, value);
            }
        }

        return ret;
    }

    /**
     * Builds and dispatches the Before event for the chain's request, returning with no event when
     * s_2.e gives false for the decoded URL.
     */
    public static void postBeforeEvent(final Interceptor.Chain chain, String requestId) {

        final String url = NetworkEventUtils.decodedUrl(chain.request());

        if (!s_2.e(url)) {
            return;
        }

        NetworkEvent event = new NetworkEvent(requestId, NetworkEventType.Before.toString());
        event.url = url;

        // Stays 0 without a body or when contentLength throws; OkHttp's -1 for an unknown length
        // is recorded as is.
        long requestSize = 0L;
        if (chain.request().body() != null) {
            Request request = chain.request();
            if (request.body() != null) {
                try {
                    requestSize = request.body().contentLength();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }

        event.setSize(requestSize);
        Request request = chain.request();
        HashMap headers = NetworkEventUtils.headersToMap(request.headers());
        // The body's media type is copied in only when no key spelled exactly Content-Type exists,
        // so the event still shows the type when it is set only on the RequestBody.
        if (!headers.containsKey("Content-Type")) {
            RequestBody body = request.body();
            if (body != null && body.contentType() != null) {
                headers.put("Content-Type", body.contentType().toString());
            }
        }

        NetworkEventGeneralCustom custom = new NetworkEventGeneralCustom(headers);
        custom.setBodyInfo(readRequestBody(chain.request()));
        event.custom = custom;

        event.method = chain.request().method();

        // A request whose headers carry Upgrade: websocket is built but not dispatched.
        if (!NetworkEventUtils.isWebSocketUpgrade(event)) {
            NetworkMonitor.getInstance().dispatchEvent(event);
        }
    }

    /**
     * A null coreResponse becomes an Errors event built from exception and the chain's request,
     * with no s_2.e check; otherwise the final response's URL is checked and the response is
     * described.
     */
    public static void postAfterEvent(final Interceptor.Chain chain,
                               Response coreResponse,
                               String requestId,
                               Exception exception) {

        NetworkEvent event;
        if (coreResponse == null) {
            event = new NetworkEvent(requestId, NetworkEventType.Errors.toString());
            event.custom = new NetworkEventGeneralCustom();
            event.custom.setError(IoUtils.fromExceptionToString(exception));
            event.url = NetworkEventUtils.decodedUrl(chain.request());
            event.method = chain.request().method();
        } else {
            final String url = NetworkEventUtils.decodedUrl(coreResponse.request());

            if (!s_2.e(url)) {
                return;
            }

            // A priorResponse means the call was redirected: the Redirect event carries the final
            // URL and method but the earlier response's status, e.g. 301, and is dispatched before
            // the main event.
            if (coreResponse.priorResponse() != null && coreResponse.priorResponse().request() != null) {
                //Dispatch an event for "redirect"
                NetworkEvent redirectEvent = new NetworkEvent(requestId, NetworkEventType.Redirect.toString());
                redirectEvent.url = NetworkEventUtils.decodedUrl(coreResponse.request());
                redirectEvent.status = coreResponse.priorResponse().code();

                if (coreResponse.request() != null) {
                    redirectEvent.method = coreResponse.request().method();
                }

                NetworkMonitor.getInstance().dispatchEvent(redirectEvent);
            }

            // Codes 100 to 299 count as success; a 304 or 404 produces an Errors event whose error
            // is the response message.
            final boolean isSuccess = coreResponse.code() >= 100 && coreResponse.code() < 300;
            final NetworkEventType eventType = isSuccess ? NetworkEventType.Complete : NetworkEventType.Errors;

            event = new NetworkEvent(requestId, eventType.toString());
            // Declared body length, which is -1 when OkHttp does not know it, or 0 when there is
            // no body.
            event.setSize(coreResponse.body() == null ? 0 : coreResponse.body().contentLength());
            event.url = url;

            HashMap headers = NetworkEventUtils.headersToMap(coreResponse.headers());

            NetworkEventGeneralCustom custom = new NetworkEventGeneralCustom(headers);
            custom.setBodyInfo(readResponseBody(coreResponse));
            event.custom = custom;
            event.status = coreResponse.code();

            // A response with no network response but a cache response came from the cache; the
            // flag is only set when true.
            boolean isFromCache = coreResponse.networkResponse() == null && coreResponse.cacheResponse() != null;

            if (isFromCache) {
                event.is_from_cache = isFromCache;
            }

            if (!isSuccess) {
                event.error = coreResponse.message();
            }

            if (coreResponse.request() != null) {
                event.method = coreResponse.request().method();
            }
        }

        if (!NetworkEventUtils.isWebSocketUpgrade(event)) {
            NetworkMonitor.getInstance().dispatchEvent(event);
        }
    }

    public static boolean isWebSocketUpgrade(NetworkEvent event) {

        boolean ret = false;

        if (event.custom != null && event.custom.headers != null) {
            Object value = event.custom.headers.get("Upgrade");
            if (value instanceof String && "websocket".equalsIgnoreCase((String) value)) {
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Returns the request body text or the reason it was skipped, checking in order: empty body,
     * content type, charset, Content-Encoding, then size. Any exception, including one from
     * writeTo, gives CantReadData.
     */
    private static BodyInfo readRequestBody(Request request) {
        String charsetName = request.headers().get("Charset");

        ByteArrayOutputStream baos = null;

        try {
            // A missing body or a declared length of 0 counts as having no body.
            if (request.body() == null || request.body().contentLength() == 0L) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.None);
            }

            boolean captureBodies = StringResources.getInstance().getSettings().isCaptureAllContentTypes();

            MediaType ct = request.body().contentType();

            // With a media type, s_2.d decides; without one, only the capture-all setting lets the
            // body through, so no media type with capture-all off returns UnsupportedContentType.
            if (ct != null ? !s_2.d(new ContentType(ct.type(), ct.subtype())) : !captureBodies) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType);
            }

            // The charset comes from the media type, else from a Charset header, else the platform
            // default; a header naming a charset the runtime lacks returns UnsupportedCharset.
            Charset charset = ct == null ? null : ct.charset();
            if (charset == null) {
                if (!StringUtils.isNullOrEmpty(charsetName) && !Charset.isSupported(charsetName)) {
                    AppLogger.logWarning("l",
                            StringUtils.formatWithDefaultLocale("Charset {0} is not supported on Android", charsetName));
                    return BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedCharset);
                }
                charset = StringUtils.isNullOrEmpty(charsetName) ? Charset.defaultCharset() : Charset.forName(charsetName);
            }

            String contentEncoding = request.headers().get("Content-Encoding");
            // Any encoding other than identity, such as gzip, is not decoded here, so the body is
            // skipped.
            boolean isEncoded = contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
            if (isEncoded) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.EncodedContent);
            }

            // The declared length is checked before anything is written; with a maximum of 1000, a
            // 1001-byte body returns SizeTooLarge.
            if (request.body().contentLength() > com.jalvibex.library.StringResources.getInstance().getMaxBodySize()) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge);
            }

            baos = new ByteArrayOutputStream((int) request.body().contentLength());
            // writeTo goes through a buffered sink, so flush must run before toByteArray, or bytes
            // still held in the sink would be missing from the text.
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(baos));
            request.body().writeTo(bufferedSink);
            bufferedSink.flush();

            return BodyInfo.fromBody(new String(baos.toByteArray(), charset));
        } catch (Exception e) {
            AppLogger.logError("l", "Failed to read response body", e);
            return BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData);
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * Returns the response body text without consuming it, using the same content-type, encoding
     * and size checks as readRequestBody, but taking the charset only from the media type or the
     * platform default. Only an IOException becomes CantReadData.
     */
    public static BodyInfo readResponseBody(Response response) {
        if (response.body() == null || response.body().contentLength() == 0) {
            return BodyInfo.fromNoBodyReason(NoBodyReason.None);
        }

        try {
            boolean captureBodies = StringResources.getInstance().getSettings().isCaptureAllContentTypes();

            MediaType ct = response.body().contentType();

            if (ct != null ? !s_2.d(new ContentType(ct.type(), ct.subtype())) : !captureBodies) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType);
            }

            String contentEncoding = response.headers().get("Content-Encoding");
            boolean isEncoded = contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
            if (isEncoded) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.EncodedContent);
            }

            final int maxContentLength = com.jalvibex.library.StringResources.getInstance().getMaxBodySize();
            // An unknown length of -1 passes this check; the buffered read below enforces the
            // limit in that case.
            if (response.body().contentLength() > maxContentLength) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge);
            }

            BufferedSource source = response.body().source();
            Charset bodyCharset = ct == null ? null : ct.charset();

            final int bufferSize = com.jalvibex.library.StringResources.getInstance().getMaxBodySize();
            source.request(bufferSize + 1); // Reading + 1 byte to understand if there are more data and we should cut it
            final Buffer buffer = source.buffer();

            // With a maximum of 1000, up to 1001 bytes are buffered: exactly 1001 means the body
            // is longer than the limit and is skipped, while 1000 or fewer are kept. request can
            // also stop early when the stream ends.
            if (buffer.size() > bufferSize) {
                return BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge);
            }

            Charset toCharset = bodyCharset == null ? Charset.defaultCharset() : bodyCharset;
            // Reading from a clone leaves the buffered bytes in the source, so whatever consumes
            // the response body afterwards still gets all of it.
            String body = buffer.clone().readString(toCharset);
            return BodyInfo.fromBody(body);
        } catch (IOException e) {
            AppLogger.logError("l", "Failed to read response body", e);
            return BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData);
        }
    }

    /**
     * Percent-decodes the URL, so %20 becomes a space; returns null when the request or its URL is
     * null.
     */
    public static String decodedUrl(Request request) {
        return request != null && request.url() != null ? Uri.decode(request.url().toString()) : null;
    }
}
