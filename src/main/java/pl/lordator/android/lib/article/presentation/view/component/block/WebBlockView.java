/*
 * Base block view that hosts a WebView with a progress bar, both configured in the constructor,
 * and loads content either from a URL or from an HTML string. A WebViewClient records in the
 * shared pageLoaded flag when the first page has finished, and that flag gates link interception,
 * state saving and hiding on error. Saved WebView state is keyed by the view id: saveState writes
 * it, restoreState only stores the bundle, and a later loadUrl replays it instead of loading the
 * URL. After destroy drops the references, every method that uses them does nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;
import pl.lordator.android.lib.toolkit.basic.L;

abstract class WebBlockView<M extends BlockModel>
        extends RelativeLayout
        implements BlockView<M> {

    private static final String KEY_WEB_VIEW_STATE_PREFIX = "webview_";

    /**
     * Links with this scheme count as valid but are swallowed by shouldOverrideUrlLoading instead
     * of being opened.
     */
    private static final String HEIGHT_PREFIX = "height://";

    private static final String HTTP_PREFIX = "http://";

    private static final String HTTPS_PREFIX = "https://";

    private static final String UTF_8 = "UTF-8";

    private static final String MIME_TYPE = "text/html; charset=UTF-8";

    @Nullable
    private ProgressBar progressBar;

    @Nullable
    private WebView webView;

    @Nullable
    private Bundle savedInstanceState;

    /**
     * Set once the first page finishes and never reset, so later errors no longer hide the block.
     */
    private boolean pageLoaded;

    @Nullable
    private WebCallback webCallback;

    public WebBlockView(Context context) {
        this(context, null);
    }

    public WebBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_web_block, this);
        setBackgroundColor(context.getColor(R.color.article_embed_background));
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        // Configuration is skipped when the lookup finds no WebView; every later use null-checks
        // it.
        if (webView != null) {
            initializeWebViewSettings(webView);
            initializeWebViewClient(webView);
            // Runs during this constructor, before a subclass's own fields are initialized, so
            // overrides must not rely on them.
            injectDocumentStartJavaScript(webView, context);
            webView.setBackgroundColor(context.getColor(R.color.article_embed_background));
        }
    }

    /**
     * Each block needs a distinct id to keep its state apart; views without an id all share the
     * View.NO_ID key.
     */
    private String getWebViewStateKey() {
        return KEY_WEB_VIEW_STATE_PREFIX + getId();
    }

    private void initializeWebViewClient(@NonNull WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            private void onError(int errorCode, CharSequence description) {
                // Hides the whole block only when the first load failed; a failure after a
                // successful load keeps it visible.
                if (!pageLoaded) {
                    setVisibility(View.GONE);
                }

                L.e("Error form webview code %d - %s", errorCode, description);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressVisibility(View.GONE);
                pageLoaded = true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                setProgressVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Failures of subresources such as images or scripts are ignored.
                if (request.isForMainFrame()) {
                    onError(error.getErrorCode(), error.getDescription());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                // Until the first page finishes, returning false lets the WebView follow redirects
                // itself. After that, valid links go to the callback and the WebView stays on its
                // page; null or other schemes are left to the WebView.
                if (webCallback != null && isUrlValid(url) && pageLoaded) {
                    // height:// links are consumed without opening a page
                    if (!url.startsWith(HEIGHT_PREFIX)) {
                        webCallback.showPage(url, false);
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void initializeWebViewSettings(@NonNull WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName(UTF_8);
    }

    private boolean isUrlValid(@Nullable String url) {
        return url != null && (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX) || url.startsWith(
                HEIGHT_PREFIX));
    }

    private void setProgressVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    @Override
    public void destroy() {
        // Only drops the references; later calls see null and do nothing.
        webView = null;
        progressBar = null;
    }

    public void evaluateJS(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    public void injectDocumentStartJavaScript(WebView webView, Context context) {

    }

    public void loadData(@NonNull String data) {
        if (webView != null) {
            // Content is loaded as UTF-8 HTML under a fixed base URL, so relative references in
            // the markup resolve against that origin.
            webView.loadDataWithBaseURL("https://media.example", data, MIME_TYPE, UTF_8, "about:blank");
        }
    }

    public void loadUrl(@NonNull String url) {
        if (webView != null) {
            // A saved bundle under this view's key takes precedence over the URL, so restoreState
            // must be called before loadUrl for the page to be restored.
            if (savedInstanceState != null && savedInstanceState.containsKey(getWebViewStateKey())) {
                webView.restoreState(savedInstanceState.getBundle(getWebViewStateKey()));
            } else {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // Only keeps the bundle; nothing is restored until loadUrl runs.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        // Nothing is written before the first page finishes, so a restore after an early state
        // save reloads the URL.
        if (webView != null && pageLoaded) {
            Bundle state = new Bundle();
            webView.saveState(state);
            outState.putBundle(getWebViewStateKey(), state);
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {

    }

    public void setWebCallback(@NonNull WebCallback webCallback) {
        this.webCallback = webCallback;
    }
}
