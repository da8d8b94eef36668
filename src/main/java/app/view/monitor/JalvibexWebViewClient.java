/*
 * Wraps WebView callbacks: each is forwarded to an optional delegate client, or to the base
 * WebViewClient when none is set, and several add monitoring. onPageStarted makes a request id and
 * posts a Before load event, onPageFinished posts Complete with that id and clears it, and the
 * request-based onReceivedError posts an error event. After page commit and finish it checks for
 * the injected instance through InjectScriptResultCallback, which caches the script in
 * injectScript. A FlagController page listener is resumed on start, scroll-stopped on finish and
 * paused on errors, and URL loads may first go to an external app.
 */
package app.view.monitor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import app.network.NetworkMonitor;
import app.support.helpers.AppLogger;
import app.tracking.FlagController;
import app.tracking.WebViewScrollTracker;

import com.jalvibex.library.network.data.NetworkEventType;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.UUID;

public final class JalvibexWebViewClient extends WebViewClient {

    /**
     * Volatile so a tracker set on one thread is seen by callbacks on another; the weak reference
     * lets the tracker be collected, after which get returns null.
     */
    public volatile WeakReference listenerRef;
    /**
     * Declared as EventMarker but cast to FlagController at every use, so any other implementation
     * throws ClassCastException.
     */
    public EventMarker pageListener;
    public ScrollCallback scaleListener;
    /**
     * When null, every forwarded callback runs the base WebViewClient behavior instead.
     */
    public WebViewClient delegate;
    /**
     * Null until InjectScriptResultCallback first loads the script successfully.
     */
    public String injectScript;
    /**
     * Id of the load in progress: set in onPageStarted, cleared in onPageFinished or by a
     * main-frame error.
     */
    public String requestId;

    /**
     * Only a weak reference is kept, so the caller must hold the tracker strongly for it to keep
     * getting message channels.
     */
    public void setListener(WebViewScrollTracker webListener) {
        listenerRef = new WeakReference(webListener);
    }

