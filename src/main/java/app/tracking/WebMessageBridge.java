/*
 * JavaScript-callable entry point: the page's payload goes first to the JsBridge base, is logged,
 * and is then handed to the tracker.
 */
package app.tracking;

import android.webkit.JavascriptInterface;

import app.support.helpers.AppLogger;
import app.view.monitor.JsBridge;

public final class WebMessageBridge extends JsBridge {

    public final WebViewScrollTracker tracker;

    public WebMessageBridge(WebViewScrollTracker tracker) {
        super();
        this.tracker = tracker;
    }

    /**
     * Android calls this on a WebView background thread, not the UI thread, so whatever it reaches
     * in the tracker must handle concurrent access.
     */
    @JavascriptInterface
    @Override
    public void onDataEntry(String data) {
        super.onDataEntry(data);
        AppLogger.logInfo("n", "JavascriptInterface onDataEntry received BGSMSG data", true);
        tracker.handleBridgeMessage(data);
    }
}
