/*
 * Hosts the main screen: a navigation drawer, a toolbar, and a tab strip bound to a paging view
 * whose pages are built per category by an injected adapter builder. Dependencies are injected in
 * the constructor. onCreate then wires views, insets, toolbar, navigation, drawer toggle, pager,
 * kill-switch listener and presenters in a fixed order, each step relying on views found earlier.
 * The main presenter drives rendering by calling back renderTabs, showError and the kill-switch
 * dialogs, while a pluggable decorator receives lifecycle, category, login and web-view events.
 * Deep links arrive through new intents or a custom intent handler and are dispatched by action
 * type, and page changes feed analytics and turn swiping on or off.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources.ViewIds;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;
import com.evrolio.logger.RingLogger;

import com.annimon.stream.Stream;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.AppVersion;
import pl.lordator.android.lib.apptemplate.InsetUtilsKt;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentCompletionAction;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebasePerformance;
import pl.lordator.android.lib.apptemplate.element.CustomElementListener;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.GooglePlaySubscriptions;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.PDFOpener;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.account.AccountEvent;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.inapp.InAppMessaging;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.internal.util.BackPressedDispatcherKt;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.MainView;
import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.ToolbarView;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewModel;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.onetkonto.account.AccountDashboardWebViewWindowsListener;
import pl.lordator.android.lib.paywall.subscription.status.PaywallSubscriptionDialog;
import pl.lordator.android.lib.paywall.subscription.status.PaywallSubscriptionStatusDialogListener;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment;

import rx.functions.Action1;

/**
 * Implements many listener contracts so the drawer, tab layout, toolbar buttons, kill-switch
 * dialog, web-view fragments, subscription dialog and paywall router can all call back into this
 * one activity; several of those callbacks are left empty.
 */
