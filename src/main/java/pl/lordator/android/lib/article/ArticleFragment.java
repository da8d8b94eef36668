/*
 * Shows a single article inside a pager-style host and connects the article presenter, the article
 * container view and the hosting activity. In onCreateView the fragment builds its dependency
 * component, inflates its views and initialises the container. In onViewCreated it configures the
 * presenter and starts loading by the id stored in the arguments. The presenter then drives the
 * ArticleView methods to show progress, the error view or the adult gate, and to render free or
 * paid content. User actions from the container arrive through ArticleCallback and are forwarded
 * to the host activity, which must implement both OnArticleListener and PaywallWebViewRouter.
 * Visibility changes and lifecycle calls pause and resume the container and keep-alive tracking,
 * while scroll positions feed ContentScroll and the paywall dialog decision.
 */
package pl.lordator.android.lib.article;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrolio.tracking.EvroLioTracking;
import com.evrolio.tracking.EvroLioTracking_ContentPerformanceMonitorKt;
import com.evrolio.tracking.data.ContentMetadata;
import com.evrolio.tracking.data.KeepAliveContentStatus;
import com.evrolio.tracking.delegate.EvroLioTrackingKeepAliveDataSource;

import com.annimon.stream.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposer;
import pl.lordator.android.lib.article.internal.analytics.ContentScroll;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.internal.di.component.DaggerArticleComponent;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.ContextShareModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.component.AdultView;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity_IntentKt;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryAnalyticsData;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareEvent;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareIntentCreator;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Kind;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.errorview.ErrorView;

/**
 * Plays three roles at once: it is the view the presenter drives, the callback the article
 * container calls, and the data source the keep-alive tracker asks for content status.
 */
public class ArticleFragment extends Fragment implements ArticleView, ArticleCallback, EvroLioTrackingKeepAliveDataSource {

    /**
     * Filled by articleComponent.inject in onCreateView. Until then every injected field is null,
     * which is why some entry points that can run before view creation check for null.
     */
    @Inject
    ArticleFragmentPresenter articleFragmentPresenter;
    @Inject
    ArticleComposer articleComposer;
    @Inject
    ArticleConfiguration articleConfiguration;
    /**
     * Fetched only from fetchRecommendedList, and only when the fragment is already visible at
     * view creation.
     */
    @Inject
    GetRecommended getRecommended;

    // -------------------------------------------------------------------------

    private static final String KEY_ARTICLE_ID = "article_id";
    /**
     * Bundle keys written by createArguments and read back by the argument getters. Renaming a
     * value breaks reading any arguments a recreated fragment gets back from the platform.
     */
    private static final String KEY_DATE_LAST_MODIFIED = "date_last_modified";
    private static final String KEY_ADS_AREA = "area";
    private static final String KEY_ADS_KEYWORD = "keyword";
    private static final String KEY_IS_FROM_DEEP_LINK = "IS_FROM_DEEP_LINK";
    private static final String KEY_IS_FROM_PUSH = "IS_FROM_PUSH";
    private static final String KEY_IS_LOGGED = "KEY_IS_LOGGED";

    // -------------------------------------------------------------------------

    @Nullable
    private OnArticleListener onArticleListener;
    /**
     * Both this and onArticleListener hold the host activity. They are cast in onAttach and
     * cleared in onDetach, so either one is null while the fragment is detached.
     */
    @Nullable
    private PaywallWebViewRouter paywallWebViewRouter;
    /**
     * Root of the inflated layout. hidePaywallProgress and setBottomLoaderVisibility look up the
     * bottom loader inside it on every call.
     */
    @Nullable
    private ViewGroup fragmentContainer;
    @Nullable
    private ProgressBar progressBar;
    @Nullable
    private ErrorView errorView;
    @Nullable
    private AdultView adultView;
    /**
     * Set in onCreateView and nulled in onDestroy. Because of that, almost every method that
     * touches the container checks it first.
     */
    @Nullable
    private ArticleContainer articleContainer;

    /**
     * Written only by setUserVisibleHint and false until the first call. It gates resuming,
     * recommendations and the article-visible notification.
     */
    private boolean isVisibleToUser;
    /**
     * True from onCreate until the first composer request. Only that first request asks the
     * composer to reset its experience step.
     */
    private boolean resetExperienceStep;
    /**
     * Starts true so the first articleContainerResume really resumes. Together with
     * articleContainerPause it makes each pause or resume take effect once per transition, however
     * many times it is requested.
     */
    private boolean paused = true;
    /**
     * Set by onRetryClicked and cleared by runRetryButtonCallback once the next free render
     * arrives. The host therefore hears about a retry only after it succeeded.
     */
    private boolean retryButtonClicked = false;
    /**
     * Set by renderPaidContent. For payable articles showGallery refuses to open until this is
     * true.
     */
    private boolean isPaidContentVisible = false;
    /**
     * Set when a related article is opened. The next visible onResume tells the presenter the user
     * came back, then clears it so this happens once.
     */
    private boolean backFromRelatedArticle = false;

    /**
     * Taken from the rendered model rather than the arguments. It stays null until the first
     * render, and onDestroy relies on that to skip the text-to-speech cleanup.
     */
    private String articleId;

