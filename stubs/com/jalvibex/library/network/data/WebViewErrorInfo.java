// Stand-in for the WebViewErrorInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import java.util.Map;

/** A WebView load error: the failed request and the error it got. */
public final class WebViewErrorInfo {
    public Request Request;
    public Error Error;

    public static final class Request {
        public String url;
        public String method;
        public Map<String, String> headers;
        public boolean isForMainFrame;
        public boolean hasGesture;

        public Request(WebResourceRequest request) {
            if (request == null) {
                return;
            }
            this.url = request.getUrl() == null ? null : request.getUrl().toString();
            this.method = request.getMethod();
            this.headers = request.getRequestHeaders();
            this.isForMainFrame = request.isForMainFrame();
            this.hasGesture = request.hasGesture();
        }
    }

    public static final class Error {
        public int errorCode;
        public String description;

        public Error(WebResourceError error) {
            if (error == null || Build.VERSION.SDK_INT < 23) {
                return;
            }
            this.errorCode = error.getErrorCode();
            this.description = error.getDescription() == null ? null : error.getDescription().toString();
        }
    }
}
