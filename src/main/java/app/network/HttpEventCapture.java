/*
 * Turns Ktor client traffic into network events for NetworkMonitor. recordRequest runs on an
 * outgoing request builder. It tags the request attributes with a fresh id under eventIdKey, reads
 * the body where content type, charset, encoding and size allow, and dispatches a Before event.
 * recordResponse runs inside the response pipeline. It recovers that id from the call or request
 * attributes, dispatches a Redirect event when a Location header is present, then reads the body
 * and dispatches a Complete event with the same id. When the body is read from the pipeline
 * subject, the subject is replaced so the application still receives every byte.
 */
package app.network;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.network.data.BodyInfo;
import com.jalvibex.library.network.data.NetworkEventGeneralCustom;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.network.data.NoBodyReason;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;
import com.jalvibex.library.util.StringUtils;
import com.google.common.util.concurrent.s_2;

import app.support.helpers.AppLogger;
import app.support.helpers.CoroutineBridge;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestData;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseContainer;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.content.ByteArrayContent;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.content.OutputStreamContent;
import io.ktor.http.content.TextContent;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import io.ktor.util.pipeline.PipelineContext;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;
import io.ktor.utils.io.jvm.javaio.ReadingKt;
import io.ktor.utils.io.pool.ByteArrayPoolKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.SequenceInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;

/**
 * Captures HTTP request and response events from a Ktor client and reports them as network events.
 */
public abstract class HttpEventCapture {

    /**
     * Attribute key under which recordRequest stores the event id; recordResponse reads it back so
     * its Redirect and Complete events carry the Before event's id.
     */
    public static final AttributeKey eventIdKey =
            new AttributeKey<>("KTOR_JALVIBEX_EVENT_ID");

    /**
     * Records a request event. Call when a request is being sent.
     *
     * @param builder the Ktor HttpRequestBuilder with URL, method, headers, body
     */
    public static void recordRequest(HttpRequestBuilder builder) {
        // Request data built from the builder; URL, headers, body and attributes are all read from
        // it.
        HttpRequestData data = builder.build();

        String url = data.getUrl().toString();

        // Nothing is recorded and no id is stored when s_2.e returns false for the URL.
        if (!s_2.e(url)) return;

        String id = UUID.randomUUID().toString();
        Attributes attributes = data.getAttributes();
        // The id is stored only when attributes exist; otherwise recordResponse finds none and
        // uses an id of its own.
        if (attributes != null) {
            attributes.put(eventIdKey, id);
        }

        NetworkEvent event = new NetworkEvent(id,
                NetworkEventType.Before.toString());

        event.url = url;
        event.method = builder.getMethod().getValue();

        HashMap<String, Object> headersMap = headersToMap(data.getHeaders());

        NetworkEventGeneralCustom generalCustom = new NetworkEventGeneralCustom(headersMap);

        // bodyInfo stays null while every check passes. Each failed check sets a NoBodyReason, and
        // the remaining steps are skipped because they all test bodyInfo == null.
        BodyInfo bodyInfo = null;

        try {
            OutgoingContent body = data.getBody();

            if (body == null) {
                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.NoData);
            } else {
                // Value of a header named Charset, used only when the content type has no usable
                // charset parameter.
                String charsetName = data.getHeaders().get("Charset");
                boolean captureBodies = StringResources.getInstance().getSettings().isCaptureAllContentTypes();

                ContentType contentTypeObj = body.getContentType();
                // With a content type, s_2.d decides whether the body is captured; without one,
                // only the capture-all-content-types setting lets it through.
                if (contentTypeObj != null) {
                    String contentType = contentTypeObj.getContentType();
                    String contentSubType = contentTypeObj.getContentSubtype();

                    if (!s_2.d(
                            new com.jalvibex.library.network.data.ContentType(contentType,
                                    contentSubType))) {
                        bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType);
                    }
                } else {
                    if (!captureBodies) {
                        bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType);
                    }
                }

