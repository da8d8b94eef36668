/*
 * Pairs a WebViewClient with a flag saying whether its WebView should be instrumented.
 */
package app.view.monitor;

import android.webkit.WebViewClient;

public final class WebViewClientInfo {
    public final WebViewClient webViewClient;
    public final boolean shouldInstrument;

    public WebViewClientInfo(final WebViewClient client, final boolean instrument) {
        this.webViewClient = client;
        this.shouldInstrument = instrument;
    }
}
