/*
 * Receives messages from a web message port and forwards those carrying the marker prefix to the
 * scroll tracker.
 */
package app.tracking;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import com.jalvibex.library.util.StringUtils;

import app.support.helpers.AppLogger;

public final class WebMessagePortBridge extends WebMessagePort.WebMessageCallback {
    public final WebViewScrollTracker handler;

    public WebMessagePortBridge(WebViewScrollTracker handler) {
        this.handler = handler;
    }

    @Override
    public void onMessage(WebMessagePort port, WebMessage message) {
        super.onMessage(port, message);
        String data = message.getData();
        // Null, empty or unmarked data is ignored; substring(10) drops the ten-character marker so
        // only the payload reaches handleBridgeMessage.
        if (!StringUtils.isNullOrEmpty(data) && data.startsWith("@@BGSMSG@@")) {
            AppLogger.logInfo("n", "WebMessageChannel onMessage received BGSMSG data", true);
            String payload = data.substring(10);
            this.handler.handleBridgeMessage(payload);
        }
    }
}