    @Nullable
    private ShareIntentCreator shareIntentCreator;
    private Kind articleType;
    private ArticleModel articleModel;
    @Nullable
    private TextToSpeechModel textToSpeech;

    /**
     * Built anew in each onCreateView. It is also handed to the container for its own injections
     * and refreshed through updateInjections.
     */
    private ArticleComponent articleComponent;

    /**
     * Passed as-is to every composer request. It may still be null if neither refreshPaidContent
     * nor updateCustomVariables has been called.
     */
    private Map<String, String> composerDecoratorCustomVariables;

    /**
     * Holds the last reported scroll and size, from which the keep-alive status is answered.
     */
    private ContentScroll contentScroll = new ContentScroll();
    /**
     * Absolute scroll values stored by onVerticalScrollChanged and read by updateContentScroll and
     * tryShowPaywallDialog. A maximum of zero means no scroll has been reported yet.
     */
    private int currentScrollY = 0;
    private int maximumScrollY = 0;

    /**
     * Read once in onCreate and subtracted in getContentHeight, so on-screen positions are
     * measured below the status bar.
     */
    private int statusBarHeight = 0;

    /**
     * True from opening the gallery until the next effective resume. While it is set, keep-alive
     * tracking is neither paused nor resumed, so leaving for the gallery does not count as leaving
     * the content.
     */
    private boolean galleryStarted = false;

    // -------------------------------------------------------------------------

    public static Bundle createArguments(@NonNull final String articleId, @Nullable final String articleLastModified, @NonNull final String area,
                                         final boolean isFromDeepLink, final boolean isFromPush) {
        // Convenience overload that uses an empty ad keyword and a logged-out state.
        return createArguments(articleId, articleLastModified, area, "", false, isFromDeepLink, isFromPush);
    }

