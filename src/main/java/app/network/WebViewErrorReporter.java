/*
 * Builds network events for WebView loads and sends them to NetworkMonitor, each gated by s_2.e on
 * its URL. reportWebError turns a failed resource request into an Errors event holding the
 * request, the error and the request headers. reportEvent sends a bare event of the given type for
 * a page URL.
 */
package app.network;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.jalvibex.library.network.data.NetworkEventGeneralCustom;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.network.data.WebViewErrorInfo;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;
import com.google.common.util.concurrent.s_2;

public final class WebViewErrorReporter {
    public static void reportWebError(WebResourceRequest request, WebResourceError error, String requestId) {
        // Returns only when both are null; with just one of them the event is built from what is
        // there, and a null request leaves the URL null for the s_2.e check.
        if (request == null && error == null) {
            return;
        }

        NetworkEvent event = new NetworkEvent(requestId, NetworkEventType.Errors.toString());

        if (request != null) {
            event.method = request.getMethod();
        }

        if (request != null && request.getUrl() != null) {
            event.url = request.getUrl().toString();
        }

        if (!s_2.e(event.url)) {
            return;
        }

        if (error != null && error.getDescription() != null) {
            event.error = error.getDescription().toString();
        }

        WebViewErrorInfo webViewInfo = new WebViewErrorInfo();

        webViewInfo.Request = new WebViewErrorInfo.Request(request);
        webViewInfo.Error = new WebViewErrorInfo.Error(error);

        final NetworkEventGeneralCustom genericCustom = new NetworkEventGeneralCustom(request == null ? null : request.getRequestHeaders());

        genericCustom.setError(webViewInfo);
        event.custom = genericCustom;

        NetworkMonitor.getInstance().dispatchEvent(event);
    }

    public static void reportEvent(NetworkEventType eventType, String url, String requestId) {
        if (!s_2.e(url)) {
            return;
        }

        NetworkEvent event = new NetworkEvent(requestId, eventType.toString());
        // The method is always GET, and the status is 200 only for Complete; other types leave the
        // status unset.
        event.method = "GET";
        event.url = url;

        if (eventType == NetworkEventType.Complete) {
            event.status = 200;
        }

        NetworkMonitor.getInstance().dispatchEvent(event);
    }
}
