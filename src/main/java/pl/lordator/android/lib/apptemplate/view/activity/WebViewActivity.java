/*
 * Hosts a single web-view fragment in an activity whose toolbar title, subtitle, share button and
 * fragment kind all come from intent extras built by the static factory methods. onCreate injects
 * dependencies, builds the toolbar and either adds a new fragment or, after recreation, picks up
 * the one the fragment manager restored. The fragment reports load progress through the listener
 * callbacks, which hide the share item while a page loads and show it again on success only when
 * the intent allowed it. A pluggable decorator is told about creation, lifecycle and load events.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import pl.lordator.android.comments.facebook.FacebookCommentWebViewFragment;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.InsetUtilsKt;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.PDFOpener;
import pl.lordator.android.lib.apptemplate.internal.analytics.ScreenTrackingData;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.internal.util.BackPressedDispatcherKt;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment;

public class WebViewActivity extends AppCompatActivity implements WebViewFragment.OnWebViewFragmentListener {
  /**
   * Receives this activity's create, pause, resume and destroy calls, plus the fragment type and
   * URL when the fragment is built and each page start and finish.
   */
  public interface WebActivityDecorator extends BaseActivityDecorator {
    /**
     * No-op implementation for when nothing needs to react to the web screen.
     */
    WebActivityDecorator EMPTY = new WebActivityDecorator() {
      @Override
      public void onCreate(@NonNull Activity activity) {
      }

      @Override
      public void onDestroy() {
      }

      @Override
      public void onPause() {
      }

      @Override
      public void onResume() {
      }

      @Override
      public void onWebCreated(int webViewType, @NonNull String url) {

      }

      @Override
      public void onWebStart(String url) {

      }

      @Override
      public void onWebLoaded(String url) {

      }
    };

    void onWebCreated(int webViewType, @NonNull String url);

    void onWebStart(String url);

    void onWebLoaded(String url);
  }

  /**
   * Source-only int constants choosing which fragment createWebViewFragment builds; read from the
   * webview-type extra, which defaults to DEFAULT when absent.
   */
  @IntDef({WebViewType.DEFAULT, WebViewType.FACEBOOK_COMMENTS})
  @Retention(RetentionPolicy.SOURCE)
  public @interface WebViewType {
    int DEFAULT = 0;
    int FACEBOOK_COMMENTS = 1;
  }

  /**
   * Public so other code can set the toolbar title extra; the remaining keys are private and used
   * only in this class.
   */
  public static final String BUNDLE_TITLE_TOOLBAR = "title-toolbar";
  private static final String BUNDLE_SUBTITLE = "subtitle";
  private static final String BUNDLE_SHOW_SHARE_BUTTON = "show_share_button";
  private static final String BUNDLE_WEBVIEW_TYPE = "webview-type";

  @Inject
  protected WebActivityDecorator decorator;

  @Nullable
  protected WebViewFragment webViewFragment;

  @Inject
  OnetAnalytics onetAnalytics;

  @Inject
  AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

  @Inject
  MainUrlHandler mainUrlHandler;

  @Inject
  ArticleBridge articleBridge;

  /**
   * Fixed structure path sent only with the comments analytics event in trackCommentsEvent.
   */
  private final ScreenTrackingData screenTrackingData = new ScreenTrackingData(Arrays.asList("comments"));

  /**
   * Starts false, so an intent without the show-share extra keeps the share item hidden.
   */
  private boolean shareIconVisible;

  /**
   * @param shareButtonVisible false hides the share button
   */
  public static Intent createIntent(@NonNull final Context context, @NonNull final String url, final boolean shareButtonVisible) {
    // The URL goes under the plain "url" key that getUrlFromBundle reads back.
    final Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("url", url);
    intent.putExtra(BUNDLE_SHOW_SHARE_BUTTON, shareButtonVisible);
    return intent;
  }

  public static Intent createIntent(@NonNull final Context context, @NonNull final String url) {
    // Defaults to showing the share button.
    return createIntent(context, url, true);
  }

  public static Intent createIntent(@NonNull final Context context, @NonNull final String url, final boolean shareButtonVisible, final String title) {
    // Adds the toolbar title on top of the intent built by the two-argument overload.
    final Intent intent = createIntent(context, url);
    intent.putExtra(BUNDLE_TITLE_TOOLBAR, title);
    return intent;
  }

  public static Intent createIntentFacebookComment(@NonNull final Context context, @NonNull final String url,
                                                   final boolean shareButtonVisible,
                                                   @NonNull final String articleId,
                                                   @NonNull final String title, @NonNull final String publicationId) {
    // Marks the intent as the comments type and merges the fragment's own arguments from
    // WebViewFragment.createArguments; initializeFragment later hands all intent extras to the
    // fragment, so those arguments reach it.
    final Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra(BUNDLE_SHOW_SHARE_BUTTON, shareButtonVisible);
    intent.putExtra(BUNDLE_TITLE_TOOLBAR, title);
    // The publication id is shown as the toolbar subtitle.
    intent.putExtra(BUNDLE_SUBTITLE, publicationId);
    intent.putExtra(BUNDLE_WEBVIEW_TYPE, WebViewType.FACEBOOK_COMMENTS);
    intent.putExtras(WebViewFragment.createArguments(url, false, false, false, articleId, true));
    return intent;
  }

  public static Intent createWebViewComment(@NonNull final Context context, @NonNull final String url,
                                            @NonNull final String title, @NonNull final String subtitle) {
    // Sets no share flag, so the share item stays hidden on this screen.
    final Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra(BUNDLE_TITLE_TOOLBAR, title);
    intent.putExtra(BUNDLE_SUBTITLE, subtitle);
    intent.putExtra(BUNDLE_WEBVIEW_TYPE, WebViewType.FACEBOOK_COMMENTS);
    // The query is appended by plain concatenation, e.g. ".../thread" becomes
    // ".../thread?platform=mobile_applications&type=forum_page", so the url should arrive without
    // a query of its own.
    intent.putExtra("url", url + "?platform=mobile_applications&type=forum_page");
    return intent;
  }

  /**
   * Returns null when there are no extras or no subtitle key.
   */
  private String getSubtitle() {
    final Bundle bundle = getIntent().getExtras();
    if (bundle != null && bundle.containsKey(BUNDLE_SUBTITLE)) {
      return bundle.getString(BUNDLE_SUBTITLE);
    }
    return null;
  }

  /**
   * Must run before initializeFragment, whose createWebViewFragment calls the injected decorator
   * and may track an analytics event.
   */
  private void initializeComponent() {
    Injector.obtain()
            .component()
            .inject(this);
  }

  private void initializeFragment() {
    webViewFragment = createWebViewFragment();
    // The whole intent extras bundle becomes the fragment's arguments, including the url and any
    // keys from createArguments.
    webViewFragment.setArguments(getIntent()
            .getExtras());
    // Called only on first creation; after recreation the fragment manager restores the fragment,
    // and adding again would put a second one in the container.
    getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, webViewFragment)
            .commit();
  }

  private void initializeSubtitle() {
    final TextView subtitle = findViewById(R.id.subtitle);
    // The subtitle view keeps its layout visibility unless the subtitle is non-empty; null and
    // empty both skip.
    if (!TextUtils.isEmpty(getSubtitle())) {
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(getSubtitle());
    }
  }

  private void initializeToolbar() {
    final Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_action_back);
    setSupportActionBar(toolbar);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      // A missing or empty title turns title display off instead of showing a default label.
      if (TextUtils.isEmpty(getTitleFromBundle())) {
        actionBar.setDisplayShowTitleEnabled(false);
      } else {
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getTitleFromBundle());
      }
    }
  }

  /**
   * Returns Unit so the method reference fits the callback type that PDFOpener expects.
   */
  private Unit handleNewWindowUrl(final String url) {
    mainUrlHandler.openUrlInNewSystemWindow(this, url);
    return Unit.INSTANCE;
  }

  private void prepareIconShareVisibility() {
    final Bundle args = getIntent().getExtras();
    // The flag is written only when the key is present, so an intent without it leaves the field
    // false.
    if (args != null && args.containsKey(BUNDLE_SHOW_SHARE_BUTTON)) {
      shareIconVisible = args.getBoolean(BUNDLE_SHOW_SHARE_BUTTON, true);
    }
  }

  private void prepareIconsOnToolbar(final Menu menu) {
    // Assumes the inflated menu contains action_share; runs from onCreateOptionsMenu, so it
    // reapplies the flag after each invalidateOptionsMenu.
    final MenuItem share = menu.findItem(R.id.action_share);
    share.setVisible(shareIconVisible);
  }

  private void trackCommentsEvent(final String type) {
    // Sends an event named by type, carrying the intent URL and the fixed comments structure path.
    onetAnalytics.trackEvent(Event.builder()
            .name(type)
            .parameter("URL", getUrlFromBundle())
            .parameter("STRUCTURE_PATH", screenTrackingData.getStructurePath())
            .build());
  }

  public void applyInsets() {
    InsetUtilsKt.applyTopInsetPadding(findViewById(R.id.appbar));
    InsetUtilsKt.applyBottomInsetPadding(findViewById(R.id.root_layout), false);
  }

  @NonNull
  public WebViewFragment createWebViewFragment() {
    final WebViewFragment fragment;
    // Any type but the comments one, including a missing extra, gets the default fragment; only
    // the comments type tracks an analytics event.
    if (getIntent().getIntExtra(BUNDLE_WEBVIEW_TYPE, WebViewType.DEFAULT) != WebViewType.FACEBOOK_COMMENTS) {
      fragment = new GemiusWebViewFragment();
      // The url is read in both branches, so the intent must carry the "url" extra whichever type
      // is chosen.
      decorator.onWebCreated(WebViewType.DEFAULT, getUrlFromBundle());
    } else {
      fragment = new FacebookCommentWebViewFragment();
      trackCommentsEvent("FACEBOOK_COMMENTS");
      decorator.onWebCreated(WebViewType.FACEBOOK_COMMENTS, getUrlFromBundle());
    }
    return fragment;
  }

  /**
   * Subclasses may override this; a replacement layout still needs the toolbar, subtitle,
   * fragment_container, appbar and root_layout ids this class looks up.
   */
  public int getLayoutId() {
    return R.layout.activity_web_view;
  }

  public String getTitleFromBundle() {
    final Bundle bundle = getIntent().getExtras();
    if (bundle != null && bundle.containsKey(BUNDLE_TITLE_TOOLBAR)) {
      return bundle.getString(BUNDLE_TITLE_TOOLBAR);
    }
    return null;
  }

  public String getUrlFromBundle() {
    // Throws if the intent has no "url" extra; a String extra works because it is read as a
    // CharSequence.
    return getIntent().getCharSequenceExtra("url")
            .toString();
  }

  /**
   * Records the hardware-back event before closing; the toolbar up arrow finishes without sending
   * this event.
   */
  public void onBackButtonClicked() {
    onetAnalytics.trackEvent(Event.builder()
            .name("WEBVIEW_BACK_HARDWARE")
            .build());
    finish();
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before the initializers, which look views up by id.
    setContentView(getLayoutId());

    initializeComponent();
    initializeToolbar();
    initializeSubtitle();
    prepareIconShareVisibility();

    // A null saved state means first launch; otherwise the restored fragment is looked up by
    // container id so the field points at the live instance.
    if (savedInstanceState == null) {
      initializeFragment();
    } else {
      webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    applyInsets();
    // Back presses go through the dispatcher to onBackButtonClicked, which tracks the event and
    // finishes.
    BackPressedDispatcherKt.registerBackPressedListener(this, this::onBackButtonClicked);
    // The decorator's onCreate runs after views, fragment and insets are in place.
    decorator.onCreate(this);

    // Only when the configuration enables audio is the player stub replaced.
    if (appConfiguration.isAudioPlayerEnabled()) {
      AudioPlayerStub.replaceByAudioPlayer(this);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_article, menu);
    // The article menu is reused, so its bookmark item is hidden; requireNonNull fails fast if the
    // menu lacks that item.
    MenuItem menuItem = menu.findItem(R.id.action_bookmark);
    Objects.requireNonNull(menuItem)
            .setVisible(false);
    prepareIconsOnToolbar(menu);
    return true;
  }

  @Override
  public void onDestroy() {
    // The decorator is notified before the superclass tears down, as in onPause, while onResume
    // notifies it after the superclass.
    decorator.onDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final int itemId = item.getItemId();
    // Returns true for every item, handled or not, so the selection is always consumed.
    if (itemId == android.R.id.home) {
      finish();
      return true;
    }
    if (itemId == R.id.action_share) {
      // Shares the URL from the intent, not whatever page the web view currently shows.
      LinkShare.startIntent(this, getUrlFromBundle());
    }
    return true;
  }

  @Override
  public void onPause() {
    decorator.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    decorator.onResume();
  }

  @Override
  public void onWebViewFinishLoading() {
  }

  @Override
  public void onWebViewLoadedError(@NonNull final String url) {
    // A failed load keeps the share item hidden.
    setIconsStateOnToolbar(false);
  }

  @Override
  public void onWebViewLoadedSuccess(@NonNull final String url) {
    // A hidden share button stays hidden: success only re-enables it when the intent enables it,
    // since starting a load clears the flag.
    if (getIntent().getBooleanExtra(BUNDLE_SHOW_SHARE_BUTTON, false)) {
      setIconsStateOnToolbar(true);
    }
    decorator.onWebLoaded(url);
  }

  @Override
  public void onWebViewRequestNewWindow(@NonNull String url) {
    // handleNewWindowUrl is passed as the callback PDFOpener may use to open the url in a new
    // system window.
    PDFOpener.openPDF(this, url, this::handleNewWindowUrl);
  }

  @Override
  public void onWebViewStartLoading(@NonNull String url) {
    // The share item is hidden before the decorator hears that a load started.
    setIconsStateOnToolbar(false);
    decorator.onWebStart(url);
  }

  /**
   * Stores the flag and invalidates the menu, so onCreateOptionsMenu runs again and applies it
   * through prepareIconsOnToolbar.
   */
  public void setIconsStateOnToolbar(boolean shareVisible) {
    shareIconVisible = shareVisible;
    invalidateOptionsMenu();
  }
}