    /**
     * The last-modified date may be null. Every value is read back lazily from getArguments, so
     * these arguments must be set before the fragment is attached.
     */
    public static Bundle createArguments(@NonNull final String articleId, @Nullable final String articleLastModified, @NonNull final String area, @NonNull final String keyword,
                                         final boolean isLogged, final boolean isFromDeepLink, final boolean isFromPush) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_ARTICLE_ID, articleId);
        bundle.putString(KEY_DATE_LAST_MODIFIED, articleLastModified);
        bundle.putString(KEY_ADS_AREA, area);
        bundle.putString(KEY_ADS_KEYWORD, keyword);
        bundle.putBoolean(KEY_IS_LOGGED, isLogged);
        bundle.putBoolean(KEY_IS_FROM_DEEP_LINK, isFromDeepLink);
        bundle.putBoolean(KEY_IS_FROM_PUSH, isFromPush);

        return bundle;
    }

    // -------------------------------------------------------------------------
    // ArticleView implementation

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void hidePaywallProgress() {
        // Hides the bottom loader found by id inside the root view and collapses the main article
        // progress bar to zero height, so neither of them takes up layout space once the paywall
        // has loaded.
        final ProgressBar progressBar = fragmentContainer.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            final ViewGroup.LayoutParams progressBarLayoutParams = this.progressBar.getLayoutParams();
            progressBarLayoutParams.height = 0;
            this.progressBar.setLayoutParams(progressBarLayoutParams);
        }
    }

    @Override
    public void addBottomLoader() {
        setBottomLoaderVisibility(View.VISIBLE);
    }

    @Override
    public void removeBottomLoader() {
        setBottomLoaderVisibility(View.GONE);
    }

    /**
     * Looks the loader up on each call, so this does nothing before the view is inflated or when
     * the layout has no such view.
     */
    private void setBottomLoaderVisibility(final int visibility) {
        final ProgressBar bottomLoader = fragmentContainer != null ? fragmentContainer.findViewById(R.id.progress_bar) : null;
        if (bottomLoader != null) {
            bottomLoader.setVisibility(visibility);
        }
    }

    @Override
    public void showAdult() {
        if (adultView != null) {
            adultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens login through the router with terms of service inactive and an empty source.
     */
    @Override
    public void showLogin() {
        if (onArticleListener != null) {
            paywallWebViewRouter.onLoginButtonClicked(false, "");
        }
    }

    @Override
    public void showRetry() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRetry() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideContent() {
        if (articleContainer != null) {
            articleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshContentVisibility() {
        if (articleContainer != null) {
            articleContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccessPage(String successUrl, @NonNull ArticleModel article) {
        if (onArticleListener != null) {
            onArticleListener.showSuccessPage(successUrl);
        }
    }

    /**
     * The paid-content flag is set and the scroll metrics are refreshed even when the views or the
     * host are missing. Paid blocks change the content height, which the tracker needs to see.
     */
    @Override
    public void renderPaidContent() {
        if (articleContainer != null && onArticleListener != null) {
            onArticleListener.hideSuccessPage();
            articleContainer.showPaidContent();
        }

        isPaidContentVisible = true;
        updateContentScroll();
    }

    /**
     * The variables are stored before the presenter refreshes, because a refresh can lead back to
     * executeComposerRequest, which reads them. The container is then resumed and the scroll
     * metrics recomputed for the new content.
     */
    @Override
    public void refreshPaidContent(Map<String, String> composerDecoratorCustomVariables) {
        if (articleFragmentPresenter != null) {
            this.composerDecoratorCustomVariables = composerDecoratorCustomVariables;
            articleFragmentPresenter.refreshPaidContent();
            articleContainerResume();
            updateContentScroll();
        }
    }

    @Override
    public void refreshSuccessPage() {
        if (articleFragmentPresenter != null) {
            articleFragmentPresenter.refreshSuccessPage();
        }
    }

    /**
     * Stores the raw positions first, because updateContentScroll and the paywall check both read
     * the fields rather than these parameters. The paywall check here always passes false for
     * isTick.
     */
    @Override
    public void onVerticalScrollChanged(int currentAbsoluteScrollY, int maximumAbsoluteScrollY) {
        currentScrollY = currentAbsoluteScrollY;
        maximumScrollY = maximumAbsoluteScrollY;
        if (onArticleListener != null) {
            onArticleListener.onVerticalScrollChanged(currentAbsoluteScrollY, maximumAbsoluteScrollY);
        }
        updateContentScroll();
        tryShowPaywallDialog(false);
    }

    @Override
    public void onExtraButtonClicked() {
        if (onArticleListener != null) {
            onArticleListener.onExtraButtonClicked();
        }
    }

    /**
     * Passes the manager the current scroll, the container's height and the content bottom on
     * screen, and returns true only when it decided to show the dialog. isTick is forwarded
     * unchanged.
     */
    @Override
    public boolean tryShowPaywallDialog(boolean isTick) {
        if (articleContainer == null) {
            return false;
        }
        int contentHeight = articleContainer.getHeight();
        int contentPaddingWithTabs = getContentHeight();
        if (articleFragmentPresenter.paywallDialogManager.canShowPaywallDialog(currentScrollY, contentHeight, contentPaddingWithTabs, isTick)) {
            showPaywallDialog();
            return true;
        }
        return false;
    }

    /**
     * Re-injects the container's blocks from the current component. Called when the page becomes
     * visible again.
     */
    @Override
    public void updateInjections() {
        Optional.ofNullable(articleContainer)
            .ifPresent(container -> container.updateInjections(articleComponent));
    }

    public void reloadOnViewAdBlocks() {
        if (articleContainer != null) {
            articleContainer.reloadOnViewAdBlocks();
        }
    }

    /**
     * The annotation limits the factor to a range from -3 to 3, zero included, and the container
     * applies it.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        if (articleContainer != null) {
            articleContainer.setTextSizeFactor(textSizeFactor);
        }
    }

    /**
     * After jumping to the top the paywall dialog is armed to show again, except when it is shown
     * as a sticky banner.
     */
    public void scrollToTop() {
        if (articleContainer != null) {
            articleContainer.scrollToTop();
            if (!articleFragmentPresenter.paywallDialogManager.getDialogStickyBanner()) {
                articleFragmentPresenter.paywallDialogManager.setWantShowDialog(true);
            }
        }
    }

    public void onDetailSwiped() {
        if (articleContainer != null) {
            articleContainer.onDetailSwiped();
        }
    }

    /**
     * The flag is set only when a host exists to open the related article, so a later onResume
     * does not report a return that never happened.
     */
    @Override
    public void onRelatedClicked(@NonNull final RelatedModel relatedModel, final int position) {
        if (onArticleListener != null) {
            onArticleListener.onRelatedClicked(articleModel, relatedModel, position);
            backFromRelatedArticle = true;
            articleFragmentPresenter.trackRelatedClicked(relatedModel);
        }
    }

    /**
     * Repackages the related item's title and url as a share model for the host.
     */
    @Override
    public void onShareRelatedClicked(@NonNull final RelatedModel relatedModel, final int position) {
        if (onArticleListener != null) {
            onArticleListener.onShareRelatedClicked(new ContextShareModel(relatedModel.getTitle(), relatedModel.getUrl()));
        }


    }

    @Override
    public void onShowAllCommentsClicked(final ArticleModel articleModel) {
        if (onArticleListener != null) {
            onArticleListener.onShowAllCommentsClicked(articleModel);
        }
    }

    @Override
    public void onTagClicked(final Tag tag) {
        if (onArticleListener != null) {
            onArticleListener.onTagClicked(tag, articleModel);
        }
    }

    @Override
    public void onCustomSectionClicked(@NonNull final String json) {
        if (onArticleListener != null && articleModel != null) {
            onArticleListener.onCustomSectionClicked(articleModel, json);
        }
    }

    @Override
    public void onTextToSpeechAvailable(boolean isAvailable) {
        if (onArticleListener != null) {
            onArticleListener.onTextToSpeechAvailable(isAvailable);
        }
    }

    @Override
    public void onTextToSpeechVisibilityChanged(boolean isVisible) {
        if (onArticleListener != null) {
            onArticleListener.onTextToSpeechVisibilityChanged(isVisible);
        }
    }

    /**
     * Switches the text-to-speech button to its stopped look while audio plays, then tells the
     * host.
     */
    @Override
    public void onPlayerStarted() {
        if (onArticleListener != null && articleContainer != null) {
            articleContainer.getTextToSpeechButton().showStopped();
            onArticleListener.onPlayerStarted();
        }
    }

    @Override
    public void onPlayerStopped() {
        if (onArticleListener != null) {
            onArticleListener.onPlayerStopped();
        }
    }

    @Override
    public void loadUrlToPaidView(@NonNull final String url, final Map<String, String> extraHeaders) {
        if (articleContainer != null) {
            articleContainer.loadUrlToPaymentBlockView(url, extraHeaders);
        }
    }

    /**
     * Both composer entry points share executeComposerRequest. The success page asks for a
     * refresh, while initial payable content does not.
     */
    @Override
    public void initializeSuccessPage(@NonNull ArticleModel article) {
        executeComposerRequest(article, true);
    }

    @Override
    public void initializePayableContent(@NonNull ArticleModel article) {
        executeComposerRequest(article, false);
    }

    @Override
    public void showError(@NonNull final Object error) {
        //No implementation needed
    }

    /**
     * Model fields are cached before rendering so later callbacks such as tags, sharing, the
     * gallery and onDestroy can use them. The retry callback runs before render so the host hears
     * about a successful retry. The visible notification is sent only if the page is currently
     * shown.
     */
    @Override
    public void renderFreeContent(@NonNull final ArticleModel article) {
        articleModel = article;
        articleId = article.getId();
        articleType = article.getKind();
        textToSpeech = article.getTextToSpeech();

        if (articleContainer != null) {
            runRetryButtonCallback();
            articleContainer.setVisibility(View.VISIBLE);
            articleContainer.render(article);
        }

        if (shareIntentCreator != null) {
            shareIntentCreator.onRender(article);
        }

        if (onArticleListener != null && articleContainer != null) {
            onArticleListener.onTextToSpeechButtonCreated(articleId, articleContainer.getTextToSpeechButton());
        }
        if (onArticleListener != null) {
            onArticleListener.onContentRendered(this);
        }
        if (onArticleListener != null && isVisibleToUser) {
            onArticleListener.onArticleVisible(articleModel);
        }

        updateContentScroll();
    }

    @Override
    public void showPage(String url, boolean isInternal) {
        if (onArticleListener != null) {
            onArticleListener.onPageLinkClicked(url, isInternal, articleModel);
        }
    }

    @Override
    public void openUrlFromImage(@NonNull String url) {
        if (onArticleListener != null) {
            onArticleListener.onImageClickedTargetUrl(url);
        }
    }

    @Override
    public void openForcedWebView(final ArticleModel articleModel, final Event event) {
        if (onArticleListener != null) {
            onArticleListener.openForcedWebView(articleModel, event);
        }
    }

    /**
     * Promotion links are always treated as external pages.
     */
    @Override
    public void onPromotionGroupClicked(@NonNull String showPageUrl) {
        showPage(showPageUrl, false);
    }

    /**
     * Enabled and disabled audio both make the button visible and report text-to-speech as
     * available. Only the button's look differs between the two.
     */
    @Override
    public void showAudioEnabled() {
        if (articleContainer != null) {
            articleContainer.getTextToSpeechButton().showEnabled();
            articleContainer.getTextToSpeechButton().setVisibility(true);
            onTextToSpeechVisibilityChanged(true);
            onTextToSpeechAvailable(true);
        }
    }

    @Override
    public void showAudioDisabled() {
        if (articleContainer != null) {
            articleContainer.getTextToSpeechButton().showDisabled();
            articleContainer.getTextToSpeechButton().setVisibility(true);
            onTextToSpeechVisibilityChanged(true);
            onTextToSpeechAvailable(true);
        }
    }

    /**
     * When an intent is about to be sent, every other player in the article is paused first so two
     * audio sources do not overlap.
     */
    @Override
    public void onTextToSpeechClicked(@NonNull final TextToSpeechModel textToSpeech, boolean sendIntent) {
        if (onArticleListener != null) {
            if (sendIntent) {
                pauseAllPlayers();
            }
            onArticleListener.onTextToSpeechButtonClicked(textToSpeech, sendIntent);
        }
    }

    @Override
    public void showGallery(@NonNull final ImageView imageView, @NonNull final ImageBlockModel imageBlockModel) {
        // Does nothing when detached, when the container is gone, or when a payable article has
        // not unlocked its paid content yet.
        if (getActivity() == null || articleContainer == null ||
            (articleConfiguration.isContentPayable() && !isPaidContentVisible)) {
            return;
        }

        final List<BlockModel> allArticleImages = articleContainer.getAllArticleImages();
        final String articleTitle = articleModel.getTitle().getTitle();
        final GalleryAnalyticsData analyticsData =
            new GalleryAnalyticsData(articleModel.getArticleUrl(), articleModel.getId(), allArticleImages.size(), articleTitle);
        // Set before the activity starts. The pause that follows leaving this screen then skips
        // pausing keep-alive tracking, because the gallery counts as still reading this content.
        galleryStarted = true;
        GalleryActivity_IntentKt.startGalleryActivity(getActivity(), imageView, articleContainer.getAllArticleImages(), imageBlockModel, analyticsData);
    }

    @Override
    public void onSocialShareEvent(final ShareEvent shareEvent) {
        shareEvent.show(getActivity());
    }

    /**
     * Web links inside the article are passed on as internal links.
     */
    @Override
    public void onWebLinkClicked(@NonNull final String url) {
        if (onArticleListener != null) {
            onArticleListener.onPageLinkClicked(url, true, articleModel);
        }
    }

    /**
     * The share model exists only after shareIntentCreator has seen a rendered article. Before
     * that, the share action does nothing.
     */
    public void onShareAction() {
        if (shareIntentCreator != null && shareIntentCreator.getShareModel() != null && onArticleListener != null) {
            onArticleListener.onShareClicked(shareIntentCreator.getShareModel());
        }
    }

    @Override
    public void onLoadContentError() {

    }

    @Override
    public void onPageCloseButtonClicked() {
        if (onArticleListener != null) {
            paywallWebViewRouter.onPageCloseButtonClicked();
        }
    }

    @Override
    public void onDeviceManagementCloseButtonClicked() {
        if (onArticleListener != null) {
            paywallWebViewRouter.onDeviceManagementCloseButtonClicked();
        }
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull final String productID) {
        if (paywallWebViewRouter != null) {
            paywallWebViewRouter.onPurchaseButtonClicked(productID);
        }
    }

    @Override
    public void onCustomWebViewEvent(@NonNull final Map<String, ?> eventData) {
        if (paywallWebViewRouter != null) {
            paywallWebViewRouter.onCustomWebViewEvent(eventData);
        }
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull final String paywallID, final int position) {
        if (paywallWebViewRouter != null) {
            paywallWebViewRouter.onPaywallVisibleToUser(paywallID, position);
        }
    }

    @Override
    public void onLoginButtonClicked(boolean areTermsOfServiceActive, final String source) {
        if (paywallWebViewRouter != null) {
            paywallWebViewRouter.onLoginButtonClicked(areTermsOfServiceActive, source);
        }
    }

    @Override
    public void onRegisterButtonClicked(final String source) {
        if (paywallWebViewRouter != null) {
            paywallWebViewRouter.onRegisterButtonClicked(source);
        }
    }

    @Override
    public void onRefreshPaidContent(final boolean refresh) {
        if (paywallWebViewRouter != null) {
            paywallWebViewRouter.onRefreshPaidContent(refresh);
        }
    }

    /**
     * Both notifications use the id from the arguments, not from the rendered model. This way they
     * work even when loading failed before anything rendered.
     */
    @Override
    public void notifyToolbarThatArticleLoadedSuccess() {
        if (onArticleListener != null) {
            onArticleListener.onNotifyToolbarThatArticleLoadedSuccess(getArticleId());
        }
    }

    @Override
    public void notifyToolbarThatArticleLoadedError() {
        if (onArticleListener != null) {
            onArticleListener.onNotifyToolbarThatArticleLoadedError(getArticleId());
        }
    }

    // -------------------------------------------------------------------------
    //  Lifecycle methods

    @Override
    public void onAttach(final Context context) {
        // The host context must implement both OnArticleListener and PaywallWebViewRouter. A
        // failed cast is rethrown with the activity's class name in the message.
        super.onAttach(context);

        try {
            this.onArticleListener = (OnArticleListener) context;
            paywallWebViewRouter = (PaywallWebViewRouter) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement OnArticleFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The retained instance keeps fields such as the model, the flags and the scroll values
        // across configuration changes, while the view and the component are rebuilt in
        // onCreateView.
        setRetainInstance(true);

        resetExperienceStep = true;
        shareIntentCreator = new ShareIntentCreator();
        // Measured once, because getContentHeight subtracts it on every scroll.
        statusBarHeight = getStatusBarHeight();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The component is scoped to this view. It gets the context, lifecycle, this view, the ad
        // area and the keyword from the arguments. Injection has to happen before the container is
        // initialised, since that needs both the component and the configuration.
        articleComponent = DaggerArticleComponent.builder()
                                                 .articleModule(new ArticleModule(requireContext(), getLifecycle(), this, getArea(), getKeyword()))
                                                 .articleUseCaseModule(new ArticleUseCaseModule())
                                                 .build();
        articleComponent.inject(this);

        fragmentContainer = (ViewGroup) inflater.inflate(R.layout.fragment_article, container, false);
        progressBar = fragmentContainer.findViewById(R.id.article_progress);
        errorView = fragmentContainer.findViewById(R.id.article_error);
        adultView = fragmentContainer.findViewById(R.id.article_adult);
        articleContainer = fragmentContainer.findViewById(R.id.article_container);

        articleContainer.init(articleComponent, articleConfiguration.getViewOrderProvider());

        initializeRetryButton();
        initializeAdultButton();
        // Runs only if the page is already visible at this point. A page that becomes visible
        // later does not trigger a fetch here.
        fetchRecommendedList();

        return fragmentContainer;
    }

    @Override
    public void onDestroyView() {
        // Views are detached before players are destroyed, and both happen before the superclass
        // tears the view down.
        if (fragmentContainer != null) {
            fragmentContainer.removeAllViews();
        }

        destroyAllPlayers();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The text-to-speech button was only announced once an article rendered, so it is only
        // withdrawn when an id was recorded.
        if (onArticleListener != null && !TextUtils.isEmpty(articleId)) {
            onArticleListener.onTextToSpeechButtonDestroyed(articleId);
        }
        articleFragmentPresenter.destroy();

        if (articleContainer != null) {
            // The callback is cleared before destroy so the container cannot call back into a
            // dying fragment. The field is then nulled, which turns later guarded calls into
            // no-ops.
            articleContainer.setOnArticleCallbackListener(null);
            articleContainer.destroy();
            articleContainer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Drops both references to the host so the fragment holds no activity after detaching.
        onArticleListener = null;
        paywallWebViewRouter = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        updateContentScroll();

        // The presenter resumes on every resume, but the container resumes only for the visible
        // page. Off-screen pages stay paused and keep-alive tracking does not run for them.
        if (articleFragmentPresenter != null) {
            articleFragmentPresenter.resume();
        }

        if (isVisibleToUser) {
            articleContainerResume();
            setOnArticleCallbackListener();
            if (backFromRelatedArticle && (articleFragmentPresenter != null)) {
                articleFragmentPresenter.onBackToArticleFromRelated();
                backFromRelatedArticle = false;
            }
        }
    }

    @Override
    public void onPause() {
        // Container pause is guarded by the paused flag, so a page already paused by a visibility
        // change is not paused twice.
        articleFragmentPresenter.pause();
        articleContainerPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (articleContainer != null) {
            // The container writes its own state into the same bundle that onViewCreated later
            // hands to restoreState.
            articleContainer.saveState(outState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must have its view, ad area, last slot name, visibility and login state
        // before load, since load starts fetching right away. Container state is restored after
        // the load has been requested.
        articleFragmentPresenter.setView(this);
        articleFragmentPresenter.setArea(getArea());
        articleFragmentPresenter.setLastSlotName(articleConfiguration.getAdvertisement().getLastSlotName());
        articleFragmentPresenter.onViewCreated(isVisibleToUser);
        articleFragmentPresenter.setIsLogged(getIsLogged());
        load();

        if (articleContainer != null) {
            articleContainer.restoreState(savedInstanceState);
        }
    }

    /**
     * Can be called before onCreateView or after onDestroy, hence the null checks. Showing the
     * page refreshes injections, reloads ad blocks, resumes the container and reattaches the
     * callback. Hiding it notifies the host, resets swipe-related state and pauses the container.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (articleFragmentPresenter != null) {
            articleFragmentPresenter.onUserVisibleHintChanged(isVisibleToUser);
        }

        if (adultView != null) {
            adultView.setUserVisibleHint(isVisibleToUser);
        }

        if (isVisibleToUser) {
            updateInjections();
            reloadOnViewAdBlocks();
            articleContainerResume();
            setOnArticleCallbackListener();
        } else {
            if (onArticleListener != null && articleModel != null) {
                onArticleListener.onArticleNotVisible(articleModel);
            }
            if (articleContainer != null) {
                articleContainer.onDetailSwiped();
            }
            articleContainerPause();
        }
    }

    //EvroLioTrackingKeepAliveDataSource implementation

    @NonNull
    @Override
    public KeepAliveContentStatus evroLioTrackingDidAskForKeepAliveContentStatus(
        @NonNull EvroLioTracking evroLioTracking, @NonNull ContentMetadata contentMetadata) {
        // Recomputes the metrics just before answering, so the status reflects the latest scroll
        // even if no scroll event arrived since.
        updateContentScroll();
        return contentScroll.getConsentStatus();
    }

    // -------------------------------------------------------------------------
    //  Public methods

    @Override
    public boolean canCreateNativeArticle(final Article article) {
        // Without an attached host, native articles are never created.
        if (onArticleListener != null) {
            return onArticleListener.canCreateNativeArticle(this, article);
        }

        return false;
    }

    /**
     * Read from the arguments, so it is available before the article loads, unlike the rendered
     * id.
     */
    public String getArticleId() {
        return getArguments().getString(KEY_ARTICLE_ID);
    }

    /**
     * Both scroll getters report zero once the container has been destroyed.
     */
    public int getArticleMaximumScrollRange() {
        if (articleContainer != null) {
            return articleContainer.getMaximumScrollRange();
        }
        return 0;
    }

    public int getArticleScrollY() {
        if (articleContainer != null) {
            return articleContainer.getArticleScrollY();
        }
        return 0;
    }

    public String getArticleTitle() {
        // Title and url fall back to an empty string until an article has rendered.
        if (articleModel == null) {
            return "";
        }
        return articleModel.getTitle().getTitle();
    }

    public Kind getArticleType() {
        return articleType;
    }

    /**
     * Return article url. If article model is null we return empty string
     *
     * @return article url
     */
    public String getArticleUrl() {
        if (articleModel == null) {
            return "";
        }
        return articleModel.getArticleUrl();
    }

    public Map<String, String> getClientSpecificData() {
        // A new empty map is returned on each call when there is no data, so callers can modify
        // the result.
        if (articleModel == null || articleModel.getClientSpecificData() == null) {
            return new HashMap<>();
        }

        return articleModel.getClientSpecificData();
    }

    @Override
    @Nullable
    public Object getPaywallViewData() {
        // Null until the first free render sets the model.
        return articleModel;
    }

    @Override
    public EvroLioTrackingKeepAliveDataSource getEvroLioTrackingKeepAliveDataSource() {
        return this;
    }

    @Nullable
    public TextToSpeechModel getTextToSpeech() {
        return textToSpeech;
    }

    public boolean isFromDeepLink() {
        return getArguments().getBoolean(KEY_IS_FROM_DEEP_LINK);
    }

    public boolean isFromPush() {
        return getArguments().getBoolean(KEY_IS_FROM_PUSH);
    }

    /**
     * Lets the dialog manager show the paywall for articles too short to scroll. It measures with
     * the container height and content bottom and calls showPaywallDialog back if needed.
     */
    public void onAppBarOffsetChanged(int offset) {
        if (articleContainer != null) {
            int height = articleContainer.getHeight();
            int contentHeight = getContentHeight();
            articleFragmentPresenter.paywallDialogManager.showDialogOnSmallArticle(height, contentHeight, () -> showPaywallDialog());
        }
    }

    /**
     * Only stores the values for the next composer request and does not trigger a refresh, unlike
     * refreshPaidContent.
     */
    public void updateCustomVariables(final Map<String, String> composerDecoratorCustomVariables) {
        this.composerDecoratorCustomVariables = composerDecoratorCustomVariables;
    }

    // -------------------------------------------------------------------------
    //  Private methods

    private void articleContainerPause() {
        // Acts only on a running container. The flag flips before the container and the tracker
        // are paused.
        if (articleContainer != null && !paused) {
            paused = true;
            articleContainer.pause();
            pauseContentKeepAliveTracking();
        }
    }

    /**
     * When an effective resume happens, keep-alive tracking is resumed before galleryStarted is
     * cleared. Trace: open the gallery (flag true), leave (tracking pause skipped), return
     * (tracking resume skipped, flag cleared). The visible notification is sent on every call,
     * even when already resumed.
     */
    private void articleContainerResume() {
        if (articleContainer != null && paused) {
            paused = false;
            articleContainer.resume();
            resumeContentKeepAliveTracking();
            galleryStarted = false;
        }
        if (onArticleListener != null && articleModel != null) {
            onArticleListener.onArticleVisible(articleModel);
        }
    }

    private void destroyAllPlayers() {
        if (articleContainer != null) {
            articleContainer.destroyAllPlayers();
        }
    }

    /**
     * Only the first request after onCreate passes true for the reset flag. For example, an
     * initial payable request sends true, and a later success-page refresh sends false.
     */
    private void executeComposerRequest(@NonNull final ArticleModel article, final boolean refresh) {
        if (articleComposer != null) {
            articleComposer.executeRequest(articleFragmentPresenter, article, refresh, resetExperienceStep, composerDecoratorCustomVariables);
            resetExperienceStep = false;
        }
    }

    /**
     * Requires visibility and both injected dependencies, so nothing is fetched before injection.
     */
    private void fetchRecommendedList() {
        if (isVisibleToUser && getRecommended != null && articleConfiguration != null) {
            getRecommended.fetch();
        }
    }

    /**
     * The area and the keyword default to an empty string when missing from the arguments.
     */
    private String getArea() {
        return getArguments().getString(KEY_ADS_AREA, "");
    }

    /**
     * Returns the on-screen bottom of the article content minus the status bar. For example, a
     * container top at 300 px, content 2000 px tall and a 60 px status bar give 2240.
     */
    private int getContentHeight() {
        final int[] viewPosition = new int[2];
        articleContainer.getLocationOnScreen(viewPosition);
        return viewPosition[1] + articleContainer.getContentHeight() - statusBarHeight;
    }

    private String getDateLastModified() {
        return getArguments().getString(KEY_DATE_LAST_MODIFIED);
    }

    private Boolean getIsLogged() {
        return getArguments().getBoolean(KEY_IS_LOGGED, false);
    }

    private String getKeyword() {
        return getArguments().getString(KEY_ADS_KEYWORD, "");
    }

    /**
     * Uses the platform's status bar dimension resource, or zero when the lookup finds no such
     * resource id.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private Tracker getTracker() {
        return articleConfiguration.getAnalytics().getTracker();
    }

    /**
     * Confirming the adult gate hides it and asks the presenter to start building the content.
     */
    private void initializeAdultButton() {
        if (adultView != null) {
            adultView.setConfirmAdultListener(view -> {
                adultView.setVisibility(View.GONE);
                articleFragmentPresenter.initContent();
            });
        }
    }

    private void initializeRetryButton() {
        if (errorView != null) {
            errorView.setRetryButtonCallback(() -> onRetryClicked(this));
        }
    }

    /**
     * Marks the retry before reloading, so the next free render can report it to the host through
     * runRetryButtonCallback.
     */
    public static void onRetryClicked(ArticleFragment fragment) {
        fragment.retryButtonClicked = true;
        fragment.load();
    }

    private void load() {
        // The source has to be set before load so the presenter knows whether this load came from
        // a deep link or a push.
        articleFragmentPresenter.setSource(isFromDeepLink(), isFromPush());
        articleFragmentPresenter.load(getArticleId(), getDateLastModified());
    }

    private void pauseAllPlayers() {
        if (articleContainer != null) {
            articleContainer.pauseAllPlayers();
        }
    }

    private void pauseContentKeepAliveTracking() {
        // Skipped while the gallery is open. Any exception from the tracker is printed and
        // swallowed so a lifecycle callback never fails because of tracking.
        if (!galleryStarted) {
            try {
                EvroLioTracking_ContentPerformanceMonitorKt.pauseContentKeepAliveTracking(EvroLioTracking.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resumeContentKeepAliveTracking() {
        // Mirrors the pause: skipped while the gallery flag is set, and errors are printed and
        // swallowed.
        if (!galleryStarted) {
            try {
                EvroLioTracking_ContentPerformanceMonitorKt.resumeContentKeepAliveTracking(EvroLioTracking.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void runRetryButtonCallback() {
        // Reports a retry once and then clears the flag, so later renders do not report it again.
        if (retryButtonClicked && onArticleListener != null) {
            onArticleListener.onRetryButtonClicked();
            retryButtonClicked = false;
        }
    }

    private void setOnArticleCallbackListener() {
        if (articleContainer != null) {
            articleContainer.setOnArticleCallbackListener(this);
        }
    }

    private void showPaywallDialog() {
        // The inline payment block is hidden first so it does not show behind the dialog.
        articleContainer.hidePaymentBlock();

        articleFragmentPresenter.paywallDialogManager.showPaywallDialog(getContext(), getChildFragmentManager());
    }

    private void trackRelatedEvent(@NonNull final String name, @NonNull final RelatedModel relatedModel, final int position) {
        // Builds a named event with the related item's title and its position as a decimal string,
        // then sends it through the configured tracker.
        getTracker().trackEvent(
            Event.builder()
                 .name(name)
                 .parameter("TITLE", relatedModel.getTitle())
                 .parameter("RELATED_POSITION", Integer.toString(position))
                 .build()
        );
    }

    private void updateContentScroll() {
        // Nothing is reported until the container exists and has been laid out with a content
        // width above zero. For example, before any scroll arrives the maximum is zero, so a
        // content height of 3000 is used as the metric instead.
        if (contentScroll == null || articleContainer == null) {
            return;
        }

        if (articleContainer.getContentWidth() > 0) {
            // Fall back to the content height until a maximum scroll value is known
            int metricValue = maximumScrollY <= 0 ? articleContainer.getContentHeight() : maximumScrollY;
            contentScroll.update(currentScrollY, articleContainer.getContentWidth(), metricValue);
        }
    }

    /**
     * Data a host needs to share an article or a related item: description, image, title and url.
     */
    public interface ShareModel {
        String getDescription();

        String getImage();

        String getTitle();

        String getUrl();
    }

    /**
     * Contract the host activity must implement. The fragment forwards navigation, sharing,
     * text-to-speech, visibility, paywall success-page and toolbar status events to it.
     */
    public interface OnArticleListener {
        boolean canCreateNativeArticle(ArticleFragment articleFragment, Article article);

        void hideSuccessPage();

        void onArticleNotVisible(@NonNull ArticleModel articleModel);

        void onArticleVisible(@NonNull ArticleModel articleModel);

        void onContentRendered(@NonNull ArticleFragment fragment);

        void onCustomSectionClicked(@Nullable ArticleModel article, @Nullable String json);

        void onExtraButtonClicked();

        void onImageClickedTargetUrl(@NonNull final String url);

        void onNotifyToolbarThatArticleLoadedError(String articleId);

        void onNotifyToolbarThatArticleLoadedSuccess(String articleId);

        void onPageLinkClicked(@NonNull String url, boolean isInternalLink, ArticleModel articleModel);

        void onPlayerStarted();

        void onPlayerStopped();

        void onRelatedClicked(@Nullable ArticleModel articleModel, @NonNull RelatedModel relatedModel, int position);

        void onRetryButtonClicked();

        void onShareClicked(@NonNull ShareModel shareModel);

        void onShareRelatedClicked(@NonNull ShareModel shareModel);

        void onShowAllCommentsClicked(ArticleModel articleModel);

        void onSubscriptionUrlClicked(@NonNull String url, @Nullable String source, @Nullable String sourceId);

        void onTagClicked(@NonNull Tag tag, @Nullable ArticleModel article);

        void onTextToSpeechAvailable(boolean isAvailable);

        void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel textToSpeech, boolean sendIntent);

        void onTextToSpeechButtonCreated(@NonNull String articleId, @NonNull TextToSpeechButton button);

        void onTextToSpeechButtonDestroyed(@NonNull String articleId);

        void onTextToSpeechVisibilityChanged(boolean isVisible);

        void onVerticalScrollChanged(int currentAbsoluteScrollY, int maximumAbsoluteScrollY);

        void openForcedWebView(ArticleModel articleModel, Event event);

        void showSuccessPage(@NonNull String successUrl);
    }
}
