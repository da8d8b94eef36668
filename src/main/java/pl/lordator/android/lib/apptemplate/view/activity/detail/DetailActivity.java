package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Lazy;
import kotlin.Unit;
import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.PDFOpener;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.account.OneTimeEvent;
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedIn;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectUrlPresenter;
import pl.lordator.android.lib.apptemplate.internal.util.BackPressedDispatcherKt;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionView;
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailActivityPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.domain.onet.model.Bookmark;
import pl.lordator.android.lib.domain.onet.repository.BookmarkRepository;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData;
import pl.lordator.android.lib.paywall.piano.PianoUri;
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The article screen: a pager of article pages (ArticleFragment, or a web view for other details)
 * over the details it is opened with, or over the one article a URL resolves to. Neighbouring
 * articles are loaded by DetailPagerPresenter as the user pages.
 */
public class DetailActivity extends AppCompatActivity implements DetailPagerView, PaywallWebViewRouter,
        WebViewFragment.OnWebViewFragmentListener, SubscriptionView {

    private static final String EXTRA_URL = "detail_url";
    private static final String EXTRA_DETAILS_MODEL = "details_model";
    private static final String EXTRA_AREA = "area";
    private static final String EXTRA_FROM_PUSH = "from_push";
    private static final String SUBSCRIPTION_SOURCE = "Article";
    private static final int COMMENTS_PROVIDER_FACEBOOK = 1;

    @Inject
    DetailActivityPresenter detailPresenter;
    @Inject
    RedirectUrlPresenter redirectUrlPresenter;
    @Inject
    SubscriptionPresenter subscriptionPresenter;
    @Inject
    FabController fabController;
    @Inject
    OnetAnalytics onetAnalytics;
    @Inject
    PaywallAnalytics paywallAnalytics;
    @Inject
    FlingGestureDetector flingGestureDetector;
    @Inject
    AudioPlayerContextMenuHandler audioPlayerContextMenuHandler;
    @Inject
    AudioPlayer audioPlayer;
    @Inject
    DetailsModelMapper detailsModelMapper;
    @Inject
    AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod;
    @Inject
    DetailActivityDecorator detailActivityDecorator;
    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    AppTemplateApplicationConfiguration.BookmarksConfiguration bookmarksConfiguration;
    @Inject
    RemoteConfiguration remoteConfiguration;
    @Inject
    FetchController fetchController;
    @Inject
    FacebookComments facebookComments;
    @Inject
    Lazy<DetailAudioController> audioController;
    @Inject
    AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory;
    @Inject
    Account account;
    @Inject
    PaywallManager paywallManager;
    @Inject
    AdsManager adsManager;
    @Inject
    ArticleBridge articleBridge;
    @Inject
    AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;
    @Inject
    Paywall paywall;
    @Inject
    ArticleTagFinder articleTagFinder;
    @Inject
    AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;
    @Inject
    BookmarkRepository bookmarkRepository;
    @Inject
    Bookmarks bookmarks;
    @Inject
    MainUrlHandler mainUrlHandler;
    @Inject
    GenericComposerManager genericComposerManager;
    @Inject
    DeepLinkNavigator deepLinkNavigator;
    @Inject
    FrescoConfigurationController frescoConfigurationController;
    @Inject
    DetailAppEventsReporter detailAppEventsReporter;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ViewPager viewPager;
    private DetailFragmentStatePagerAdapter pagerAdapter;
    private ActivityResultLauncher<Intent> authorizationActivityResult;
    @NonNull
    private String area = "";
    @Nullable
    private ArticleModel visibleArticle;
    private boolean isBookmarked;
    @Nullable
    private String pendingSubscriptionUrl;
    @Nullable
    private String pendingSubscriptionSource;
    // A login on this screen refreshes the paid content, or the success page once one was shown.
    private OneTimeEvent<PaidActivity.SuccessPageFlow> successPageFlow =
            new OneTimeEvent<>(PaidActivity.SuccessPageFlow.SHOW_PAYABLE_CONTENT);

    @NonNull
    public static Intent createIntentFromUrl(@NonNull Context context, @NonNull String url, @NonNull String area, boolean isFromPush) {
        return new Intent(context, DetailActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_AREA, area)
                .putExtra(EXTRA_FROM_PUSH, isFromPush);
    }

    @NonNull
    public static Intent createIntentFromDetailsModel(@NonNull Context context, @NonNull DetailsModel detailsModel, @NonNull String area, boolean isFromPush) {
        return new Intent(context, DetailActivity.class)
                .putExtra(EXTRA_DETAILS_MODEL, detailsModel)
                .putExtra(EXTRA_AREA, area)
                .putExtra(EXTRA_FROM_PUSH, isFromPush);
    }

    /**
     * Opens a single detail, as a details model holding only that detail.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull DetailModel detailModel, @NonNull String area, boolean isFromPush) {
        return createIntentFromDetailsModel(context, DetailsModel.builder().currentDetail(detailModel).build(), area, isFromPush);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Injector.obtain().component().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        BackPressedDispatcherKt.registerBackPressedListener(this, new SwitchActivityAction(this, 0));
        authorizationActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SwitchActivityCallback(this, 0));
        account.setup(this);
        account.getAccountEvent().observe(this, event -> {
            if (event instanceof UserLoggedIn) {
                successPageFlow.consume(new SwitchActivityFunction(this, 1));
                successPageFlow = new OneTimeEvent<>(PaidActivity.SuccessPageFlow.SHOW_PAYABLE_CONTENT);
            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new SwitchClickListener(this, 1));

        final FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new SwitchClickListener(this, 0));
        fabController.setFab(fab);

        final Intent intent = getIntent();
        final String areaExtra = intent.getStringExtra(EXTRA_AREA);
        area = areaExtra != null ? areaExtra : appConfiguration.getDefaultArea();
        pagerAdapter = new DetailFragmentStatePagerAdapter(getSupportFragmentManager(), account.isLogged());
        pagerAdapter.setAdsArea(area);
        pagerAdapter.setPresenter(redirectUrlPresenter);
        viewPager = findViewById(R.id.detail_pager);
        viewPager.setAdapter(pagerAdapter);
        detailAppEventsReporter.initialize(pagerAdapter, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fabController.onPageSelected();
                detailPresenter.onDetailSelected(position, pagerAdapter.getCount());
                refreshBookmarkIcon();
            }
        });

        detailPresenter.setView(this);
        subscriptionPresenter.setView(this);
        final boolean isFromPush = intent.getBooleanExtra(EXTRA_FROM_PUSH, false);
        final DetailsModel detailsModel = (DetailsModel) intent.getSerializableExtra(EXTRA_DETAILS_MODEL);
        final String url = intent.getStringExtra(EXTRA_URL);
        if (detailsModel != null) {
            detailPresenter.initialize(detailsModel);
        } else if (url != null) {
            detailPresenter.initialize(url, isFromPush);
        }
        if (bookmarks.getAreEnabled()) {
            bookmarks.syncBookmarkedArticles(new SwitchActivityAction(this, 3));
        }
        detailActivityDecorator.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewPager.post(new SwitchActivityRunnable(this, 2));
        detailActivityDecorator.onResume();
        detailAppEventsReporter.resumeTracking();
    }

    @Override
    protected void onPause() {
        detailActivityDecorator.onPause();
        detailAppEventsReporter.pauseTracking();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        detailActivityDecorator.onDestroy();
        detailAppEventsReporter.stopTracking(false);
        subscriptions.unsubscribe();
        detailPresenter.destroy();
        account.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article, menu);
        final MenuItem bookmarkItem = menu.findItem(R.id.action_bookmark);
        bookmarkItem.setVisible(bookmarks.getAreEnabled());
        bookmarkItem.setIcon(isBookmarked ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_bookmark) {
            toggleBookmark();
            return true;
        }
        if (itemId == R.id.action_share) {
            final ArticleFragment fragment = getCurrentArticleFragment();
            if (fragment != null) {
                fragment.onShareAction();
            } else {
                LinkShare.startIntent(this, getCurrentDetail().getUrl());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackButtonClicked() {
        finish();
    }

    /**
     * Reloads the paid part of the visible article, with the decorator's composer variables.
     */
    public void refreshPayableContent() {
        final ArticleFragment fragment = getCurrentArticleFragment();
        if (fragment != null) {
            fragment.refreshPaidContent(detailActivityDecorator.getComposerCustomVariables());
        }
    }

    /**
     * After a purchase with the success page on: the visible article asks the composer for the
     * success page.
     */
    @Override
    public void refreshSuccessPage() {
        final ArticleFragment fragment = getCurrentArticleFragment();
        if (fragment != null) {
            fragment.refreshSuccessPage();
        }
    }

    @NonNull
    private DetailModel getCurrentDetail() {
        return pagerAdapter.getDetailModel(viewPager.getCurrentItem());
    }

    @Nullable
    private ArticleFragment getCurrentArticleFragment() {
        final Fragment fragment = getCurrentFragment();
        return fragment instanceof ArticleFragment ? (ArticleFragment) fragment : null;
    }

    @Nullable
    private Fragment getCurrentFragment() {
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            return null;
        }
        // instantiateItem returns the page the adapter already holds for the position.
        return (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }

    private void toggleBookmark() {
        final DetailModel detail = getCurrentDetail();
        if (detail.getArticleUuid() == null) {
            return;
        }
        final List<Bookmark> toggled = Collections.singletonList(
                new Bookmark(detail.getArticleUuid(), detail.getServiceUuid(), System.currentTimeMillis()));
        if (isBookmarked) {
            bookmarks.removeBookmarkedArticles(toggled, new SwitchActivityAction(this, 1));
        } else {
            bookmarks.addBookmarkedArticles(toggled, new SwitchActivityAction(this, 1));
        }
    }

    private void refreshBookmarkIcon() {
        final String articleUuid = getCurrentDetail().getArticleUuid();
        final Observable<Bookmark> bookmark = articleUuid == null ? null : bookmarkRepository.getBookmark(articleUuid);
        if (bookmark == null) {
            updateBookmarkIconFromResult(this, false);
            return;
        }
        subscriptions.add(bookmark.map(found -> found != null)
                .firstOrDefault(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchActivityCallback(this, 0), error -> updateBookmarkIconFromResult(this, false)));
    }

    private void checkDeviceLimitThen(int checkCase, int resultCase) {
        subscriptions.add(Observable.fromCallable(new SwitchActivityCallable(this, checkCase))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchActivityCallback(this, resultCase), error -> {
                }));
    }

    // ---------------------------------------------------------------- DetailPagerView

    @Override
    public void selectDetail(final int position) {
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void addDetails(@NonNull final List<DetailModel> details, final int toSelect) {
        final int current = viewPager.getCurrentItem();
        final boolean wasEmpty = pagerAdapter.getCount() == 0;
        pagerAdapter.addDetails(details, toSelect);
        pagerAdapter.notifyDataSetChanged();
        // Details put before the current one shift it; the same article stays in view.
        if (toSelect == DetailPagerPresenter.InsertMode.BEFORE && !wasEmpty) {
            viewPager.setCurrentItem(current + details.size(), false);
        }
    }

    @Override
    public void redirectUrl(@NonNull final String url) {
        mainUrlHandler.openUrl(this, url);
        finish();
    }

    @Override
    public void addDetail(@NonNull final DetailModel detail, final boolean select) {
        pagerAdapter.addDetail(detail);
        pagerAdapter.notifyDataSetChanged();
        if (select) {
            viewPager.setCurrentItem(pagerAdapter.getCount() - 1, false);
        }
    }

    @Override
    public void showError(@NonNull final Object e) {
    }

    // ---------------------------------------------------------------- ArticleFragment.OnArticleListener

    @Override
    public boolean canCreateNativeArticle(ArticleFragment articleFragment, Article article) {
        return true;
    }

    /**
     * The article shows its paid part: the success page is an activity of its own (SuccessPageActivity),
     * which its close button finishes; nothing to hide here.
     */
    @Override
    public void hideSuccessPage() {
    }

    @Override
    public void onArticleNotVisible(@NonNull ArticleModel articleModel) {
    }

    @Override
    public void onArticleVisible(@NonNull ArticleModel articleModel) {
        visibleArticle = articleModel;
        detailAppEventsReporter.onArticleVisible(articleModel);
        articleChangedFor(articleModel, audioController.get());
    }

    @Override
    public void onContentRendered(@NonNull ArticleFragment fragment) {
    }

    @Override
    public void onCustomSectionClicked(@Nullable ArticleModel article, @Nullable String json) {
    }

    @Override
    public void onExtraButtonClicked() {
        invokeExtraButtonMethod(this, extraButtonMethod);
    }

    @Override
    public void onImageClickedTargetUrl(@NonNull final String url) {
        mainUrlHandler.openLinkClickedByUser(this, url);
    }

    @Override
    public void onNotifyToolbarThatArticleLoadedError(String articleId) {
    }

    @Override
    public void onNotifyToolbarThatArticleLoadedSuccess(String articleId) {
        refreshBookmarkIcon();
    }

    @Override
    public void onPageLinkClicked(@NonNull String url, boolean isInternalLink, ArticleModel articleModel) {
        if (isInternalLink) {
            articleBridge.openArticleFromUrl(this, url, area);
        } else {
            openUrlInNewSystemWindow(this, url);
        }
    }

    @Override
    public void onPlayerStarted() {
    }

    @Override
    public void onPlayerStopped() {
    }

    @Override
    public void onRelatedClicked(@Nullable ArticleModel articleModel, @NonNull RelatedModel relatedModel, int position) {
        relatedArticleOpenerFactory.createRelatedArticleOpener().open(articleBridge, this,
                AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpenerData.builder()
                        .relatedModel(relatedModel)
                        .adsArea(area)
                        .openUrlRelatedArticlesInWeb(appConfiguration.isOpenUrlRelatedArticlesInWeb())
                        .build());
    }

    @Override
    public void onRetryButtonClicked() {
    }

    @Override
    public void onShareClicked(@NonNull ArticleFragment.ShareModel shareModel) {
        LinkShare.startIntent(this, shareModel.getTitle(), shareModel.getUrl());
    }

    @Override
    public void onShareRelatedClicked(@NonNull ArticleFragment.ShareModel shareModel) {
        LinkShare.startIntent(this, shareModel.getTitle(), shareModel.getUrl());
    }

    @Override
    public void onShowAllCommentsClicked(ArticleModel articleModel) {
        // the comments provider of the configuration: the Facebook plugin, else the site's own forum page
        String url = articleModel.getArticleUrl();
        if (appConfiguration.getCommentsProvider() == COMMENTS_PROVIDER_FACEBOOK) {
            startActivity(WebViewActivity.createIntentFacebookComment(this, url, false,
                    facebookComments.createFacebookCommentHtmlFromUrl(getAssets(), url, ""),
                    getString(R.string.comments), articleModel.getTitle().getTitle()));
        } else {
            startActivity(WebViewActivity.createWebViewComment(this, url, getString(R.string.comments),
                    articleModel.getTitle().getTitle()));
        }
    }

    @Override
    public void onSubscriptionUrlClicked(@NonNull String url, @Nullable String source, @Nullable String sourceId) {
        pendingSubscriptionUrl = url;
        pendingSubscriptionSource = source;
        viewPager.post(new SwitchActivityRunnable(this, 1));
    }

    @Override
    public void onTagClicked(@NonNull Tag tag, @Nullable ArticleModel article) {
        articleTagFinder.findArticles(this, tag);
    }

    @Override
    public void onTextToSpeechAvailable(boolean isAvailable) {
        notifyTextToSpeechAvailable(audioController.get(), isAvailable);
    }

    @Override
    public void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel textToSpeech, boolean sendIntent) {
        // sendIntent is the button's enabled state: a button locked behind the paywall plays nothing
        if (sendIntent) {
            audioButtonClickedFor(textToSpeech, audioController.get());
        }
    }

    @Override
    public void onTextToSpeechButtonCreated(@NonNull String articleId, @NonNull TextToSpeechButton button) {
        addAudioButtonFor(articleId, button, audioController.get());
    }

    @Override
    public void onTextToSpeechButtonDestroyed(@NonNull String articleId) {
        removeAudioButtonById(articleId, audioController.get());
    }

    @Override
    public void onTextToSpeechVisibilityChanged(boolean isVisible) {
        updateAudioButtonIconVisibility(audioController.get(), isVisible);
    }

    @Override
    public void onVerticalScrollChanged(int currentAbsoluteScrollY, int maximumAbsoluteScrollY) {
        fabController.onVerticalScrolled(currentAbsoluteScrollY, maximumAbsoluteScrollY);
    }

    @Override
    public void openForcedWebView(ArticleModel articleModel, Event event) {
        pagerAdapter.replaceArticleFragmentWithWebView(articleModel, event);
    }

    @Override
    public void showSuccessPage(@NonNull String successUrl) {
        if (visibleArticle != null) {
            SuccessPageActivity.Companion.start(this, successUrl);
            successPageFlow = new OneTimeEvent<>(PaidActivity.SuccessPageFlow.SHOW_SUCCESS_PAGE);
        }
    }

    // ---------------------------------------------------------------- PaywallWebViewRouter

    @Override
    public void onLoginButtonClicked(boolean fromRegister, @NonNull String url) {
        account.authorize(false, this);
    }

    @Override
    public void onWebLinkClicked(@NonNull String url) {
        mainUrlHandler.openLinkClickedByUser(this, url);
    }

    @Override
    public void onLoadContentError() {
    }

    @Override
    public void onRegisterButtonClicked(@NonNull String url) {
        account.authorize(true, this);
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull String url) {
        subscriptionPresenter.buy(this, url, SUBSCRIPTION_SOURCE);
    }

    @Override
    public void onPageCloseButtonClicked() {
        checkDeviceLimitThen(1, 2);
    }

    @Override
    public void onDeviceManagementCloseButtonClicked() {
        checkDeviceLimitThen(1, 2);
    }

    @Override
    public void onRefreshPaidContent(boolean scrollToTop) {
        refreshPayableContent();
    }

    @Override
    public void onCustomWebViewEvent(@NonNull Map<String, ?> data) {
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull String url, int contentHeight) {
    }

    @Nullable
    @Override
    public Object getPaywallViewData() {
        return visibleArticle;
    }

    // ---------------------------------------------------------------- WebViewFragment.OnWebViewFragmentListener

    @Override
    public void onWebViewRequestNewWindow(@NonNull String url) {
        PDFOpener.openPDF(this, url, new SwitchActivityFunction(this, 0));
    }

    // ---------------------------------------------------------------- bodies of the dispatchers in this package

    public static void articleChangedFor(@NonNull ArticleModel articleModel, @NonNull DetailAudioController audioController) {
        audioController.articleChanged(articleModel);
    }

    public static void addAudioButtonFor(@NonNull String articleId, @NonNull TextToSpeechButton button, @NonNull DetailAudioController audioController) {
        audioController.addAudioButton(articleId, button);
    }

    public static void audioButtonClickedFor(@NonNull TextToSpeechModel textToSpeech, @NonNull DetailAudioController audioController) {
        audioController.audioButtonClicked(textToSpeech);
    }

    public static void removeAudioButtonById(@NonNull String articleId, @NonNull DetailAudioController audioController) {
        audioController.removeAudioButton(articleId);
    }

    public static void updateAudioButtonIconVisibility(@NonNull DetailAudioController audioController, boolean isVisible) {
        audioController.updateAudioButtonIcon(isVisible);
    }

    public static void notifyTextToSpeechAvailable(@NonNull DetailAudioController audioController, boolean isAvailable) {
        audioController.onTextToSpeechAvailable(isAvailable);
    }

    public static void invokeExtraButtonMethod(@NonNull DetailActivity activity, @NonNull AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
        extraButtonMethod.invoke(activity, activity.fetchController.getConfig());
    }

    public static void syncBookmarkedArticlesAfterToggle(@NonNull DetailActivity activity) {
        activity.bookmarks.syncBookmarkedArticles(new SwitchActivityAction(activity, 2));
    }

    public static void refreshBookmarkIconAfterToggle(@NonNull DetailActivity activity) {
        activity.refreshBookmarkIcon();
    }

    public static void onBookmarksSynced(@NonNull DetailActivity activity) {
        activity.refreshBookmarkIcon();
    }

    public static void updateBookmarkIconFromResult(@NonNull DetailActivity activity, Boolean isBookmarked) {
        activity.isBookmarked = Boolean.TRUE.equals(isBookmarked);
        activity.invalidateOptionsMenu();
    }

    /**
     * Device-limit check before the paid content is refreshed after a login. Runs off the main
     * thread.
     */
    public static DeviceLimitData checkDeviceInLimitForSetup(@NonNull DetailActivity activity) {
        return activity.paywall.checkDeviceInLimit();
    }

    /**
     * Device-limit check before the paid content is shown after the success page is closed. Runs
     * off the main thread.
     */
    public static DeviceLimitData checkDeviceInLimitForCloseButton(@NonNull DetailActivity activity) {
        return activity.paywall.checkDeviceInLimit();
    }

    public static void refreshPayableContentAfterCheck(@NonNull DetailActivity activity, DeviceLimitData deviceLimitData) {
        activity.refreshPayableContent();
    }

    public static void renderPaidContentAfterDeviceCheck(@NonNull DetailActivity activity, DeviceLimitData deviceLimitData) {
        if (deviceLimitData.getStatus() != DeviceLimitData.Status.ACCESS) {
            // still over the limit: the paywall shows the management page again
            activity.refreshPayableContent();
            return;
        }
        final ArticleFragment fragment = activity.getCurrentArticleFragment();
        if (fragment != null) {
            fragment.renderPaidContent();
        }
    }

    public static void handleAuthorizationResult(@NonNull DetailActivity activity, @NonNull ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.viewPager.post(new SwitchActivityRunnable(activity, 0));
        }
    }

    public static Unit openUrlInNewSystemWindow(@NonNull DetailActivity activity, @NonNull String url) {
        activity.mainUrlHandler.openUrlInNewSystemWindow(activity, url);
        return Unit.INSTANCE;
    }

    public static Unit handleSuccessPageFlow(@NonNull DetailActivity activity, @NonNull PaidActivity.SuccessPageFlow successPageFlow) {
        switch (successPageFlow) {
            case SHOW_PAYABLE_CONTENT:
                activity.checkDeviceLimitThen(0, 1);
                break;
            case SHOW_SUCCESS_PAGE:
                final ArticleFragment fragment = activity.getCurrentArticleFragment();
                if (fragment != null) {
                    fragment.refreshSuccessPage();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public static void openSubscriptionUrlDelayed(@NonNull DetailActivity activity) {
        final String url = activity.pendingSubscriptionUrl;
        activity.pendingSubscriptionUrl = null;
        final String termId = new PianoUri(url).getTermId();
        if (termId != null) {
            activity.subscriptionPresenter.buy(activity, url,
                    activity.pendingSubscriptionSource != null ? activity.pendingSubscriptionSource : SUBSCRIPTION_SOURCE);
        } else if (url != null) {
            activity.mainUrlHandler.openLinkClickedByUser(activity, url);
        }
    }

    /**
     * The page the pager restores is marked visible again once the screen is back.
     */
    public static void setUserVisibleHintOnResume(@NonNull DetailActivity activity) {
        final Fragment fragment = activity.getCurrentFragment();
        if (fragment != null) {
            fragment.setUserVisibleHint(true);
        }
    }

    public static void onFabClicked(@NonNull DetailActivity activity, View view) {
        final ArticleFragment fragment = activity.getCurrentArticleFragment();
        if (fragment != null) {
            fragment.scrollToTop();
        }
    }

    public static void onToolbarHomeClicked(@NonNull DetailActivity activity, View view) {
        activity.onBackButtonClicked();
    }
}