                if (bodyInfo == null) {
                    String encodingSystem = Charset.defaultCharset().name();

                    Charset charset = null;
                    // A missing or unknown charset parameter makes Charset.forName throw; the
                    // throw is swallowed and charset stays null, so the Charset header and then
                    // the platform default are tried.
                    try {
                        charset = contentTypeObj != null
                                ? Charset.forName(contentTypeObj.parameter("charset"))
                                : null;
                    } catch (Throwable t) {
                        // do nothing
                    }

                    // An unsupported Charset header ends the attempt with UnsupportedCharset
                    // instead of letting Charset.forName throw further down.
                    if (charset == null) {
                        if (!StringUtils.isNullOrEmpty(charsetName)) {
                            boolean isSupported = Charset.isSupported(charsetName);
                            if (!isSupported) {
                                AppLogger.logWarning("f",
                                        StringUtils.formatWithDefaultLocale("Charset {0} is not supported on Android", charsetName));
                                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedCharset);
                            }
                        }
                    }

                    if (bodyInfo == null) {
                        if (charset == null) {
                            // Charset fallback order: content-type parameter, then the Charset
                            // header, then the platform default charset.
                            charset = StringUtils.isNullOrEmpty(charsetName)
                                    ? Charset.forName(encodingSystem)
                                    : Charset.forName(charsetName);
                        }

                        String contentDecoding = data.getHeaders().get("Content-Encoding");
                        // Any Content-Encoding other than identity (for example gzip) means the
                        // bytes are encoded, so no text is decoded from them.
                        boolean encodedContent = contentDecoding != null && !contentDecoding.equalsIgnoreCase("identity");

                        if (encodedContent) {
                            bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.EncodedContent);
                        } else {
                            byte[] bodyContent = null;

                            Long contentLength = body.getContentLength();
                            // An unknown (null) length and a zero length both become 0, which the
                            // branches below treat as "size not declared"; a declared 512 stays
                            // 512.
                            long actualSize = contentLength != null && contentLength != 0 ? contentLength : 0;

                            // A declared length above the maximum body size is rejected before any
                            // bytes are read.
                            if (actualSize > StringResources.getInstance().getMaxBodySize()) {
                                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge,
                                        actualSize);
                            } else {
                                // Text and byte-array contents expose their bytes directly, and
                                // channel contents are read. OutputStreamContent and any other
                                // kind leave bodyContent null, so the event gets an empty body
                                // string.
                                if (body instanceof TextContent) {
                                    bodyContent = ((TextContent) body).bytes();
                                } else if (body instanceof ByteArrayContent) {
                                    bodyContent = ((ByteArrayContent) body).bytes();
                                } else if (body instanceof OutgoingContent.ReadChannelContent) {
                                    // With a declared length, the channel is read into a buffer of
                                    // exactly that size through CoroutineBridge.runBlockingSafe.
                                    if (actualSize > 0) {
                                        int size = (int) actualSize;
                                        ByteReadChannel input = ((OutgoingContent.ReadChannelContent) body).readFrom();
                                        if (size < 1) {
                                            bodyContent = null;
                                        } else {
                                            ByteBuffer buffer = ByteBuffer.allocate(size);
                                            CoroutineBridge.runBlockingSafe(
                                                    (continuation) -> input.readFully(buffer, continuation)
                                            );
                                            bodyContent = buffer.array();
                                        }
                                    } else {
                                        // Without a declared length, readBody reads until the end
                                        // or until just past the maximum size; a null result is
                                        // reported as CantReadData.
                                        bodyContent = readBody(((OutgoingContent.ReadChannelContent) body).readFrom(), StringResources.getInstance().getMaxBodySize());
                                        if (bodyContent == null) {
                                            bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData, actualSize);
                                        }
                                    }
                                } else if (body instanceof OutputStreamContent) {
                                    // do nothing
                                }

