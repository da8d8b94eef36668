/*
 * Singleton that routes captured network events into the shared event buffers. initialize2 saves
 * the platform's http and https URL handlers and installs this object as the JVM-wide URL stream
 * handler factory, so new http(s) URLs get a ProxyAwareStreamHandler built from the saved
 * handlers. The post methods are entry points for HttpURLConnection, OkHttp, WebView, JavaScript
 * and WebSocket capture, each gated on the network-capture setting. dispatchEvent is the common
 * exit and applies the optional filter.
 */
package app.network;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import androidx.annotation.RequiresApi;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.network.NetworkEventFilter;
import com.jalvibex.library.network.data.BufferInfo;
import com.jalvibex.library.network.data.JalvibexNetworkEventImpl;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;
import com.jalvibex.library.serverapi.data.event.TraceEvent;

import app.support.helpers.ReflectionUtils;
import app.support.helpers.AppLogger;
import app.view.monitor.WebViewNetworkEvent;

import lifecycle.SnapshotRecorder;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Central singleton for intercepting outgoing network requests.
 * Registers a custom URLStreamHandlerFactory and dispatches captured network events,
 * passing them through an optional event filter first.
 */
public final class NetworkMonitor implements SnapshotRecorder, URLStreamHandlerFactory {
    /**
     * Created lazily by getInstance.
     */
    public static NetworkMonitor instance;
    public final NetworkEventTracker httpEvents = new NetworkEventTracker();
    public final NetworkEventUtils okHttpEvents = new NetworkEventUtils();
    public final NetworkEventReporter jsEvents = new NetworkEventReporter();
    public final WebViewErrorReporter webViewEvents = new WebViewErrorReporter();

    /**
     * Returns the WebSocketEventReporter.
     */
    public WebSocketEventReporter getWebSocketEvents() {
        return webSocketEvents;
    }

    public final WebSocketEventReporter webSocketEvents = new WebSocketEventReporter();
    public final NetworkEventForwarder listener = new NetworkEventForwarder();
    /**
     * Platform handlers read by initialize2 before the factory is installed;
     * createURLStreamHandler passes them to each proxy handler.
     */
    public URLStreamHandler httpsHandler;
    public URLStreamHandler httpHandler;
    /**
     * Guards only eventFilter, so setEventFilter and dispatchEvent exchange the reference
     * consistently.
     */
    public final Object lock = new Object();
    /**
     * Set by initialize2 even when installing the factory failed, so any later call returns at
     * once.
     */
    public boolean enabled;
    public NetworkEventFilter eventFilter;

