/*
 * Shows a paywall page in a WebView and relays what happens there to a PaywallWebViewRouter. The
 * constructor inflates the layout, sets up JavaScript, user agent, cookies and optional forced
 * dark mode, and registers the page client plus two JavaScript bridges; render then loads the
 * model's URL. When a page finishes loading, an injected script watches the DOM and reports the
 * content height through the "Android" bridge. Links go through PianoDeepLinksHandler to the
 * client's click callbacks, and "RingMobileContentApp" passes JSON events on. Each relay does
 * nothing while no router is set, including after destroy.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.gemius.sdk.Config;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter;

public class PaymentBlockView extends LinearLayout implements BlockView<PaymentBlockModel>, VerticalScrollListener
{
    @Setter
    @Getter
    private PaymentBlockModel blockModel;

    /**
     * Limits the scroll-driven report in notifyIfVisibleToUser to one per view; the height report
     * from the page neither sets nor checks this flag.
     */
    private boolean wasShownToUser;

    /**
     * Stored by render and passed with every visibility report; it stays null until a model with a
     * URL is rendered.
     */
    @Nullable
    private String url;

    @NonNull
    private final WebView webView;

    @Nullable
    private PaywallWebViewRouter paywallWebViewRouter;
    /**
     * One instance, reused for every custom event that CustomWebViewInterface parses.
     */
    private final Gson gson = new Gson();

    /**
     * Optional; while it is unset, the view counts as always visible.
     */
    @Nullable
    private NestedScrollView nestedScrollView;

    /**
     * The XML-inflation constructor; dark mode is always off on this path.
     */
    public PaymentBlockView(@NonNull Context context, @NonNull AttributeSet attributeSet)
    {
        this(context, attributeSet, 0, false);
    }

    public PaymentBlockView(@NonNull Context context)
    {
        this(context, null, false);
    }

    public PaymentBlockView(@NonNull Context context, boolean darkMode)
    {
        this(context, null, darkMode);
    }

    public PaymentBlockView(@NonNull Context context, @Nullable AttributeSet attr, boolean darkMode)
    {
        this(context, attr, 0, darkMode);
    }

    @SuppressLint ({"SetJavaScriptEnabled", "AddJavascriptInterface", "ObsoleteSdkInt"})
    public PaymentBlockView(
            @NonNull Context context, @Nullable AttributeSet attr, int defStyle, boolean darkMode)
    {
        super(context, attr, defStyle);
        setOrientation(VERTICAL);
        // The layout must contain a WebView with id web_view_payment, because the final field is
        // looked up right after inflation.
        inflate(context, R.layout.view_payment_block, this); // NOSONAR

        webView = findViewById(R.id.web_view_payment);
        WebSettings webSettings = webView.getSettings();
        // The injected height script and both JavaScript bridges need JavaScript to be enabled.
        webSettings.setJavaScriptEnabled(true);
        setupGemiusWebSettings(context, webSettings);
        setupCookieManager(webView);

        // Forced dark needs API 29. Below that, or when darkMode is false, the WebView keeps its
        // default setting.
        if (darkMode && Build.VERSION.SDK_INT >= 29)
        {
            int currentNightMode =
                    webView.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // Follows the app's current night flag: a uiMode whose masked value is
            // UI_MODE_NIGHT_YES gives FORCE_DARK_ON, and anything else gives FORCE_DARK_OFF.
            webSettings.setForceDark(currentNightMode == Configuration.UI_MODE_NIGHT_YES
                    ? WebSettings.FORCE_DARK_ON
                    : WebSettings.FORCE_DARK_OFF);
        }

        webView.setWebViewClient(new PaymentWebViewClient());
        // The injected script calls this bridge by the name "Android", so the two names must
        // match.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        // Pages post JSON events through this name; see CustomWebViewInterface.
        webView.addJavascriptInterface(new CustomWebViewInterface(), "RingMobileContentApp");
    }

    private void hideProgressBar()
    {
        View progressBar = findViewById(R.id.progress_bar);
        if (progressBar != null)
        {
            progressBar.setVisibility(GONE);
        }
    }

    private boolean isViewVisible()
    {
        if (nestedScrollView != null)
        {
            Rect r = new Rect();
            nestedScrollView.getHitRect(r);
            // getLocalVisibleRect writes into r and returns true when any part of this view is
            // currently visible.
            return getLocalVisibleRect(r);
        }
        else
        {
            // With no scroll view there is nothing to check against, so the view is assumed
            // visible.
            return true;
        }
    }

    private void notifyIfVisibleToUser(int bottom)
    {
        // All four conditions must hold: a router and a URL are present, nothing has been reported
        // yet, and the view is on screen.
        if (paywallWebViewRouter != null && url != null && !wasShownToUser && isViewVisible())
        {
            wasShownToUser = true;
            paywallWebViewRouter.onPaywallVisibleToUser(url, bottom);
        }
    }

    private void setupCookieManager(WebView webView)
    {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The accept flag above applies to the whole app through the CookieManager singleton,
        // while third-party cookies are enabled only for this block's WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    private void setupGemiusWebSettings(@NonNull Context context, @NonNull WebSettings webSettings)
    {
        // Compatibility mode lets an HTTPS page load some insecure content, such as images,
        // instead of blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The SDK supplies its user-agent string through the callback, which writes it into these
        // settings.
        Config.getSdkUserAgent(context, webSettings::setUserAgentString);

    }

    @Override
    public void destroy()
    {
        // Only the router is released; after this, bridge and client callbacks do nothing.
        paywallWebViewRouter = null;
    }

    @Override
    public View getView()
    {
        return this;
    }

    public void matchWebViewWithParent()
    {
        webView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onVerticalScrollChanged(int t)
    {
        // Scroll changes report a height of 0, unlike the page's height reports, and only the
        // first qualifying scroll gets through.
        notifyIfVisibleToUser(0);
    }

    @Override
    public void onVerticalScrollStopped()
    {
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void render(@NonNull PaymentBlockModel model)
    {
        url = model.getPaymentUrl();
        Map<String, String> headers = model.getTemplateHeaders();
        // A model without a payment URL leaves the WebView untouched.
        if (url != null)
        {
            // Extra headers are sent only when the map has at least one entry; a null or empty map
            // falls back to a plain load.
            if (headers != null && !headers.isEmpty())
                webView.loadUrl(url, headers);
            else
                webView.loadUrl(url);
            invalidate();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedState)
    {
    }

    @Override
    public void resume()
    {
    }

    @Override
    public void saveState(@NonNull Bundle savedState)
    {
    }

    public void setNestedScrollView(@Nullable NestedScrollView view)
    {
        this.nestedScrollView = view;
    }

    public void setPaywallWebViewRouter(@Nullable PaywallWebViewRouter uiActionManager)
    {
        paywallWebViewRouter = uiActionManager;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor)
    {
    }

    /**
     * The bridge that the injected script calls with the container height. Each call that arrives
     * while the view is visible is forwarded, with no once-only guard.
     */
    public class WebAppInterface
    {
        @JavascriptInterface
        public void onContentHeightMeasured(int height)
        {
            // A measurement that arrives while the view is off screen is dropped, not queued; a
            // later DOM change can report again.
            if (!isViewVisible())
            {
                return;
            }

            if (paywallWebViewRouter != null)
            {
                paywallWebViewRouter.onPaywallVisibleToUser(url, height);
            }
        }
    }

    public class CustomWebViewInterface
    {
        @JavascriptInterface
        public void customWebViewEvent(String eventJson)
        {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds a Map of
            // String to Object; JSON numbers in it arrive as Double.
            Type type = new TypeToken<Map<String, Object>>()
                    {
                    }.getType();
            Map<String, Object> eventMap = gson.fromJson(eventJson, type);
            if (paywallWebViewRouter != null)
            {
                paywallWebViewRouter.onCustomWebViewEvent(eventMap);
            }
        }
    }

    // Reports the template container height to the app whenever the document changes.
    private void checkDocumentReady()
    {
        // The script waits until the document is ready, then reports after every DOM change with a
        // 300 ms delay. It reads the element with id template-container and skips heights of 50 or
        // less.
        String jsCode =
                "    function observeHeightChanges() {\n" +
                        "        function notifyHeight() {\n" +
                        "            setTimeout(function() {\n" +
                        "                var height = document.getElementById(\"template-container\").scrollHeight;\n" +
                        "                if (height > 50) {\n" +
                        "                    Android.onContentHeightMeasured(height);\n" +
                        "                }\n" +
                        "            }, 300);\n" +
                        "        }\n" +
                        "        var observer = new MutationObserver(notifyHeight);\n" +
                        "        observer.observe(document.body, {\n" +
                        "            attributes: true,\n" +
                        "            childList: true,\n" +
                        "            subtree: true\n" +
                        "        });\n" +
                        "        notifyHeight();\n" +
                        "    }\n" +
                        "\n" +
                        "    if (document.readyState === 'complete') {\n" +
                        "        observeHeightChanges();\n" +
                        "    } else {\n" +
                        "        document.addEventListener('DOMContentLoaded', observeHeightChanges);\n" +
                        "    }\n";

        // No result callback is needed, because the script reports through the bridge.
        webView.evaluateJavascript(jsCode, null);
    }

    /**
     * Sends link navigation through PianoDeepLinksHandler, which calls back into the listener
     * methods below; those forward to the router.
     */
    public class PaymentWebViewClient extends WebViewClient implements PianoDeepLinksHandler.Listener
    {
        public PaymentWebViewClient()
        {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // The older overload, taking a string URL. Both overloads return the handler's answer,
            // and true keeps the WebView from loading the link itself.
            return PianoDeepLinksHandler.handleDeepLink(Uri.parse(url), this);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            return PianoDeepLinksHandler.handleDeepLink(request.getUrl(), this);
        }

        @Override
        public void onBuyClicked(@NonNull String address)
        {
            if (paywallWebViewRouter != null)
            {
                paywallWebViewRouter.onPurchaseButtonClicked(address);
            }
        }

        @Override
        public void onDeviceManagementCloseClicked()
        {
            if (paywallWebViewRouter != null)
            {
                paywallWebViewRouter.onDeviceManagementCloseButtonClicked();
            }
        }

        @Override
        public void onLoginClicked(String address)
        {
            if (paywallWebViewRouter != null)
            {
                // The router receives a fixed true along with the address.
                paywallWebViewRouter.onLoginButtonClicked(true, address);
            }
        }

        @Override
        public void onPageCloseClicked()
        {
            if (paywallWebViewRouter != null)
            {
                paywallWebViewRouter.onPageCloseButtonClicked();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            // The height script is injected each time a page finishes, so a new page in the same
            // WebView gets its own observer.
            checkDocumentReady();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(
                WebView view, WebResourceRequest request, WebResourceError error)
        {
            super.onReceivedError(view, request, error);
            // Only failures of the main document are reported; errors for images, scripts or
            // frames inside the page are ignored.
            if (paywallWebViewRouter != null && request.isForMainFrame())
            {
                paywallWebViewRouter.onLoadContentError();
            }
        }

        @Override
        public void onRegisterClicked(String address)
        {
            if (paywallWebViewRouter != null)
            {
                paywallWebViewRouter.onRegisterButtonClicked(address);
            }
        }

        @Override
        public void onWebLinkClicked(@NonNull String targetUrl)
        {
            if (paywallWebViewRouter != null)
            {
                paywallWebViewRouter.onWebLinkClicked(targetUrl);
            }
        }
    }
}