public class MainActivity extends
        BaseListActivity implements
        MainView,
        RecyclerViewPoolProvider,
        MainNavigationView.ActivityContract,
        TypefaceTabLayout.AppTemplateTabLayoutListener,
        KillSwitchDialog.KillSwitchListener,
        ToolbarView,
        ToolbarButtonsContainer.OnToolbarActionListener,
        WebViewFragment.OnWebViewFragmentListener,
        PaywallSubscriptionStatusDialogListener,
        CustomElementListener,
        PaywallWebViewRouter {

    /**
     * Partial deep-link URI extra, read in onNewIntent and resolved to an action by the deep-link
     * navigator.
     */
    public static final String EXTRA_DEEPLINK = "EXTRA_DEEPLINK";
    /**
     * Boolean extra; when true, onNewIntent scrolls the pager to the top at position 0 and handles
     * no deep link.
     */
    private static final String EXTRA_SCROLL_TO_TOP = "EXTRA_SCROLL_TO_TOP";
    /**
     * Article area copied onto the selected article when an OPEN_DETAIL deep link is dispatched.
     */
    private static final String EXTRA_AREA = "EXTRA_AREA";
    /**
     * Section codename, used only as an analytics parameter when a non-EMPTY deep link arrives.
     */
    private static final String EXTRA_SECTION_CODENAME = "EXTRA_SECTION_CODENAME";
    /**
     * Keeps one page on each side of the current page alive in the pager.
     */
    public static final int VIEW_PAGER_OFFSCREEN_LIMIT = 1;
    /**
     * Bundle key for currentPage across recreation, written in onSaveInstanceState and read in
     * onRestoreInstanceState.
     */
    private static final String EXTRA_CURRENT_PAGE = "currentPage";

    /**
     * Supplies the shared RecyclerView pool handed to list pages through getRecyclerViewPool, so
     * pages can reuse item views.
     */
    private final RecyclerViewPoolProvider recyclerViewPoolProvider = new AppTemplateRecyclerViewPoolProvider();

    /**
     * Hook that receives lifecycle, category, login and web-view events; the methods declared in
     * the nested interface default to doing nothing.
     */
    @Inject
    MainActivityDecorator mainActivityDecorator;
    @Inject
    DeepLinkNavigator deepLinkNavigator;
    @Inject
    KillSwitchDialog killSwitchDialog;
    @Inject
    MainUrlHandler mainUrlHandler;
    @Inject
    MainActivityAdapterBuilder adapterBuilder;
    @Inject
    MainPresenter mainPresenter;
    @Inject
    OnetAnalytics onetAnalytics;
    @Inject
    PostExecutionThread postExecutionThread;
    @Inject
    ThreadExecutor threadExecutor;
    @Inject
    AppTemplateNavigationPresenter navigationPresenter;
    @Inject
    ToolbarPresenter toolbarPresenter;
    @Inject
    Account account;
    @Inject
    Bookmarks bookmarks;
    @Inject
    AppTemplateApplicationConfiguration.BookmarksConfiguration bookmarksConfiguration;
    @Inject
    CustomIntentHandler customIntentHandler;
    @Inject
    PaywallManager paywallManager;
    @Inject
    AdsManager adsManager;
    @Inject
    DetailsModelMapper detailsModelMapper;
    @Inject
    ArticleBridge articleBridge;
    @Inject
    PaywallAnalytics paywallAnalytics;
    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    PrivacyWrapper privacyWrapper;
    @Inject
    AudioPlayerContextMenuHandler audioPlayerContextMenuHandler;

    private ErrorView errorView;
    private MainNavigationView navigationView;
    private DrawerLayout drawerLayout;
    private AppTemplateTabLayout tabLayout;
    private PreviewViewPager viewPager;
    private ToolbarButtonsContainer toolbarButtonsContainer;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Cleared by a tab click so that the pager settling on the clicked page is not also reported
     * as LIST_SWIPE; set back to true after every idle scroll state.
     */
    private boolean shouldTrackSwipe = true;
    /**
     * Set when a drawer item selects the page, suppressing the swipe event for that change;
     * cleared again in reportSwipeEvent.
     */
    private boolean isCategorySelectedFromDrawer;
    /**
     * Index of the selected page, updated on every page selection, saved in the instance state and
     * used to pick the page when tabs are rendered.
     */
    int currentPage;
    /**
     * Created in onCreate before the account observer is registered, because both that observer
     * and startMySubscription use it.
     */
    private PaywallSubscriptionDialog subscriptionDialog;
    /**
     * Last page reported as LIST_SWIPE; starts at -1 so the first settled page counts, and
     * repeated idle states on the same page are not reported twice.
     */
    private int lastSwypePage = -1;

    public MainActivity() {
        initializeComponent();
    }

    @Override
    public void closeApplication() {
        finish();
    }

    /**
     * Opens a mail composer with ACTION_SENDTO for the given mailto URI. If no app can handle it,
     * the error is logged and a short toast is shown instead of letting the exception escape.
     */
    @Override
    public void createEmailMessage(Uri mailUri, String message) {
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, mailUri);
        try {
            startActivity(mailIntent);
        } catch (ActivityNotFoundException e) {
            L.e("Couldn't open activity", e);
            Toast.makeText(this, R.string.apptemplate_error_no_mail_app_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the item's own click action, passing it the item's promotion campaign code.
     */
    @Override
    public void customItemClick(@NonNull NavigationView view, NavigationViewModel viewModel) {
        viewModel.clickAction.call(viewModel.getTargetPromotionCampaignCode());
    }

    /**
     * Adds a plain view, as tall as the status bar and filled with the toolbar background colour,
     * to the window's decor view so the status-bar area matches the toolbar. A height of zero or
     * less, as when insets were unavailable, adds nothing. Each call adds another view; the only
     * caller runs once per onCreate.
     */
    public void drawStatusBackground(int statusBarHeight) {
        if (statusBarHeight <= 0) return;
        Window window = getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusBackground = new View(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.apptemplate_toolbar_background_color));
        statusBackground.setLayoutParams(params);
        decorView.addView(statusBackground);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Nullable
    @Override
    public Object getPaywallViewData() {
        return null;
    }

    /**
     * Delegates to the single pool provider so all pages share one pool.
     */
    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recyclerViewPoolProvider.getRecyclerViewPool();
    }


    /**
     * Looked up on each call rather than cached in a field.
     */
    @Override
    public View getToolbarView() {
        return findViewById(R.id.toolbar_layout);
    }
    /**
     * Asks the custom intent handler for a completion action based on this activity. Only a
     * DeepLink result is acted on: its URI is resolved to a navigator action and dispatched with
     * an empty intent, so extras such as the article area are absent. Any other result is ignored.
     * Called at the end of onCreate, after the pager and presenters exist.
     */
    public void invokeCustomIntentHandler() {
        CustomIntentCompletionAction action = customIntentHandler.getCompletion().invoke(this);
        if (action instanceof CustomIntentCompletionAction.DeepLink) {
            RingLogger.info("Invoke custom action intent from action to navigate. Action: " + action);
            // component1 is the Kotlin data-class accessor for the first property, here the
            // deep-link URI string.
            String deepLinkUri = ((CustomIntentCompletionAction.DeepLink) action).component1();
            onDeepLinkAction(new Intent(), deepLinkNavigator.getActionForPartialUri(deepLinkUri));
        }
    }

    @Override
    public void onActionClick(@NonNull DeepLinkNavigator.Action action, @NonNull String params) {
        deepLinkNavigator.onActionClick(this, action, params);
    }

    /**
     * RESULT_OK closes the drawer whatever the request code. Every result, successful or not, is
     * forwarded to the decorator before the superclass handles it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        mainActivityDecorator.onAuthorizationResult(resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After the base handling, bookmarks are synced only when they are both enabled and require
     * login; the sync is given a null argument.
     */
    @Override
    public void onAuthorizationResult(int resultCode, Intent data) {
        super.onAuthorizationResult(resultCode, data);
        if (bookmarksConfiguration.isLoginRequired() && bookmarksConfiguration.isEnabled()) {
            bookmarks.syncBookmarkedArticles(null);
        }
    }

    /**
     * Registered as the back handler in onCreate. An open drawer absorbs the back press; otherwise
     * the presenter is told and the activity finishes.
     */
    @Override
    public void onBackButtonClicked() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mainPresenter.onBackPressed();
            finish();
        }
    }

    /**
     * Tracks the offer event first, then shows the paywall with a fixed source string for the
     * subscription menu.
     */
    @Override
    public void onBuySubscriptionClicked() {
        onetAnalytics.trackEvent(
                Event.builder()
                        .name("MY_SUBSCRIPTION_MENU_OFFER")
                        .build()
        );

        paywallManager.showPaywall(this, "app_mySubscription_menu");
    }

    /**
     * Forwarded with true, whereas renderTabs reports the first category with false.
     */
    @Override
    public void onCategoryChanged(@NonNull Category category) {
        mainActivityDecorator.onCategoryChanged(category, true);
    }

    /**
     * The drawer toggle must see configuration changes to keep its indicator right; the null check
     * covers calls before onCreate has built it.
     */
    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * The order matters. Views must be found before insets, toolbar, navigation and pager use
     * them. The pager step sets tabLayout before the presenter can trigger renderTabs. The drawer
     * toggle must exist before initializeActivityDecorator hands it to the decorator. The
     * subscription dialog must exist before the account observer can call updateAccountMail.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RingLogger.info("MainActivity onCreate started");
        initializeViews();
        applyInsets();
        initializeToolbar();
        initializeNavigation();
        initializeActionBarDrawerToggle();
        initializePager();
        initializeListener();
        initializePresenter();
        initializeActivityDecorator();
        initializePaywallSubscriptionDialog();
        // Back presses go through the dispatcher to onBackButtonClicked, which chooses between
        // closing the drawer and finishing.
        BackPressedDispatcherKt.registerBackPressedListener(this, this::onBackButtonClicked);
        if (appConfiguration.isAudioPlayerEnabled()) {
            AudioPlayerStub.replaceByAudioPlayer(this);
        }
        account.setup(this);
        // Each account event refreshes the email shown in the subscription dialog and reloads the
        // navigation menu data.
        account.getAccountEvent().observe(this, accountEvent -> {
            subscriptionDialog.updateAccountMail(account.getEmail());
            navigationPresenter.fetchData();
        });
        InAppMessaging.INSTANCE.startShowingMessages();
        invokeCustomIntentHandler();
        // The registration prompt is shown only while AppVersion reports a first launch to
        // present, and that is recorded right after showing it.
        if (AppVersion.INSTANCE.shouldPresentInFirstLaunch()) {
            mainActivityDecorator.showRegister();
            AppVersion.INSTANCE.setFirstLaunchPresented();
        }
        audioPlayerContextMenuHandler.setupContextMenuObserver(this);
    }

    @Override
    public void onCustomWebViewEvent(@NonNull Map<String, ?> event) {
        mainActivityDecorator.onCustomWebViewEvent(event);
    }

    /**
     * Teardown runs before super.onDestroy. The kill-switch listener set in initializeListener is
     * cleared so the injected dialog no longer calls this activity, the pager releases its
     * preview, and the decorator, paywall manager, account and audio menu observer are each shut
     * down.
     */
    @Override
    public void onDestroy() {
        killSwitchDialog.setKillSwitchListener(null);
        viewPager.release();
        mainActivityDecorator.onDestroy();
        paywallManager.onDestroy();
        account.onDestroy(this);
        audioPlayerContextMenuHandler.disposeContextMenuObserver();
        super.onDestroy();
    }

    @Override
    public void onDeviceManagementCloseButtonClicked() {
        // Do nothing

    }

    @Override
    public void onDialogDismiss() {
        // Do nothing
    }

    /**
     * Any touch on a list stops the pager's preview.
     */
    @Override
    public void onListTouched() {
        viewPager.stopPreview();
    }

    @Override
    public void onLoadContentError() {
        // Do nothing
    }

    /**
     * Starts non-register authorization on the account and also hands the decorator the base
     * class's activity result launcher, the current category codename and the register flag.
     */
    @Override
    public void onLoginButtonClicked(boolean isRegister, String source) {
        account.authorize(false, this);
        mainActivityDecorator.onLoginRequired(
                this,
                authorizationActivityResult,
                getCurrentCategoryCodename(),
                isRegister
        );
    }

    @Override
    public void onLoginClicked() {
        onetAnalytics.trackEvent(
                Event.builder()
                        .name("MY_SUBSCRIPTION_MENU_LOGIN")
                        .build()
        );

        account.authorize(false, this);
    }

    /**
     * Opens the store's subscription management for this package, using the SKU from the current
     * value of the paywall manager's subscription status.
     */
    @Override
    public void onManageSubscriptionClicked() {
        onetAnalytics.trackEvent(
                Event.builder()
                        .name("MY_SUBSCRIPTION_MENU_OFFER")
                        .build()
        );

        GooglePlaySubscriptions.open(
                this,
                getPackageName(),
                paywallManager.getSubscriptionStatus().getValue().getSku()
        );
    }

    /**
     * Handles intents delivered to this existing instance. A scroll-to-top request takes priority.
     * Otherwise the deep-link extra is resolved, a non-EMPTY action is tracked with the section
     * codename, and the action is dispatched; EMPTY does nothing there.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra(EXTRA_SCROLL_TO_TOP, false)) {
            ScrollSneakPeekViewPagerToTopKt.scrollToTop(viewPager, 0);
        } else {
            DeepLinkNavigator.Action action = deepLinkNavigator
                    .getActionForPartialUri(intent.getStringExtra(EXTRA_DEEPLINK));
            if (action != DeepLinkNavigator.Action.EMPTY) {
                onetAnalytics.trackEvent(
                        Event.builder()
                                .name("SECTION_MORE_BUTTON_TAPPED")
                                .parameter("SECTION_CODENAME", intent.getStringExtra(EXTRA_SECTION_CODENAME))
                                .build()
                );
            }
            onDeepLinkAction(intent, action);
        }
    }

    @Override
    public void onPageCloseButtonClicked() {
        // Do nothing
    }

    /**
     * Decorator and ads are paused before the superclass.
     */
    @Override
    public void onPause() {
        mainActivityDecorator.onPause();
        adsManager.onPause();
        super.onPause();
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull String s, int i) {
        // Do nothing

    }

    /**
     * Re-syncs the hamburger indicator with the drawer's restored open or closed state.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull String sku) {
        // Do nothing
    }

    @Override
    public void onRefreshPaidContent(boolean isRegisterMode) {
        // Do nothing
    }

    /**
     * Starts authorization in register mode.
     */
    @Override
    public void onRegisterButtonClicked(String onetAccountEmail) {
        account.authorize(true, this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // getInt yields 0 when the key is missing.
        this.currentPage = savedInstanceState.getInt(EXTRA_CURRENT_PAGE);
    }

    /**
     * If the Injector reports it is not initialized, the splash screen is started and this
     * instance finishes without touching any injected object. Otherwise the decorator and paywall
     * resume, ads resume with a callback that re-checks whether swiping is allowed, and the
     * performance trace is finished.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!Injector.isInitialized()) {
            RingLogger.warning("MainActivity onResume() Injector is not initialized. Start splash activity");
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }

        mainActivityDecorator.onResume();
        paywallManager.onResume();
        adsManager.onResume(() -> updateScrollPossibility());
        FirebasePerformance.finishTrace();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same key that onRestoreInstanceState reads.
        outState.putInt(EXTRA_CURRENT_PAGE, this.currentPage);
    }

    /**
     * Only clicked selections are tracked, in onTabSelectedByClick.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Do nothing
    }

    /**
     * Tracks LIST_SELECTED for tabs that have text, using the tab title and the category id at its
     * position, then clears shouldTrackSwipe. Example: clicking tab 2 sends LIST_SELECTED and sets
     * the flag false; when the pager goes idle, reportSwipeEvent skips the swipe and sets the flag
     * back to true.
     */
    @Override
    public void onTabSelectedByClick(final TabLayout.Tab tab) {
        if (tab.getText() != null) {
            String categoryId = tabLayout.getCategoryId(tab.getPosition());
            onetAnalytics.trackEvent(
                    Event.builder()
                            .name("LIST_SELECTED")
                            .parameter("LIST_NAME", tab.getText().toString())
                            .parameter("CATEGORY_ID", categoryId)
                            .build()
            );
            shouldTrackSwipe = false;
        }
    }

    /**
     * Toolbar buttons carry their behaviour as an action that is run against this activity.
     */
    @Override
    public void onToolbarActionInvoked(@NonNull Action1<Activity> action) {
        action.call(this);
    }

    @Override
    public void onWebLinkClicked(@NonNull String url) {
        // Do nothing
    }

    @Override
    public void onWebViewFinishLoading() {
        // Do nothing
    }

    @Override
    public void onWebViewLoadedError(@NonNull String url) {
        // Do nothing
    }

    @Override
    public void onWebViewLoadedSuccess(@NonNull String url) {
        // Do nothing
    }

    /**
     * New-window requests from web views go through the PDF opener. The callback it receives opens
     * the given URL in the web-view activity, and, being a Kotlin function, it must return
     * Unit.INSTANCE.
     */
    @Override
    public void onWebViewRequestNewWindow(@NonNull String url) {
        PDFOpener.openPDF(this, url, pdfUrl -> {
            mainUrlHandler.openUrlInWebViewActivity(this, pdfUrl);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onWebViewStartLoading(@NonNull String url) {
        // Do nothing
    }

    /**
     * Opens the store page with ACTION_VIEW; on failure the error is logged and a toast is shown
     * using the application context.
     */
    @Override
    public void rateApplication(Uri detailsUri, String message) {
        Intent detailsIntent = new Intent(Intent.ACTION_VIEW, detailsUri);
        try {
            startActivity(detailsIntent);
        } catch (ActivityNotFoundException e) {
            L.e("Couldn't open activity", e);
            Toast.makeText(getApplicationContext(), R.string.apptemplate_error_could_not_open_url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Re-runs presenter initialization and re-transfers views and presenters to the decorator,
     * which also calls the decorator's onCreate again.
     */
    @Override
    public void refresh() {
        mainPresenter.initialize();
        initializeActivityDecorator();
    }

    /**
     * Called by the presenter with the category list. It hides the error view, shows the content,
     * fills the tab layout and installs a fresh adapter. If a deep link left a category codename,
     * its position replaces currentPage, and the codename is cleared only when it is found.
     * Example: a codename at position 3 gives currentPage 3 and clears it; an unknown codename
     * keeps currentPage and the codename. The decorator is told about the first category, not the
     * selected one; an empty list skips that call.
     */
    @Override
    public void renderTabs(@NonNull List<Category> categories) {
        errorView.setVisibility(View.GONE);
        drawerLayout.setVisibility(View.VISIBLE);
        // This local lookup shadows the field; both refer to the same R.id.tabs view found in
        // initializePager.
        AppTemplateTabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setCategory(categories);
        viewPager.setAdapter(adapterBuilder
                .fragmentManager(
                        getSupportFragmentManager()
                )
                .categoryList(categories)
                .build());
        if (deepLinkNavigator.getExtraCategoryCodename() != null) {
            currentPage = mainPresenter
                    .getCategoryPosition(deepLinkNavigator.getExtraCategoryCodename())
                    .executeIfPresent(position -> deepLinkNavigator.cleanExtraCategoryCodename())
                    .orElse(currentPage);
        }
        viewPager.setCurrentItem(currentPage);
        viewPager.initializePreview();
        if (!categories.isEmpty()) {
            mainActivityDecorator.onCategoryChanged(categories.get(0), false);
        }
    }

    @Override
    public void renderToolbar(@NonNull List<AppTemplateViewConfiguration.ToolbarConfiguration.Button> buttons) {
        // Each call adds the given buttons in list order.
        Stream.of(buttons).forEach(toolbarButtonsContainer::addButton);
    }

    /**
     * Any error swaps the content for the error view; its retry button calls onRetryClicked.
     */
    @Override
    public void showError(@NonNull Object error) {
        drawerLayout.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Hard and soft variants both go to the injected dialog; its callbacks come back through the
     * listener registered in initializeListener.
     */
    @Override
    public void showHardKillSwitchDialog(@NonNull KillSwitchModel model) {
        killSwitchDialog.hardDialog(this, model);
    }

    @Override
    public void showSoftKillSwitchDialog(@NonNull KillSwitchModel model) {
        killSwitchDialog.softDialog(this, model);
    }

    @Override
    public void startAboutApplication() {
        startActivity(AboutActivity.createIntent(this));
    }

    /**
     * Tracks the login click through paywall analytics, then starts non-register authorization.
     */
    @Override
    public void startLoginForm() {
        paywallAnalytics.onMenuLoginClicked();
        account.authorize(false, this);
    }

    /**
     * Opens the account management panel. Links it opens in new windows go through the PDF opener,
     * whose callback opens the URL in the web-view activity. The intersection cast makes the
     * lambda Serializable as well as a listener.
     */
    @Override
    public void startMyAccountDashboard() {
        onetAnalytics.trackEvent(
                Event.builder()
                        .name("MENU_MY_ACCOUNT_CLICK")
                        .build()
        );

        account.prepareAccountManagementPanelView(
                this,
                (AccountDashboardWebViewWindowsListener & Serializable) url -> {
                    PDFOpener.openPDF(this, url, pdfUrl -> {
                        mainUrlHandler.openUrlInWebViewActivity(this, pdfUrl);
                        return Unit.INSTANCE;
                    });
                }
        );
    }

    /**
     * Tracks the click, then shows the subscription dialog with the current account email.
     */
    @Override
    public void startMySubscription() {
        onetAnalytics.trackEvent(
                Event.builder()
                        .name("MENU_MY_SUBSCRIPTION_CLICK")
                        .build()
        );

        subscriptionDialog.showDialog(account.getEmail());
    }

    @Override
    public void startNavigationApplications(Uri applicationsUri, boolean inExternalBrowser) {
        // The internal web view is used only when the configuration allows it for application
        // links and no external browser was requested. Example: config true and inExternalBrowser
        // true sends the link outside.
        launchUrl(appConfiguration.isNavigationLinksInInternalWebViewForApplications() && !inExternalBrowser, applicationsUri.toString());
    }
    @Override
    public void startNavigationApplications(int categoryPosition) {
        // Marks the change as drawer-driven so reportSwipeEvent skips LIST_SWIPE for it.
        isCategorySelectedFromDrawer = true;
        viewPager.setCurrentItem(categoryPosition);
    }

    @Override
    public void startNavigationMoreApps(Uri uri) {
        startActionViewActivity(uri);
    }

    @Override
    public void startNavigationOthers(Uri uri) {
        // Other links follow their own configuration flag and have no external-browser override.
        launchUrl(appConfiguration.isNavigationLinksInInternalWebViewForOthers(), uri.toString());
    }

    @Override
    public void startNavigationPushSetting() {
        startActivity(PushSettingsActivity.createIntent(this));
    }

    @Override
    public void startPrivacySettings() {
        privacyWrapper.startSettings(this);
    }

    /**
     * The status-bar background is drawn once the first frame knows its insets. The app bar and
     * the navigation drawer get top inset padding, and the root layout gets bottom inset padding.
     */
    private void applyInsets() {
        setStatusBarBackgroundColor();

        InsetUtilsKt.applyTopInsetPadding(findViewById(R.id.appbar));
        InsetUtilsKt.applyTopInsetPadding(findViewById(R.id.navigation_view));

        InsetUtilsKt.applyBottomInsetPadding(findViewById(R.id.root_layout), false);
    }

    /**
     * NEW_TASK with CLEAR_TASK makes this activity the root of a fresh task, clearing any
     * activities already in it.
     */
    public static Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * CLEAR_TOP removes activities above an existing instance in the task. The deep link, area and
     * section extras are later read by onNewIntent and onDeepLinkAction.
     */
    public static Intent createIntentWithDeeplink(@NonNull Context context, @NonNull String partialUri, @Nullable String articleArea, @Nullable String section) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_DEEPLINK, partialUri);
        intent.putExtra(EXTRA_AREA, articleArea);
        intent.putExtra(EXTRA_SECTION_CODENAME, section);
        return intent;
    }

    /**
     * Only the scroll-to-top flag is set; onNewIntent checks it before any deep link.
     */
    public static Intent createIntentWithScrollToTop(@NonNull Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_SCROLL_TO_TOP, true);
        return intent;
    }

    /**
     * Codename of the tab at currentPage; needs tabLayout, which is set in initializePager.
     */
    private String getCurrentCategoryCodename() {
        return tabLayout.getCategoryId(currentPage);
    }

    /**
     * The toggle is built without a toolbar, and initializeToolbar wires the navigation button to
     * open the drawer itself. The same string resource serves as both the open and close
     * description. The toggle is registered as a drawer listener and synced right away.
     */
    private void initializeActionBarDrawerToggle() {
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.app_name, R.string.app_name) {

            // Example: offsets 0.2 then 0.0 set the flag to false and then back to true.
            boolean isClosed = true;

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Tracks whether the drawer is closed based on the slide offset
                if (isClosed && slideOffset > 0f) {
                    isClosed = false;
                } else if (slideOffset == 0f) {
                    isClosed = true;
                }
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Calls the decorator's onCreate, then hands it the views and presenters, each bundled by a
     * builder. Because refresh calls this again, the decorator can receive them more than once.
     */
    private void initializeActivityDecorator() {
        mainActivityDecorator.onCreate(this);
        TransferView transferableView = TransferView.builder()
                .viewPager(viewPager)
                .errorView(errorView)
                .drawerToggle(drawerToggle)
                .drawerLayout(drawerLayout)
                .navigationView(navigationView)
                .toolbarButtonsContainer(toolbarButtonsContainer)
                .build();
        TransferPresenter transferrablePresenters = TransferPresenter
                .builder()
                .mainPresenter(mainPresenter)
                .navigationPresenter(navigationPresenter)
                .toolbarPresenter(toolbarPresenter)
                .build();
        mainActivityDecorator.transferViewsAndPresenters(transferableView, transferrablePresenters);
    }

    private void initializeComponent() {
        Injector.obtain()
                .component()
            .inject(this);
    }

    private void initializeListener() {
        killSwitchDialog.setKillSwitchListener(this);
    }

    /**
     * A null tint list keeps icons in their own colours. The view gets this activity as its
     * listener, plus the drawer and the presenter; then the presenter starts loading menu data.
     */
    private void initializeNavigation() {
        navigationView.setItemIconTintList(null);
        navigationView.setOnNavigationListener(this);
        navigationView.setDrawerLayout(drawerLayout);
        navigationView.setNavigationPresenter(navigationPresenter);
        navigationPresenter.fetchData();
    }

    /**
     * The listener keeps currentPage in step, tells the presenter, checks the matching drawer item
     * and re-evaluates swiping on every selection. Once scrolling goes idle, it reports the
     * finished change and a possible swipe event. The tabLayout field is first assigned here, so
     * it is null before this step.
     */
    private void initializePager() {
        viewPager.setOffscreenPageLimit(VIEW_PAGER_OFFSCREEN_LIMIT);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                currentPage = index;
                mainPresenter.pageChanged(index);
                navigationView.checkNavigationItem(index);

                updateScrollPossibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mainPresenter.pageFinishChanged(currentPage);
                    reportSwipeEvent();
                }
            }
        });
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setAppTemplateTabLayoutListener(this);
    }

    private void initializePaywallSubscriptionDialog() {
        // Built from the paywall's subscription status, with this activity passed as both of the
        // remaining arguments.
        subscriptionDialog = new PaywallSubscriptionDialog(
                paywallManager.getSubscriptionStatus(),
                this,
                this
        );
    }

    /**
     * Binds both presenters to this activity's lifecycle and sets the view before initialize, so
     * rendering callbacks can reach it. Retry on the error view is pointed at onRetryClicked.
     */
    private void initializePresenter() {
        PresenterLifecycleBinder presenterLifecycleBinder = new PresenterLifecycleBinder(this);
        presenterLifecycleBinder.attach(mainPresenter);
        presenterLifecycleBinder.attach(navigationPresenter);
        mainPresenter.setView(this);
        errorView.setRetryButtonCallback(() -> onRetryClicked(this));
        this.mainPresenter.initialize();
    }

    /**
     * Retries the main presenter and reloads the navigation menu data for the given activity.
     */
    public static void onRetryClicked(MainActivity activity) {
        activity.mainPresenter.retry();
        activity.navigationPresenter.fetchData();
    }

    /**
     * getSupportActionBar depends on the toolbar set just above. The navigation button tracks
     * BURGER_OPEN and opens the drawer. Tapping the logo calls scrollToTop with position 0, as the
     * scroll-to-top intent does. The buy button is handed to the paywall manager.
     */
    private void initializeToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.toolbar_navigation_button).setOnClickListener(view -> {
            onetAnalytics.trackEvent(
                    Event.builder()
                            .name("BURGER_OPEN")
                            .build()
            );
            drawerLayout.openDrawer(GravityCompat.START);
        });
        findViewById(R.id.app_logo).setOnClickListener(view -> ScrollSneakPeekViewPagerToTopKt.scrollToTop(viewPager, 0));

        toolbarButtonsContainer.setOnToolbarActionListener(this);
        toolbarPresenter.setView(this);
        toolbarPresenter.initialize();

        paywallManager.setBuySubscriptionButton(findViewById(R.id.buy_a_subscription_button));
    }

    /**
     * Only finds views; the tabs are looked up later in initializePager.
     */
    private void initializeViews() {
        errorView = findViewById(R.id.error_view);
        navigationView = findViewById(R.id.navigation_view);
        viewPager = findViewById(R.id.view_pager);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbarButtonsContainer = findViewById(R.id.toolbar_buttons_container);
    }

    /**
     * Routes through the URL handler with the custom-tabs setting and the caller's
     * internal-web-view flag.
     */
    private void launchUrl(boolean isApplications, String url) {
        mainUrlHandler.openUrl(appConfiguration.isCustomTabsEnabled(), isApplications, this, url);
    }

    /**
     * Dispatches a resolved action, and each handled case clears the navigator state it used, so
     * later reads such as in renderTabs do not act on it again. OPEN_DETAIL opens the article as a
     * one-element list, carrying the area from the intent. OPEN_CATEGORY scrolls to the category's
     * page only if it is found, but clears the codename either way. OPEN_TAB lets the decorator
     * switch tabs. EMPTY and any other action do nothing.
     */
    private void onDeepLinkAction(Intent intent, DeepLinkNavigator.Action action) {
        switch (action) {
            case OPEN_DETAIL:
                SelectedArticle selectedArticle = deepLinkNavigator.createSelectedArticle();
                selectedArticle.setArea(intent.getStringExtra(EXTRA_AREA));
                openArticle(getWindow().getDecorView().getRootView(), selectedArticle, Collections.singletonList(selectedArticle), null);
                deepLinkNavigator.cleanSelectedArticle();
                break;
            case OPEN_CATEGORY:
                mainPresenter
                        .getCategoryPosition(deepLinkNavigator.getExtraCategoryCodename())
                        .ifPresent(position -> ScrollSneakPeekViewPagerToTopKt.scrollToTop(viewPager, position));
                deepLinkNavigator.cleanExtraCategoryCodename();
                break;
            case OPEN_TAB:
                mainActivityDecorator.changeTab();
                deepLinkNavigator.cleanExtraTabCodename();
                break;
            case EMPTY:
            default:
                break;
        }
    }

    /**
     * Sends LIST_SWIPE only when the settle was not caused by a tab click or a drawer selection
     * and the page differs from the last one reported. Example: a swipe from 0 to 1 reports 1;
     * another idle state on 1 reports nothing; a tab click to 2 reports nothing and leaves
     * lastSwypePage at 1. Both suppression flags are reset after every idle state.
     */
    private void reportSwipeEvent() {
        if (shouldTrackSwipe && !isCategorySelectedFromDrawer && lastSwypePage != currentPage) {
            String categoryId = getCurrentCategoryCodename();
            String currentCategoryTitle = tabLayout.getCategoryTitle(currentPage);
            onetAnalytics.trackEvent(
                    Event.builder()
                            .name("LIST_SWIPE")
                            .parameter("LIST_NAME", currentCategoryTitle)
                            .parameter("CATEGORY_ID", categoryId)
                            .build()
            );

            lastSwypePage = currentPage;
        }
        shouldTrackSwipe = true;
        isCategorySelectedFromDrawer = false;
    }

    private void setStatusBarBackgroundColor() {
        View decorView = getWindow().getDecorView();

        // Waits for the first pre-draw, when root insets are available, and removes itself so it
        // runs only once. The status-bar height is read only on API 30 and later; on older
        // versions, or with null insets, it stays 0 and nothing is drawn. Returning true lets the
        // frame draw.
        decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decorView.getViewTreeObserver().removeOnPreDrawListener(this);

                int statusBarHeight = 0;
                WindowInsets insets = decorView.getRootWindowInsets();

                if (insets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    statusBarHeight = insets.getInsets(WindowInsets.Type.statusBars()).top;
                }

                drawStatusBackground(statusBarHeight);

                return true;
            }
        });
    }

    private void startActionViewActivity(Uri uri) {
        Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Starts only when some activity resolves the intent; if none does, nothing happens and no
        // toast appears. The catch covers a failure that still occurs when starting.
        if (moreAppsIntent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivity(moreAppsIntent);
            } catch (ActivityNotFoundException e) {
                L.e("Couldn't open activity", e);
                Toast.makeText(this, R.string.apptemplate_error_could_not_open_url, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Disables paging while the focused page shows a paywall or a web view.
     */
    private void updateScrollPossibility() {
        // Posting defers the check until the pager has laid out the selected page. The page
        // holding focus after requestFocus is taken as the current one, and a null focused child
        // leaves the enabled state unchanged. Example: a focused page containing a paywall view
        // gives setEnabled(false), and a plain list page gives true.
        viewPager.post(() -> {
            viewPager.requestFocus();
            View currentView = viewPager.getFocusedChild();
            if (currentView == null) {
                return;
            }
            boolean shouldEnableViewPager = currentView.findViewById(ViewIds.paywall_view) == null
                    && currentView.findViewById(ViewIds.web_view_container) == null;
            viewPager.setEnabled(shouldEnableViewPager);
        });
    }


    /**
     * Optional hook for app-specific behaviour; every method declared here defaults to a no-op, so
     * implementations override only what they need. onCategoryChanged receives true from the
     * activity's onCategoryChanged and false from renderTabs.
     */
    public interface MainActivityDecorator extends BaseActivityDecorator {
        default void onAuthorizationResult(int resultCode, Intent data) {
        }

        default void onCustomWebViewEvent(@NonNull Map<String, ?> event) {
        }

        default void onCategoryChanged(@NonNull Category category, boolean fromCurrentPosition) {
        }

        default void onLoginRequired(Activity activity, ActivityResultLauncher<Intent> resultLauncher, String categoryCodename, boolean isRegisterMode) {
        }

        default void changeTab() {
        }

        default void showRegister() {
        }

        default void transferViewsAndPresenters(@NonNull TransferView views, @NonNull TransferPresenter presenters) {
        }
    }
}