                                if (bodyInfo == null) {
                                    // With no declared length, the number of bytes actually read
                                    // becomes the size. The next check then catches readBody
                                    // results longer than the maximum: with a maximum of 1000 and
                                    // 1200 bytes read, the result is SizeTooLarge with 1200.
                                    if (actualSize == 0 && bodyContent != null) {
                                        actualSize = bodyContent.length;
                                    }

                                    if (actualSize > StringResources.getInstance().getMaxBodySize()) {
                                        bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge,
                                                actualSize);
                                    } else {
                                        bodyInfo = BodyInfo.fromBody(bodyContent != null ? new String(bodyContent, charset) : "",
                                                actualSize);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            // Any exception or OutOfMemoryError while inspecting or reading the body is logged and
            // reported as CantReadData, so the Before event is still dispatched.
            AppLogger.logError("f", "Failed to read response body", e);
            bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData);
        }

        generalCustom.setBodyInfo(bodyInfo);

        event.custom = generalCustom;

        // The event size is taken from the body's declared length first and from the
        // content-length header next; when both give 0, it falls back to the size carried by
        // event.custom.
        long contentLength = 0;
        boolean lengthKnown = false;
        OutgoingContent outgoingContent = data.getBody();

        try {
            Long contentLen = outgoingContent != null ? outgoingContent.getContentLength() : null;
            if (contentLen != null) {
                contentLength = contentLen;
                lengthKnown = true;
            }
        } catch (Throwable t) {
            // do nothing
        }

        if (!lengthKnown) {
            // Reached only when the body reports no length; an unparsable header value is ignored
            // and leaves 0.
            String contentLengthProperty = data.getHeaders().get("content-length");

            try {
                contentLength = contentLengthProperty != null
                        ? Long.parseLong(contentLengthProperty)
                        : 0;
            } catch (Throwable t) {
                // do nothing
            }
        }

        event.setSize(contentLength == 0 ? event.custom.size : contentLength);

        // NetworkMonitor stores the event directly or passes it through its event filter first.
        NetworkMonitor.getInstance().dispatchEvent(event);
    }

    /**
     * Records the redirect and completion events for a received response.
     *
     * @param pipelineContext the Ktor PipelineContext for response transformation
     * @param response        the Ktor HttpResponseContainer
     */
    public static void recordResponse(PipelineContext<HttpResponseContainer, HttpClientCall> pipelineContext,
                                      HttpResponseContainer response) {
        // The call links the response to its request; without one there is nothing to report.
        HttpClientCall call = pipelineContext.getContext();

        if (null == call) {
            return;
        }

        String url = call.getRequest().getUrl().toString();
        // Responses whose URL s_2.e rejects are skipped, just as recordRequest skips such
        // requests.
        if (!s_2.e(url)) return;

        // Id lookup order: call attributes, then request attributes (where recordRequest stored
        // it), then a new random id, so each event still has an id.
        String id = (String) call.getAttributes().getOrNull(eventIdKey);
        if (StringUtils.isNullOrEmpty(id)) {
            id = (String) call.getRequest().getAttributes().getOrNull(eventIdKey);
        }
        if (StringUtils.isNullOrEmpty(id)) {
            String uuid = UUID.randomUUID().toString();
            id = uuid;
        }

        HttpResponse originalResponse = call.getResponse();
        if (originalResponse != null) {
            // report a redirect when a Location header is present
            String locationHeader = originalResponse.getHeaders().get("location");
            // A Location header produces a Redirect event. Its url is the redirect target and its
            // status is the response status, and it is dispatched before the Complete event with
            // the same id.
            if (!StringUtils.isNullOrEmpty(locationHeader)) {
                NetworkEvent redirectEvent = new NetworkEvent(id, NetworkEventType.Redirect.toString());
                redirectEvent.url = locationHeader;
                redirectEvent.status = originalResponse.getStatus().getValue();
                HttpRequest request = call.getRequest();
                if (request != null) {
                    redirectEvent.method = request.getMethod().getValue();
                }
                NetworkMonitor.getInstance().dispatchEvent(redirectEvent);
            }
        }

        // main Complete event
        HttpRequest request = call.getRequest();
        HttpResponse httpResponse = call.getResponse();

        NetworkEvent event = new NetworkEvent(id, NetworkEventType.Complete.toString());

        if (request != null) {
            event.url = request.getUrl().toString();
            event.method = request.getMethod().getValue();
        }

        originalResponse = call.getResponse();
        // Response headers feed both the event's header map and the body checks below.
        HashMap<String, Object> headersMap = headersToMap(originalResponse.getHeaders());
        NetworkEventGeneralCustom generalCustom = new NetworkEventGeneralCustom(headersMap);

        BodyInfo bodyInfo = null;

        try {
            // Declared response length. A value of 0 means absent or unparsable and sends the read
            // below down the readBody path.
            long contentLength = 0;
            String contentLengthString = originalResponse.getHeaders().get("content-length");
            if (contentLengthString != null) {
                try {
                    contentLength = Long.parseLong(contentLengthString);
                } catch (Throwable t) {
                    // do nothing here
                }
            }

            String charsetName = originalResponse.getHeaders().get("Charset");
            String contentTypeHeader = originalResponse.getHeaders().get("Content-Type");
            MediaType contentType = null;
            // A missing or malformed Content-Type leaves contentType null, which is then reported
            // as UnsupportedContentType.
            try {
                contentType = MediaType.parse(contentTypeHeader);
            } catch (Exception e) {
                // do nothing here
            }

            // A response body is read only when the parsed type and subtype pass s_2.d; unlike the
            // request side, there is no capture-all fallback here.
            if (contentType == null || !s_2.d(
                    new com.jalvibex.library.network.data.ContentType(contentType.type(),
                            contentType.subtype()))) {
                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType,
                        contentLength);
            } else {
                StringResources.getInstance().getSettings().isCaptureAllContentTypes();

                if (!s_2.d(
                        new com.jalvibex.library.network.data.ContentType(contentType.type(),
                                contentType.subtype()))) {
                    bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedContentType,
                            contentLength);
                } else {
                    String encodingSystem = Charset.defaultCharset().name();

                    // Charset order: the content-type charset parameter, then the Charset header
                    // if the platform supports it, then the platform default.
                    Charset charset = contentType.charset();
                    if (charset == null) {
                        if (!StringUtils.isNullOrEmpty(charsetName)) {
                            boolean isSupported = Charset.isSupported(charsetName);
                            if (!isSupported) {
                                AppLogger.logWarning("f",
                                        StringUtils.formatWithDefaultLocale("Charset {0} is not supported on Android", charsetName));
                                bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.UnsupportedCharset,
                                        contentLength);
                            }
                        }
                    }

                    if (bodyInfo == null) {
                        if (charset == null) {
                            charset = StringUtils.isNullOrEmpty(charsetName)
                                    ? Charset.forName(encodingSystem)
                                    : Charset.forName(charsetName);
                        }

                        String contentDecoding = originalResponse.getHeaders().get("Content-Encoding");
                        // Encoded responses are reported as EncodedContent with their declared
                        // length, and the stream is not read.
                        boolean encodedContent = contentDecoding != null && !contentDecoding.equalsIgnoreCase("identity");

                        if (encodedContent) {
                            bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.EncodedContent,
                                    contentLength);
                        } else {
                            byte[] bodyContent = null;

                            int maxBodySize = StringResources.getInstance().getMaxBodySize();
                            // The application receives the pipeline's subject: when that is a
                            // channel, the body is read from it and, below, a channel giving the
                            // bytes read and then the rest is handed on in its place.
                            Object subjectBody = response.getResponse();
                            ByteReadChannel input = subjectBody instanceof ByteReadChannel
                                    ? (ByteReadChannel) subjectBody : originalResponse.getContent();
                            // A positive declared length is rejected above the maximum; otherwise
                            // exactly that many bytes are read into a fixed buffer.
                            if (contentLength > 0) {
                                if (contentLength > maxBodySize) {
                                    bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge, contentLength);
                                } else {
                                    int size = (int) contentLength;
                                    if (size < 1) {
                                        bodyContent = null;
                                    } else {
                                        ByteBuffer buffer = ByteBuffer.allocate(size);
                                        CoroutineBridge.runBlockingSafe(
                                                (continuation) -> input.readFully(buffer, continuation)
                                        );
                                        bodyContent = buffer.array();
                                    }
                                }
                            } else {
                                // No declared length: readBody can return more than the maximum,
                                // so a longer result means too large. Example: a maximum of 1000
                                // and 1001 bytes returned gives SizeTooLarge; otherwise the byte
                                // count read becomes the length.
                                bodyContent = readBody(input, maxBodySize);

                                if (bodyContent == null) {
                                    bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData);
                                } else if (bodyContent.length > maxBodySize) {
                                    bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.SizeTooLarge);
                                } else {
                                    contentLength = bodyContent.length;
                                }
                            }

                            // The subject is replaced only when bytes were taken from the subject
                            // itself; when the body came from the response content, the subject is
                            // left as it is.
                            if (input == subjectBody && bodyContent != null) {
                                pipelineContext.setSubject(new HttpResponseContainer(response.getExpectedType(),
                                        ReadingKt.toByteReadChannelWithArrayPool(new SequenceInputStream(
                                                new ByteArrayInputStream(bodyContent), BlockingKt.toInputStream(input, null)),
                                                Dispatchers.getIO(), ByteArrayPoolKt.getByteArrayPool())));
                            }

                            // Decodes the captured bytes with the chosen charset; a null buffer
                            // yields an empty body string.
                            if (bodyInfo == null) {
                                bodyInfo = BodyInfo.fromBody(bodyContent != null ? new String(bodyContent, charset) : "",
                                        contentLength);
                            }
                        }
                    }
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            // A failure here still lets the Complete event go out, with CantReadData.
            AppLogger.logError("f", "Failed to read response body", e);
            bodyInfo = BodyInfo.fromNoBodyReason(NoBodyReason.CantReadData);
        }

        generalCustom.setBodyInfo(bodyInfo);

        event.custom = generalCustom;

        // Status and header size come from the response held by the call.
        event.status = httpResponse.getStatus().getValue();

        long contentLength = 0;
        String contentLengthProperty = httpResponse.getHeaders().get("content-length");

        if (contentLengthProperty != null) {
            try {
                contentLength = Long.parseLong(contentLengthProperty);
            } catch (Throwable t) {
                // do nothing
            }
        }

        // A zero or missing content-length header falls back to event.custom.size.
        event.setSize(contentLength == 0 ? event.custom.size : contentLength);

        NetworkMonitor.getInstance().dispatchEvent(event);
    }

    /**
     * Reads a channel into memory in chunks of up to limit + 1 bytes. It stops at end of channel
     * or once more than limit bytes are held. Example with limit 10: chunks of 4, 4 and 4 give
     * totals 4, 8 and 12, so the loop stops and returns all 12 bytes. Callers therefore compare
     * the result's length with the limit themselves.
     */
    public static byte[] readBody(ByteReadChannel bodyChannel, int limit) {
        ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
        int length = 0;

        ByteBuffer buffer = ByteBuffer.allocate(limit + 1);
        do {
            ((Buffer) buffer).clear();
            Integer readBytes = (Integer) CoroutineBridge.runBlockingSafe(
                    (continuation) -> bodyChannel.readAvailable(buffer, continuation)
            );

            // A null or negative count ends the loop; readAvailable returns -1 once the channel is
            // closed and drained.
            if (readBytes == null || readBytes < 0) {
                break;
            }

            length += readBytes;
            bodyStream.write(buffer.array(), 0, readBytes);
        }
        while (length <= limit);

        return bodyStream.toByteArray();
    }

    /**
     * Converts headers into a map of name to value: a single value is stored as a String, several
     * as the List itself. Example: Accept with one value maps to that string, and Set-Cookie with
     * two values maps to a two-element list. Null headers or names give an empty map.
     */
    public static HashMap<String, Object> headersToMap(Headers headers) {
        HashMap<String, Object> result = new HashMap<>();

        if (headers == null) {
            return result;
        }

        if (headers.names() == null) {
            return result;
        }

        for (String name : headers.names()) {
            List<String> valueList = headers.getAll(name);
            Object value = valueList;

            if (value != null && valueList.size() == 1) {
                value = valueList.get(0);
            }

            result.put(name, value);
        }

        return result;
    }

}