    /**
     * This older error overload only forwards; the error event is posted by the WebResourceRequest
     * overload.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String str, String url) {
        if (delegate == null) {
            super.onReceivedError(view, errorCode, str, url);
        } else {
            delegate.onReceivedError(view, errorCode, str, url);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (delegate == null) {
            super.doUpdateVisitedHistory(view, url, isReload);
        } else {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (delegate == null) {
            super.onFormResubmission(view, dontResend, resend);
        } else {
            delegate.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (delegate == null) {
            super.onLoadResource(view, url);
        } else {
            delegate.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // The same check runs again in onPageFinished; if the instance exists by then, that second
        // callback only calls sync.
        view.evaluateJavascript("(function(){return '__jalvibex_instance' in window;})()",
            new InjectScriptResultCallback(this, view, null));

        if (delegate == null) {
            super.onPageCommitVisible(view, url);
        } else {
            delegate.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // The null check allows at most one Complete per id; it is skipped when no start was seen
        // or a main-frame error already cleared the id.
        if (requestId != null) {
            NetworkMonitor.getInstance().postWebViewLoadEvent2(NetworkEventType.Complete, url,
                requestId);

            requestId = null;
        }

        if (delegate == null) {
            super.onPageFinished(view, url);
        } else {
            delegate.onPageFinished(view, url);
        }
        // The listener is marked only after the delegate has handled the finish.
        if (pageListener != null) {
            ((FlagController) pageListener).markScrollStopped();
        }
        view.evaluateJavascript("(function(){return '__jalvibex_instance' in window;})()",
            new InjectScriptResultCallback(this, view, null));

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        // A fresh id per load replaces any id left by a load that never finished, so that earlier
        // load gets no Complete event.
        requestId = UUID.randomUUID().toString();

        // Posted before the delegate runs, so the Before event precedes any work the delegate does
        // for the load.
        NetworkMonitor.getInstance().postWebViewLoadEvent2(NetworkEventType.Before, url, requestId);

        if (delegate == null) {
            super.onPageStarted(view, url, favicon);
        } else {
            delegate.onPageStarted(view, url, favicon);
        }
        if (pageListener != null) {
            ((FlagController) pageListener).resume();
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest cc) {
        if (delegate == null) {
            super.onReceivedClientCertRequest(view, cc);
        } else {
            delegate.onReceivedClientCertRequest(view, cc);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
        String realm) {
        if (delegate == null) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
        WebResourceResponse errorResponse) {
        if (delegate == null) {
            super.onReceivedHttpError(view, request, errorResponse);
        } else {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
        // Pauses on any HTTP error, including sub-resources, whereas the request-based
        // onReceivedError pauses only for the main frame.
        if (pageListener != null) {
            ((FlagController) pageListener).pause();
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (delegate == null) {
            super.onReceivedLoginRequest(view, realm, account, args);
        } else {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate == null) {
            super.onReceivedSslError(view, handler, error);
        } else {
            delegate.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (delegate == null) {
            super.onScaleChanged(view, oldScale, newScale);
        } else {
            delegate.onScaleChanged(view, oldScale, newScale);
        }
        if (scaleListener != null) {
            // The old and new scale are passed as onScroll's two arguments.
            scaleListener.onScroll(oldScale, newScale);
        }
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (delegate == null) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (delegate == null) {
            super.onUnhandledKeyEvent(view, event);
        } else {
            delegate.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (delegate == null) {
            return super.shouldOverrideKeyEvent(view, event);
        } else {
            return delegate.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // External app handling wins: on true the delegate is not consulted and the WebView does
        // not load the URL.
        if (tryOpenExternalApp(view, url)) {
            return true;
        }

        if (delegate == null) {
            return super.shouldOverrideUrlLoading(view, url);
        } else {
            return delegate.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (delegate == null) {
            return super.shouldInterceptRequest(view, url);
        } else {
            return delegate.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors can arrive without a preceding onPageStarted, so a fresh id is made; clearing it
        // afterwards for a main-frame error means no Complete event follows that error.
        String errorId = requestId;
        if (errorId == null) {
            errorId = UUID.randomUUID().toString();
        }
        NetworkMonitor.getInstance().postWebViewError2(request, error, errorId);
        if (request.isForMainFrame()) {
            requestId = null;
        }

        if (delegate == null) {
            super.onReceivedError(view, request, error);
        } else {
            delegate.onReceivedError(view, request, error);
        }
        // Sub-resource errors leave the page listener running.
        if (pageListener != null && request.isForMainFrame()) {
            ((FlagController) pageListener).pause();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (delegate == null) {
            return super.shouldInterceptRequest(view, request);
        } else {
            return delegate.shouldInterceptRequest(view, request);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        if (tryOpenExternalApp(view, request.getUrl().toString())) {
            return true;
        }

        if (delegate == null) {
            return super.shouldOverrideUrlLoading(view, request);
        } else {
            return delegate.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Acts only when the delegate is exactly WebViewClient, not a subclass; with no delegate or a
     * custom one it returns false and loading falls through. It returns true only when
     * startActivity succeeded.
     */
    public final boolean tryOpenExternalApp(WebView view, String url) {
        if (delegate != null && delegate.getClass() == WebViewClient.class) {
            if (url == null) {
                return false;
            }
            final String TAG = "a";

            Intent intent;
            try {
                // URI_INTENT_SCHEME parses intent: URIs into the intent they describe and other
                // URLs into an ACTION_VIEW intent on that URL.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (final URISyntaxException ex) {
                Log.w(TAG, "Bad URI " + url + ": " + ex.getMessage());
                return false;
            }

            // Limits the resolved intent to browsable activities, and clearing the component and
            // selector stops the URL from naming a specific component to launch.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.putExtra("com.android.browser.application_id", view.getContext().getPackageName());

            try {
                view.getContext().startActivity(intent);
                return true;
            } catch (final ActivityNotFoundException e) {
                Log.w(TAG, "No application can handle " + url);
            } catch (final Exception e) {
                AppLogger.logError(TAG, "Failed to start activity.", e);
            }
        }

        // Reached after a failed start or when the delegate check fails; the caller then falls
        // through to the delegate or base handling.
        return false;
    }

    /**
     * Builds a statement setting window.__jalvibex_options: with capture off it is
     * "window.__jalvibex_options={};", and with capture on and a limit of 1000 it is
     * "window.__jalvibex_options={captureNetwork: true, maxNetworkBodySize: 1000};".
     */
    public static void appendInjectOptions(StringBuilder sb) {
        sb.append("window.__jalvibex_options={");

        if (com.jalvibex.library.StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
            sb.append("captureNetwork: true, maxNetworkBodySize: " + com.jalvibex.library.StringResources.getInstance().getMaxBodySize());
        }

        sb.append("};");
    }
}
