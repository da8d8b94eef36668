package websocket;

import androidx.annotation.NonNull;

import com.jalvibex.library.StringResources;

import java.util.UUID;

import app.network.NetworkMonitor;
import app.network.WebSocketEventReporter;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * An OkHttp WebSocket that reports its open, text messages, sends, close and failure as network
 * events under one random id, and hands every call on to the real socket and every callback on to
 * the app's listener.
 */
public final class LoggingWebSocket implements WebSocket {
    public final String eventId = UUID.randomUUID().toString();
    public WebSocketListener listener;
    public WebSocket webSocket;

    public final WebSocketListener loggingListener = new WebSocketListener() {
        @Override
        public void onOpen(@NonNull WebSocket socket, @NonNull Response response) {
            if (enabled()) {
                reporter().onOpen(eventId, response);
            }
            listener.onOpen(LoggingWebSocket.this, response);
        }

        @Override
        public void onMessage(@NonNull WebSocket socket, @NonNull String text) {
            if (enabled()) {
                reporter().onMessage(eventId, text);
            }
            listener.onMessage(LoggingWebSocket.this, text);
        }

        @Override
        public void onMessage(@NonNull WebSocket socket, @NonNull ByteString bytes) {
            listener.onMessage(LoggingWebSocket.this, bytes);
        }

        @Override
        public void onClosing(@NonNull WebSocket socket, int code, @NonNull String reason) {
            listener.onClosing(LoggingWebSocket.this, code, reason);
        }

        @Override
        public void onClosed(@NonNull WebSocket socket, int code, @NonNull String reason) {
            if (enabled()) {
                reporter().onClose(eventId, code, reason);
            }
            listener.onClosed(LoggingWebSocket.this, code, reason);
        }

        @Override
        public void onFailure(@NonNull WebSocket socket, @NonNull Throwable t, Response response) {
            if (enabled()) {
                reporter().onFailure(eventId, t, response);
            }
            listener.onFailure(LoggingWebSocket.this, t, response);
        }
    };

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public WebSocketListener getLoggingListener() {
        return loggingListener;
    }

    /**
     * Events go out only while network capture is on, as for the other network events.
     */
    public static boolean enabled() {
        StringResources core = StringResources.getInstance();
        return core.getSettings() != null && core.getSettings().isNetworkCaptureEnabled();
    }

    public static WebSocketEventReporter reporter() {
        return NetworkMonitor.getInstance().getWebSocketEvents();
    }

    @NonNull
    @Override
    public Request request() {
        return webSocket.request();
    }

    @Override
    public long queueSize() {
        return webSocket.queueSize();
    }

    @Override
    public boolean send(@NonNull String text) {
        if (enabled()) {
            reporter().onSend(eventId, text);
        }
        return webSocket.send(text);
    }

    @Override
    public boolean send(@NonNull ByteString bytes) {
        return webSocket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        webSocket.cancel();
    }
}