    /**
     * Double-checked locking: the class lock is taken only while instance is still null.
     */
    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }

        return instance;
    }

    public void initialize2() {
        if (this.enabled) return;
        // Handlers must be captured before the factory is set, because afterwards new URL objects
        // would receive this factory's handler instead.
        this.httpHandler = getStandardHandler("http://www.google.com");
        this.httpsHandler = getStandardHandler("https://www.google.com");
        if (this.httpHandler != null && this.httpsHandler != null) {
            try {
                // The JVM accepts a URL stream handler factory only once; a second attempt throws
                // an Error, which is caught and logged. The factory is installed only when both
                // handlers were found.
                URL.setURLStreamHandlerFactory(this);
            } catch (Throwable throwable) {
                AppLogger.logError("i",
                        "initialize() method failed", throwable);
            }
        }

        this.enabled = true;
    }

    public boolean isInitialized() {
        return this.enabled;
    }

    @Override
    public void disableEvents() {
    }

    @Override
    public void enableEvents() {
    }

    public void setEventFilter(NetworkEventFilter networkEventFilter) {

        synchronized (this.lock) {
            this.eventFilter = networkEventFilter;
        }
    }

    /**
     * Copies the filter under the lock and calls it outside, so a slow filter does not hold the
     * lock.
     */
    public final void dispatchEvent(NetworkEvent event) {
        NetworkEventFilter eventFilter;
        synchronized (this.lock) {
            eventFilter = this.eventFilter;
        }

        // Events without a filter, or already marked isFiltered, go straight to the buffers.
        // Others are wrapped and given to the filter together with the forwarder, which stores
        // whatever the filter passes on.
        if (eventFilter == null || event.isFiltered) {
            com.jalvibex.library.StringResources.getInstance().getEventBuffers().addNetworkEvent(event);
        } else {
            eventFilter.filter(new JalvibexNetworkEventImpl(event), this.listener);
        }
    }

    /**
     * Each post method returns early while settings are not yet available and catches Exception
     * and OutOfMemoryError, so capture failures do not reach the caller's network code.
     */
    public final void postBeforeEvent2(HttpURLConnection connection, String httpMethod) {
        if (StringResources.getInstance().getSettings() == null) return;
        try {
            if (com.jalvibex.library.StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                this.httpEvents.postBeforeEvent(connection, httpMethod);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i", "postBeforeEvent() method failed", e);
        }

    }

    public final void postHttpCompleteEvent(HttpURLConnection connection,
                               BufferInfo bufferForLogging, Exception e1, String s) {
        if (StringResources.getInstance().getSettings() == null) return;
        try {
            if (StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                this.httpEvents.postBeforeEventSupplement2(connection, bufferForLogging, e1, s);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i", "postCompleteEvent() method failed", e);
        }

    }

    public final void postOkHttpCompleteEvent(Interceptor.Chain chain,
                                 Response response, String fullNetworkCall, Exception e1) {
        if (StringResources.getInstance().getSettings() == null) return;
        try {
            if (com.jalvibex.library.StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                NetworkEventUtils.postAfterEvent(chain, response,
                        fullNetworkCall, e1);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i", "postCompleteEvent() method failed", e);
        }

    }

    public void postWebViewLoadEvent2(NetworkEventType networkEventType, String url, String error) {
        if (StringResources.getInstance().getSettings() == null) return;
        try {
            if (com.jalvibex.library.StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                WebViewErrorReporter.reportEvent(networkEventType, url, error);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i",
                    "postWebViewLoadEvent() method failed", e);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void postWebViewError2(WebResourceRequest request,
                                  WebResourceError error, String title) {
        if (StringResources.getInstance().getSettings() == null) return;
        try {
            if (com.jalvibex.library.StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                WebViewErrorReporter.reportWebError(request, error, title);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i",
                    "postWebViewError() method failed", e);
        }

    }

    public void postJsInterceptedEvent(String eventID, WebViewNetworkEvent networkEvent2) {
        if (StringResources.getInstance().getSettings() == null) return;
        try {
            if (com.jalvibex.library.StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                // Frames whose initiator is "ws" go to the WebSocket reporter and stop there;
                // every other initiator goes to the JavaScript reporter.
                if (networkEvent2.initiator.equals("ws")) {
                    this.webSocketEvents.reportFrame(eventID, networkEvent2);
                    return;
                }
                this.jsEvents.handleEvent(eventID, networkEvent2);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i",
                    "postJSIntercepteedEvent() method failed", e);
        }

    }

    /**
     * Builds a URL and reads its private handler field by reflection, returning the handler the
     * platform chose for that scheme. It returns null after logging when the field cannot be read.
     */
    public static URLStreamHandler getStandardHandler(String urlString) {
        try {
            URL url = new URL(urlString);
            Field handlerField = ReflectionUtils.findDeclaredField(url.getClass(),
                    "handler");
            handlerField.setAccessible(true);
            Object value = handlerField.get(url);
            return (URLStreamHandler) value;
        } catch (Exception e) {
            AppLogger.logError("i",
                    "Failed to get standard URLStreamHandler for " + urlString, e);
            return null;
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        // Only http and https, in any case, are proxied; returning null for other protocols leaves
        // them to the JVM's default handler lookup.
        return !"http".equalsIgnoreCase(protocol)
                && !"https".equalsIgnoreCase(protocol)
                ? null
                : new ProxyAwareStreamHandler(this.httpsHandler, this.httpHandler);
    }

    @Override
    public HashMap<String, TraceEvent> snapshot() {
        return null;
    }
}
