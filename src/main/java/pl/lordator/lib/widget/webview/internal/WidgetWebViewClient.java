/*
 * WebViewClient that intercepts every navigation and reports when a page has finished loading.
 * Clicked links are never loaded in the view; a url with a non-empty path is passed to the action
 * callback instead, when one is set. The error field is cleared when a page starts, set by
 * main-frame errors and handed to the load callback when the page finishes. A clean load therefore
 * reports null.
 */
package pl.lordator.lib.widget.webview.internal;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

import rx.functions.Action1;

public class WidgetWebViewClient extends WebViewClient {

    private Action1<WidgetActionCallback> actionCallback;

    private WebResourceError error;
    private LoadPageCallback loadPageCallback;

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        Uri url = request.getUrl();
        if (actionCallback != null && url != null && !TextUtils.isEmpty(url.getPath())) {
            actionCallback.call(new WidgetActionCallback(url.toString()));
        }
        // Returning true stops the WebView from loading the url itself. Navigation happens only
        // through the callback, and urls with an empty path, such as a bare host, are dropped.
        return true;
    }

    public void setActionCallback(Action1<WidgetActionCallback> actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setWidgetCallback(LoadPageCallback loadPageCallback) {
        this.loadPageCallback = loadPageCallback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        error = null;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (loadPageCallback != null) {
            loadPageCallback.finishLoading(error);
            error = null;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only errors for the main page are stored here; subresource errors are ignored.
        if (request != null && request.isForMainFrame()) {
            this.error = error;
        }
        super.onReceivedError(view, request, error);
    }


}
