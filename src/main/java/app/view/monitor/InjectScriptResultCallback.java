/*
 * Acts on the result of the presence check in the WebView, building the injection script once from
 * the client's options plus a raw resource and caching it on the shared JalvibexWebViewClient.
 */
package app.view.monitor;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.support.helpers.AppLogger;
import app.tracking.WebViewScrollTracker;

import com.jalvibex.library.R;

import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

/**
 * Handles the result of the check for "__jalvibex_instance": injects the script when it is missing,
 * otherwise asks the existing instance to sync.
 */
public final class InjectScriptResultCallback implements ValueCallback {
    public final JalvibexWebViewClient owner;

    public final WebView webView;

    /**
     * Both uses in JalvibexWebViewClient pass null, so the client's registered tracker is the one
     * used there.
     */
    public final WebViewScrollTracker callback;

    public InjectScriptResultCallback(JalvibexWebViewClient webViewClient, WebView webView,
        WebViewScrollTracker callback) {
        this.owner = webViewClient;
        this.webView = webView;
        this.callback = callback;
    }

    public void onScriptResult(String res) {
        // evaluateJavascript hands back the JSON form of the result, so a false check arrives as
        // the string "false"; anything else, including null, takes the sync branch.
        if ("false".equalsIgnoreCase(res)) {
            // Cached on the client so the raw resource is read once per client; the options
            // statement goes first so it runs ahead of the script.
            if (owner.injectScript == null) {
                try {
                    final StringBuilder sbScript = new StringBuilder();
                    JalvibexWebViewClient.appendInjectOptions(sbScript);
                    sbScript.append(IOUtils.toString(com.jalvibex.library.StringResources.getInstance().getAppContext().getResources()
                        .openRawResource(
                            R.raw.jalvibex_inject_script),
                        Charset.defaultCharset()));
                    owner.injectScript = sbScript.toString();
                } catch (final IOException e) {
                    // The script stays null, so this callback returns below and the next check
                    // retries the load.
                    AppLogger.logError("a", "Failed to load jalvibex_inject_hidden_view", e);
                }
            }
            if (owner.injectScript == null) {
                return;
            }
            webView.evaluateJavascript(owner.injectScript, null);

            // The explicitly passed tracker wins over the one registered on the client
            WebViewScrollTracker tracker = callback;
            if (tracker == null && owner.listenerRef != null) {
                // The weak reference may already be cleared, giving null.
                tracker = (WebViewScrollTracker) owner.listenerRef.get();
            }
            if (tracker != null) {
                tracker.createMessageChannel();
            }
        } else {
            webView.evaluateJavascript("(function() { window.__jalvibex_instance.sync(); })()", null);
        }
    }

    @Override
    public void onReceiveValue(Object value) {
        // ValueCallback is used raw here, so the value is cast to String.
        onScriptResult((String) value);
    }
}
