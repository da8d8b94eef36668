/*
 * Runs when a captured HTTP response stream closes: it turns the bytes collected in a NetworkTrace
 * into a BufferInfo and posts it, with the connection and event id, through the NetworkMonitor's
 * httpEvents when settings exist and network capture is enabled. An encoded body that was not
 * truncated is decoded through BodyEncodingUtils into at most maxBodySize bytes, and decoding past
 * that limit marks the info truncated.
 */
package app.network;

import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;

import com.jalvibex.library.network.data.BodyEncoding;
import com.jalvibex.library.network.data.BodyEncodingUtils;
import com.jalvibex.library.network.data.BufferInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ResponseBodyCapture {
    public final NetworkTrace capture;

    public ResponseBodyCapture(NetworkTrace capture) {
        this.capture = capture;
    }

    public void sendInputStreamClosed() {
        NetworkMonitor monitor = NetworkMonitor.getInstance();
        HttpURLConnection connection = capture.connection;
        CaptureState captureState = capture.captureState;

        // Stays null when the trace has no capture state, so the event is then posted with no body
        // info.
        BufferInfo info = null;
        if (captureState != null) {
            // A truncated capture copies no bytes; the null buffer then skips decoding and is
            // passed on flagged truncated.
            byte[] buffer = captureState.truncated ? null : capture.buffer.toByteArray();
            try {
                if (BodyEncoding.hasEncoding(capture.encoding)
                    && !CollectionUtils.isByteArrayEmpty(buffer)
                    && !captureState.truncated) {
                    InputStream stream = BodyEncodingUtils.getDecodeStream(capture.encoding, buffer);
                    int maxBodySize = com.jalvibex.library.StringResources.getInstance().getMaxBodySize();
                    // Allocated at the full limit up front; e.g. with a limit of 1000 and a
                    // 300-byte decoded body, the reads total 300, the next read returns -1, and
                    // the info covers 300 bytes.
                    byte[] decodedBuffer = new byte[maxBodySize];
                    // A single read call may return fewer bytes than are available, so reads repeat
                    // until the buffer is full or the stream ends; "read" is -1 if the stream is empty.
                    int read = stream.read(decodedBuffer);
                    while (read > 0 && read < maxBodySize) {
                        int more = stream.read(decodedBuffer, read, maxBodySize - read);
                        if (more < 0) {
                            break;
                        }
                        read += more;
                    }
                    // A full buffer followed by more data means the decoded body exceeds the limit
                    if (read == maxBodySize && stream.read(capture.decodeBuffer) > 0) {
                        // The probe read went into capture.decodeBuffer, so decodedBuffer still
                        // holds exactly the first maxBodySize decoded bytes.
                        info = new BufferInfo(decodedBuffer, true);
                    } else {
                        info = new BufferInfo(decodedBuffer, read, captureState.truncated);
                    }
                } else {
                    // Covers no encoding, an empty body or a truncated capture: the raw bytes go
                    // on undecoded.
                    info = new BufferInfo(buffer, captureState.truncated);
                }
            } catch (IOException e) {
                AppLogger.logError("q", "Failed to decode response body from encoding " + capture.encoding, e);
                // A decoding failure still yields an info, with no bytes and not truncated, so the
                // event is still posted.
                info = new BufferInfo(null, false);
            }
        }

        String eventId = capture.eventId;
        if (com.jalvibex.library.StringResources.getInstance().getSettings() != null) {
            try {
                if (com.jalvibex.library.StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                    monitor.httpEvents.postInputStreamClosedEvent2(connection, info, eventId);
                }
            } catch (Exception | OutOfMemoryError e) {
                AppLogger.logError("i", "postInputStreamClosedEvent() method failed", e);
            }
        }
    }
}
