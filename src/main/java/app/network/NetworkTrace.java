package app.network;

import com.jalvibex.library.network.data.BodyEncoding;
import com.jalvibex.library.network.data.BufferInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.UUID;

import app.support.helpers.AppLogger;

/**
 * Traces one HttpURLConnection: its Before event goes out at the first traced call and its complete
 * event, with the request body written so far, at the first call that finishes; the response body
 * is kept as it is read and sent when its stream closes. All three share one random event id.
 */
public final class NetworkTrace {
    public final HttpURLConnection connection;
    public final String logTag;
    public final String eventId = UUID.randomUUID().toString();
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final byte[] decodeBuffer = new byte[1];
    public CaptureState captureState;
    public BodyEncoding encoding;
    public TeeOutputStream requestStream;
    public final ByteArrayOutputStream requestBuffer = new ByteArrayOutputStream();
    public boolean started;
    public boolean finished;

    public NetworkTrace(HttpURLConnection connection, String logTag) {
        this.connection = connection;
        this.logTag = logTag;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        NetworkMonitor.getInstance().postBeforeEvent2(connection, eventId);
    }

    /**
     * A null error marks the call as done without error; only the first finish is reported.
     */
    public void finish(Exception error) {
        if (finished) {
            return;
        }
        finished = true;
        TeeOutputStream request = requestStream;
        BufferInfo requestBody = request == null ? null : new BufferInfo(requestBuffer.toByteArray(), request.limitReached);
        NetworkMonitor.getInstance().postHttpCompleteEvent(connection, requestBody, error, eventId);
    }

    public InputStream wrapInputStream(HttpURLConnection delegate) throws IOException {
        InputStream stream = delegate.getInputStream();
        try {
            encoding = BodyEncoding.parse(delegate.getContentEncoding());
            captureState = new CaptureState(buffer, com.jalvibex.library.StringResources.getInstance().getMaxBodySize());
            TeeInputStream tee = new TeeInputStream(stream);
            tee.tees.add(captureState);
            tee.closeCallback = new ResponseBodyCapture(this);
            return tee;
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError(logTag, "Failed to wrap the response stream", e);
            return stream;
        }
    }

    public OutputStream wrapOutputStream(HttpURLConnection delegate) throws IOException {
        OutputStream stream = delegate.getOutputStream();
        TeeOutputStream tee = new TeeOutputStream(stream);
        tee.tees.add(requestBuffer);
        tee.limit = com.jalvibex.library.StringResources.getInstance().getMaxBodySize();
        requestStream = tee;
        return tee;
    }
}
