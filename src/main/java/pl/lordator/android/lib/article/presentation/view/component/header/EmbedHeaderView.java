/*
 * Shows embedded HTML inside a WebView that this view creates and adds as its only child. render
 * asks the use case for HTML built from the block's embed div, the advertising site and the
 * block's ad area. HtmlSubscriber.onNext then loads that HTML into the WebView. The WebView client
 * tracks whether the page has finished loading and sends link taps to the web callback. onMeasure
 * forces the view to the screen width, with the height taken from the embed aspect ratio.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;

import rx.Subscriber;

class EmbedHeaderView extends HeaderView<WebBlockModel> {
  /**
   * Passed to WebView.loadData together with UTF_8, so the HTML string is read as UTF-8 markup.
   */
  private static final String MIME_TYPE = "text/html; charset=UTF-8";
  private static final String UTF_8 = "UTF-8";
  /**
   * URLs with this scheme count as valid so the WebView never navigates to them, but they are
   * never forwarded to the callback.
   */
  private static final String HEIGHT_PREFIX = "height://";
  private static final String HTTP_PREFIX = "http://";
  private static final String HTTPS_PREFIX = "https://";
  @Nullable
  private ArticleConfiguration.Advertisement advertisementConfiguration;
  @Nullable
  private WebCallback webCallback;
  @Nullable
  private WebView webView;
  @Nullable
  private GetEmbededHtmlUseCase getEmbededHtmlUseCase;

  /**
   * Chains to the three-argument constructor, which creates the WebView, then stores the use case.
   * The XML constructors leave the use case null, so render does nothing on views built that way.
   */
  public EmbedHeaderView(@NonNull Context context, @Nullable GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
    this(context, null, 0);
    this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    setBackgroundColor(context.getColor(R.color.article_embed_background));
  }

  public EmbedHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmbedHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  @Override
  public void render(@NonNull WebBlockModel block) {
    // Both the use case and the embed div are required; without either, nothing is loaded and only
    // the background shows.
    if (getEmbededHtmlUseCase != null && block.getEmbededDiv() != null) {
      getEmbededHtmlUseCase.execute(new HtmlSubscriber(),
          block.getEmbededDiv(),
          getSite(),
          getDfpArea(block));
    }
  }

  private String getDfpArea(@NonNull WebBlockModel block) {
    // A missing ad area is sent as an empty string, so the use case never gets null.
    return block.getDfpArea() != null ? block.getDfpArea() : "";
  }

  private String getSite() {
    // Falls back to an empty site when there is no advertisement configuration or it has no site.
    if (advertisementConfiguration != null && advertisementConfiguration.getSite() != null) {
      return advertisementConfiguration.getSite();
    } else {
      return "";
    }
  }

  @Override
  public float getAspectRatio() {
    // The float cast avoids integer division. For example, resource values 16 and 9 give about
    // 1.78 rather than 1.
    return (float) getResources().getInteger(R.integer.article_header_embed_aspect_ratio_x)
        / getResources().getInteger(R.integer.article_header_embed_aspect_ratio_y);
  }

  @Override
  public void showEmpty() {
  }

  @Override
  public void destroy() {
    // Only the field is cleared, so pause, resume and loadData turn into no-ops afterwards.
    webView = null;
  }

  /**
   * Runs from the constructor, so the WebView exists before any render or loadData call.
   */
  public void initialize(@NonNull Context context) {
    webView = new WebView(context);
    initializeWebViewSettings(webView);
    initializeWebViewClient(webView);
    webView.setBackgroundColor(context.getColor(R.color.article_embed_background));
    // WRAP_CONTENT height inside this frame; the frame's own size is fixed in onMeasure.
    addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public void pause() {
    if (webView != null) {
      webView.onPause();
    }
  }

  @Override
  public void resume() {
    if (webView != null) {
      webView.onResume();
    }
  }

  public void setWebCallback(@NonNull WebCallback webCallback) {
    this.webCallback = webCallback;
  }

  public void setAdvertisementConfiguration(@Nullable ArticleConfiguration.Advertisement advertisementConfiguration) {
    this.advertisementConfiguration = advertisementConfiguration;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super runs first so getMeasuredWidth is set before getScreenWidth reads it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int screenWidth = getScreenWidth();
    // For example, a width of 1080 with a 1.5 ratio gives round(1080 / 1.5) = 720.
    int panoramicAspectRatioHeight = getPanoramicAspectRatioHeight(screenWidth);
    setMeasuredDimension(screenWidth, panoramicAspectRatioHeight);
    // Replaces the layout params with the same fixed size that was just measured.
    setLayoutParams(new LinearLayout.LayoutParams(screenWidth, panoramicAspectRatioHeight));
  }

  public void loadData(@NonNull String data) {
    if (webView != null) {
      webView.loadData(data, MIME_TYPE, UTF_8);
    }
  }

  private void initializeWebViewClient(@NonNull WebView webView) {
    webView.setWebViewClient(new WebViewClient() {
      // Reset when each page starts and set when it finishes, so taps are only forwarded once the
      // content has loaded.
      private boolean loadingFinished;

      @Override
      public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        loadingFinished = true;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // With a callback set, every http, https or height URL is consumed (true) so the WebView
        // never navigates itself. Other schemes, or no callback, return false and the WebView
        // handles them.
        if (webCallback != null && isUrlValid(url)) {
          // For example, an https link that fires while the page is still loading is consumed but
          // not forwarded. The same link after onPageFinished opens through showPage.
          if (!url.startsWith(HEIGHT_PREFIX) && loadingFinished) {
            webCallback.showPage(url, false);
          }
          return true;
        }
        return false;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadingFinished = false;
      }
    });
  }

  private void initializeWebViewSettings(@NonNull WebView webView) {
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setDomStorageEnabled(true);
    webSettings.setSupportZoom(false);
    // Zoom support is off, so the built-in controls setting has no visible effect on pinch zoom.
    webSettings.setBuiltInZoomControls(true);
    webSettings.setUseWideViewPort(false);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setDefaultTextEncodingName(UTF_8);
  }

  private boolean isUrlValid(@Nullable String url) {
    // A null URL is invalid. Any other URL must start with one of the three prefixes, and the
    // check is case-sensitive.
    return url != null &&
        (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX) || url.startsWith(HEIGHT_PREFIX));
  }

  /**
   * Instances come only from render because the constructor is private. Each emitted HTML string
   * replaces the WebView content.
   */
  public class HtmlSubscriber extends Subscriber<String> {
    private HtmlSubscriber() {
    }

    @Override
    public void onNext(String html) {
      loadData(html);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
  }
}
