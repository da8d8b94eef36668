/*
 * Loads one article on a background executor, filters and maps it to a model, and drives a view
 * through progress, retry, adult and content states. A call to load runs the pipeline once, and
 * only an error lets it run again. The subscriber's onNext stores the model and sends it to a
 * forced web view, the adult screen or normal content. Rendering, analytics events and
 * payable-content setup share flags for visibility, rendering and launch source, so detail events
 * are tracked only once the article is rendered and the screen is visible. Paywall composer
 * results come back through onComposerResults, which shows wall templates, success pages, modal
 * dialogs or the paid content, plus at most one sticky banner.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.tracking.data.ContentPageViewSource;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerCallback;
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerDelegate;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.paywall.CappingManager;
import pl.lordator.android.lib.article.paywall.PaywallDialogManager;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.UiView;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.paywall.composer.data.ComposerResult;
import pl.lordator.android.lib.paywall.composer.data.ComposerResults;
import pl.lordator.android.lib.paywall.composer.data.DisplayMode;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Presenter for the article screen that also receives text size changes and paywall composer
 * results. Its view reference is dropped in destroy, and most methods that touch the view check it
 * for null first.
 */
public class ArticleFragmentPresenter extends BasePresenter<ArticleView, ArticleModel> implements TextSizeBroadcast.OnTextSizeListener, ArticleComposerCallback {
    /**
     * These four constants are the only values written to state, and restoreState replays them on
     * resume; any other value falls into the content branch.
     */
    private static final int STATE_PROGRESS = 0;
    private static final int STATE_RETRY = 1;
    private static final int STATE_CONTENT = 2;
    private static final int STATE_ADULT = 3;
    /**
     * Built in the constructor from the configuration's dialog interface and the shared capping
     * manager. showPaywallModal loads a template into it, and dismissDialogOnInit is called before
     * paid content is shown.
     */
    public PaywallDialogManager paywallDialogManager;
    @NonNull
    private final ArticleProvider articleProvider;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final ArticleModelDataMapper articleModelDataMapper;
    @NonNull
    private final TextSizeBroadcast textSizeBroadcast;
    /**
     * Keys compared in runAction against the action keys that arrive with composer results.
     */
    private String ACTION_SHOW_ACTIVE_AUDIO_PLAYER = "showActiveAudioPlayer";
    private String ACTION_SHOW_INACTIVE_AUDIO_PLAYER = "showInactiveAudioPlayer";
    private final boolean isContentPayable;
    private final boolean isAdultViewEnable;
    /**
     * Article kind names; isWebViewForcedArticleType compares the loaded article's kind name
     * against this list, and a match routes the article to the forced web view.
     */
    private final List<String> webViewForcedArticleKinds;
    /**
     * Starts at 0, which is STATE_PROGRESS, until a state setter runs.
     */
    private int state;
    /**
     * Gates both detail tracking and payable-content setup, so nothing is tracked or initialised
     * while the fragment is hidden.
     */
    private boolean isVisibleToUser;
    private boolean isFromDeepLink;
    private boolean isFromPush;
    @NonNull
    private final Tracker tracker;
    @NonNull
    private final ArticleConfiguration.ArticleMapper articleMapper;
    @NonNull
    private final CappingManager cappingManager;
    @Nullable
    private ArticleView articleView;
    /**
     * Guards execute against a second load; only showError clears it, so a retry after a failure
     * can start a new request.
     */
    private boolean isUseCaseExecuted;
    /**
     * Ensures renderFreeContent hands the article to the view only once. It also decides whether
     * showPaywall loads the URL straight into the paid view or first stores it in the payment
     * blocks.
     */
    private boolean isArticleRendered;
    private boolean isLogged;
    @Nullable
    WeakReference<ArticleComposerDelegate> articleComposerDelegate;
    /**
     * When true, showPaidContent tracks a paid-content detail event. initContent sets it for
     * non-payable content, showPaywall sets it for payable content, and onUserVisibleHintChanged
     * clears it for non-payable content.
     */
    private boolean isPartiallyReloaded;
    @Nullable
    private String area;
    @Nullable
    private String lastSlotName;
    /**
     * Set by ArticleSubscriber.onNext and null until the first model arrives; most readers check
     * it before use.
     */
    @Nullable
    private ArticleModel article;
    /**
     * Set by showError so that the next successful renderFreeContent asks the view to refresh
     * content visibility once.
     */
    private boolean errorOccurred;
    private boolean paywallSuccessPageEnabled;
    private String paywallSuccessPageCategoryName;


    @Override
    public void setView(@NonNull ArticleView view) {
        this.articleView = view;
    }

    @Inject
    public ArticleFragmentPresenter(
            @NonNull ArticleConfiguration articleConfiguration,
            @NonNull ArticleProvider articleProvider,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread,
            @NonNull ArticleModelDataMapper articleModelDataMapper,
            @NonNull TextSizeBroadcast textSizeBroadcast,
            @NonNull Analytics analytics,
            @NonNull ArticleConfiguration.ArticleMapper articleMapper,
            CappingManager cappingManager
    ) {
        // Copies configuration values and dependencies, then registers with the text size
        // broadcast so size changes reach the view.
        this.paywallSuccessPageEnabled = articleConfiguration.paywallSuccessPageEnabled;
        this.paywallSuccessPageCategoryName = articleConfiguration.paywallSuccessPageCategoryName;
        this.isContentPayable = articleConfiguration.isContentPayable();
        this.isAdultViewEnable = articleConfiguration.isAdultViewEnable();
        this.webViewForcedArticleKinds = articleConfiguration.getWebViewForcedArticleKinds();
        this.articleProvider = articleProvider;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleModelDataMapper = articleModelDataMapper;
        this.textSizeBroadcast = textSizeBroadcast;
        this.tracker = analytics.getTracker();
        this.articleMapper = articleMapper;
        this.cappingManager = cappingManager;
        // This registration is paired with the unregister call in destroy.
        this.textSizeBroadcast.register(this);
        this.paywallDialogManager = new PaywallDialogManager(articleConfiguration.getPaywallDialogInterface(), cappingManager);
    }

    @Override
    public void destroy() {
        textSizeBroadcast.unregister();
        articleView = null;
        // On destroy the capping manager's last-shown article id is reset, but only when an
        // article with an id was loaded.
        if (article != null && article.getId() != null) {
            cappingManager.resetLastShownArticleId(article.getId());
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        // Replays the stored state onto the view, which may have been replaced through setView
        // since the state was set.
        restoreState();
    }

    public void setLastSlotName(@Nullable String slotName) {
        this.lastSlotName = slotName;
    }

    public void setArea(@Nullable String area) {
        this.area = area;
    }

    /**
     * Delegates to execute, which ignores the call while an earlier load is still considered
     * active, meaning it has not failed.
     */
    public void load(@NonNull String articleId, @Nullable String parentId) {
        execute(articleId, parentId);
    }

    /**
     * Clearing the guard lets the next load run again, and errorOccurred makes the next render
     * refresh content visibility.
     */
    public void showError() {
        isUseCaseExecuted = false;
        errorOccurred = true;
        setStateShowRetry();
    }

    private void setStateShowRetry() {
        // The toolbar is told about the error even when the view is null, since that helper checks
        // the view itself.
        notifyToolbarThatArticleLoadedError();
        state = STATE_RETRY;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.showRetry();
        }
    }

    public void setStateShowAdult() {
        state = STATE_ADULT;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.hideRetry();
            articleView.showAdult();
        }
    }

    public void showAudioEnabled() {
        if (articleView != null) {
            articleView.showAudioEnabled();
        }
    }

    public void showAudioDisabled() {
        if (articleView != null) {
            articleView.showAudioDisabled();
        }
    }

    @Override
    public void onTextSizeFactorChanged(@IntRange(from = -3, to = 3) int newFactor) {
        if (articleView != null) {
            articleView.setTextSizeFactor(newFactor);
        }
    }

    public void setSource(boolean isFromDeepLink, boolean isFromPush) {
        this.isFromDeepLink = isFromDeepLink;
        this.isFromPush = isFromPush;
    }

    /**
     * Skipped in the adult state, so an adult article gets no detail event and no payable setup.
     * Each time the fragment becomes visible with a rendered article, a new detail event is
     * tracked. The payable path is called with false here, so the session view counter is
     * incremented.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (state != STATE_ADULT) {
            trackEventDetailLoaded(false);
            initializePayableContent(false);
            if (!isContentPayable) {
                isPartiallyReloaded = false;
            }
        }
    }

    /**
     * Only records visibility. Tracking waits for initContent, which needs the article to be
     * rendered first.
     */
    public void onViewCreated(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Rendering runs first because trackEventDetailLoaded requires isArticleRendered. Without this
     * order, the first detail event would be lost.
     */
    public void initContent() {
        renderFreeContent();
        trackEventDetailLoaded(false);
        if (isContentPayable) {
            initializePayableContent(false);
        } else {
            isPartiallyReloaded = true;
        }
    }

    /**
     * The bottom loader is added before rendering and removed after the paid content is rendered.
     * A paid-content detail event is sent only when isPartiallyReloaded was set.
     */
    public void showPaidContent() {
        Optional.ofNullable(articleView).ifPresent(UiView::addBottomLoader);
        renderFreeContent();
        Optional.ofNullable(articleView).ifPresent(ArticleView::renderPaidContent);
        Optional.ofNullable(articleView).ifPresent(UiView::removeBottomLoader);
        if (isPartiallyReloaded) {
            trackEventDetailLoaded(true);
        }
    }

    public void refreshSuccessPage() {
        if (article != null && articleView != null) {
            articleView.initializeSuccessPage(article);
        }
    }

    /**
     * Passing true keeps the session view counter from being incremented a second time for the
     * same article after authorization.
     */
    public void refreshPaidContent() {
        paywallDialogManager.dismissDialogOnInit();
        initializePayableContent(true);
    }

    /**
     * Does nothing unless content is payable, the fragment is visible, and both the article and
     * the view exist. A normal initialisation increments the session-wide counter that capping
     * later reads in showStickyBannerTemplate. The dialog wish is cleared before the view starts
     * payable setup.
     */
    private void initializePayableContent(boolean isArticleBecomeVisibleAfterActionAuthorization) {
        if (this.isContentPayable && isVisibleToUser && article != null && articleView != null) {
            if (!isArticleBecomeVisibleAfterActionAuthorization) {
                SessionDetailViewsCounter.INSTANCE.increment();
            }
            paywallDialogManager.setWantShowDialog(false);
            this.articleView.initializePayableContent(article);
        }
    }

    /**
     * Expects the article to be loaded, since its URL and title are read from it. The event name
     * depends on isRecommended.
     */
    public void trackRelatedClicked(@NonNull RelatedModel related) {
        Event.EventBuilder eventBuilder = Event.builder()
                .name(related.isRecommended() ? "RECOMENDED_ENTER" : "RELATED_ENTER")
                .parameter("DETAIL_UUID", getArticleId())
                .parameter("URL", article.getArticleUrl())
                .parameter("TITLE", provideArticleTitle(article));
        tracker.trackEvent(eventBuilder.build());
    }

    public void onBackToArticleFromRelated() {
        trackEventDetailLoaded(false);
    }

    /**
     * Both subscribeOn and observeOn use threadExecutor, so filtering and mapping run off the
     * delivery thread; only the final result moves to the post-execution scheduler. area,
     * lastSlotName and isLogged are read when the mapping lambda runs, so their setters should be
     * called before load. If checkArticleFilters returns empty, no model reaches onNext.
     */
    private void execute(@NonNull String articleId, @Nullable String parentId) {
        if (!this.isUseCaseExecuted) {
            setStateProgress();
            Observable<ArticleModel> articleObservable = articleProvider.provideArticle(articleId, parentId)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(Schedulers.from(threadExecutor))
                    .flatMap(article -> checkArticleFilters(article))
                    .map(article -> articleModelDataMapper.map(article, articleId, area, lastSlotName, isLogged));
            // The configuration's articleMapper is applied after the data mapper, so the
            // configured mapping sees the already-built model.
            articleObservable.map(articleMapper::map)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(new ArticleSubscriber());
            // The guard is set after subscribing; it stays set until showError clears it.
            this.isUseCaseExecuted = true;
        }
    }

    /**
     * Maps a loaded article to its model, the same mapping execute applies after the filters.
     */
    public static ArticleModel mapLoadedArticle(ArticleFragmentPresenter presenter, String articleId, Article article) {
        // Unlike execute, this does not pass the result through articleMapper and skips
        // checkArticleFilters.
        return presenter.articleModelDataMapper.map(article, articleId, presenter.area, presenter.lastSlotName,
                presenter.isLogged);
    }

    /**
     * Without a view, the article passes through with a warning. Otherwise the view decides
     * whether a native article can be built, and an empty observable drops the article.
     */
    public Observable<Article> checkArticleFilters(Article article) {
        if (articleView == null) {
            L.w("Article view is empty");
            return Observable.just(article);
        }
        return articleView.canCreateNativeArticle(article) ? Observable.just(article) : Observable.empty();
    }

    /**
     * Receives the mapped model on the post-execution scheduler and hands itself to
     * releaseOnDestroy when constructed.
     */
    public class ArticleSubscriber extends DefaultSubscriber<ArticleModel> {

        public ArticleSubscriber() {
            ArticleFragmentPresenter.this.releaseOnDestroy(this);
        }

        @Override
        public void onError(Throwable e) {
            L.e("Error in article presenter", e);
            showError();
        }

        @Override
        public void onNext(final ArticleModel articleModel) {
            // Results that arrive after unsubscription are dropped, so a released subscriber does
            // not touch presenter state.
            if (isUnsubscribed()) {
                return;
            }
            if (articleModel == null) {
                L.w("Article is null");
                showError();
                return;
            }
            // Stored before branching because isWebViewForcedArticleType reads the field rather
            // than the parameter.
            article = articleModel;
            // Priority order: the forced web view, chosen by the meta flag or by kind, comes
            // first; then the adult screen when enabled; otherwise normal content. The forced
            // branch changes no state and does not render.
            if (articleModel.getMeta().getFlags().isOpenInWebViewForced() || isWebViewForcedArticleType()) {
                if (articleView != null) {
                    openForcedWebView(articleModel, prepareDetailLoadedEvent(articleModel, false));
                }
            } else if (isAdultViewEnable && articleModel.isAdult()) {
                setStateShowAdult();
            } else {
                initContent();
            }
        }

    }

    /**
     * An article without a kind is never forced into the web view by kind.
     */
    private boolean isWebViewForcedArticleType() {
        if (article != null && article.getKind() != null) {
            return webViewForcedArticleKinds.contains(article.getKind().getName());
        } else {
            return false;
        }
    }

    private void openForcedWebView(ArticleModel articleModel, Event event) {
        if (articleView != null) {
            articleView.openForcedWebView(articleModel, event);
        }
    }

    /**
     * Extracts the UUID from the article id; an empty string is returned when there is no article
     * or the id is empty.
     */
    @NonNull
    private String getArticleId() {
        if (article != null && !TextUtils.isEmpty(article.getId())) {
            return new UuidExtractor(article.getId()).getArticleUuid();
        } else {
            return "";
        }
    }

    /**
     * Strips one trailing slash, then returns the segment after the last slash. For example,
     * "a/b/xyz/" becomes "a/b/xyz", which returns "xyz". A URL without a slash returns "".
     */
    @NonNull
    private String getPublicationId() {
        if (article != null) {
            String articleUrl = article.getArticleUrl();
            if (articleUrl.endsWith("/")) {
                articleUrl = articleUrl.substring(0, articleUrl.length() - 1);
            }
            if (!TextUtils.isEmpty(articleUrl) && articleUrl.contains("/")) {
                String publicationId = articleUrl.substring(articleUrl.lastIndexOf('/') + 1);
                return publicationId;
            }
        }
        return "";
    }

    /**
     * Push takes precedence over deep link; with both flags false, the source is DEFAULT.
     */
    @NonNull
    private ContentPageViewSource getContentPageViewSource() {
        ContentPageViewSource resultContentPageViewSource = ContentPageViewSource.DEFAULT;
        if (isFromPush) {
            resultContentPageViewSource = ContentPageViewSource.PUSH_NOTIFICATION;
        } else if (isFromDeepLink) {
            resultContentPageViewSource = ContentPageViewSource.SOCIAL_MEDIA;
        }
        return resultContentPageViewSource;
    }

    /**
     * The article is passed to the view only once, but the content state and the post-error
     * visibility refresh run on every call that has an article and a view.
     */
    private void renderFreeContent() {
        if (this.article != null && this.articleView != null) {
            if (!this.isArticleRendered) {
                isArticleRendered = true;
                this.articleView.renderFreeContent(this.article);

            }
            setStateContent();
            refreshVisibilityAfterError();
        }
    }

    /**
     * Requires visibility, a rendered article and a view. A push-open event precedes the detail
     * event only for the free-content event, so a paid reload reports just the paid detail event.
     */
    private void trackEventDetailLoaded(boolean isPaidContent) {
        if (isVisibleToUser && isArticleRendered && article != null && articleView != null) {
            if (isFromPush && !isPaidContent) {
                tracker.trackEvent(Event.builder()
                        .name("PUSH_NOTIFICATION_OPEN")
                        .parameter("TITLE", provideArticleTitle(article))
                        .parameter("DETAIL_UUID", getArticleId())
                        .parameter("URL", article.getArticleUrl())
                        .build());
            }
            tracker.trackEvent(prepareDetailLoadedEvent(article, isPaidContent));
        }
    }

    /**
     * Actions run first, then wall templates. With no wall template, the dialog is dismissed and
     * paid content is shown; otherwise each wall template is shown. Sticky banners are handled
     * last, and the loop stops after the first banner actually shown.
     */
    @Override
    public void onComposerResults(ComposerResults results, ArticleComposerDelegate composerDelegate) {
        articleView.hidePaywallProgress();
        results
                .getListActions()
                .forEach(this::runAction);

        List<ComposerResult.ShowTemplate> paywallTemplates = results
                .getListResults()
                .stream()
                .filter(composerResult -> composerResult instanceof ComposerResult.ShowTemplate)
                .filter(composerResult -> composerDelegate.isTemplateModeTypeWall((ComposerResult.ShowTemplate) composerResult))
                .map(composerResult -> (ComposerResult.ShowTemplate) composerResult)
                .collect(Collectors.toList());

        if (paywallTemplates.isEmpty()) {
            paywallDialogManager.dismissDialogOnInit();
            showPaidContent();
        } else {
            for (ComposerResult.ShowTemplate showTemplate : paywallTemplates) {
                showTemplate(showTemplate, composerDelegate);
            }
        }

        List<ComposerResult.ShowTemplate> stickyBannerTemplates = results
                .getListResults()
                .stream()
                .filter(composerResult -> composerResult instanceof ComposerResult.ShowTemplate)
                .filter(composerResult -> composerDelegate.isTemplateModeTypeStickyDetailBanner((ComposerResult.ShowTemplate) composerResult))
                .map(composerResult -> (ComposerResult.ShowTemplate) composerResult)
                .collect(Collectors.toList());

        for (ComposerResult.ShowTemplate showTemplate : stickyBannerTemplates) {
            if (showStickyBannerTemplate(showTemplate, composerDelegate)) {
                break;
            }
        }
    }

    /**
     * A banner is shown only if it is a sticky detail banner, uses modal display, and capping
     * allows it for its context variables, the session view count and this article id.
     */
    private boolean showStickyBannerTemplate(ComposerResult.ShowTemplate showTemplate, ArticleComposerDelegate composerDelegate) {
        boolean stickyBannerShown = false;

        if (
                composerDelegate.isTemplateModeTypeStickyDetailBanner(showTemplate)
                        && showTemplate.getDisplayMode() == DisplayMode.MODAL
                        && cappingManager.shouldPresentCampaign(showTemplate.getContextVariables(),
                        SessionDetailViewsCounter.INSTANCE.getDetailViewsCount(),
                        article.getId())
        ) {
            stickyBannerShown = true;
            showPaywallModal(showTemplate, true);
        }

        return stickyBannerShown;
    }

    /**
     * The success page check comes first, so a template in the configured success category goes to
     * the success page even when its mode is a wall.
     */
    private void showTemplate(ComposerResult.ShowTemplate showTemplate, ArticleComposerDelegate composerDelegate) {
        if (isSuccessPageTemplate(showTemplate.getCategory())) {
            showSuccessPage(showTemplate);
        } else if (composerDelegate.isTemplateModeTypeWall(showTemplate)) {
            if (showTemplate.getDisplayMode() == DisplayMode.MODAL) {
                showPaywallModal(showTemplate, /*isStickyBanner*/ false);
            } else {
                // Non-modal walls load their URL into the paid view, and the template's shown
                // callback runs only when one is set.
                showPaywall(showTemplate.getUrl(), showTemplate.getHeaders());
                if (showTemplate.getOnTemplateShown() != null) {
                    showTemplate.getOnTemplateShown().invoke();
                }
            }
        }
    }

    /**
     * Requires the feature flag; Objects.equals lets a null category match only a null configured
     * name.
     */
    private boolean isSuccessPageTemplate(String category) {
        return this.paywallSuccessPageEnabled && Objects.equals(category, this.paywallSuccessPageCategoryName);
    }

    private void showSuccessPage(ComposerResult.ShowTemplate showTemplate) {
        if (this.articleView != null) {
            this.articleView.showSuccessPage(showTemplate.getUrl(), article);
        }
    }

    /**
     * The dialog manager is configured before the view is asked to show it. showImmediately is
     * true only when bannerAppearanceType equals "immediately"; a missing key yields "" and
     * therefore false.
     */
    private void showPaywallModal(ComposerResult.ShowTemplate showTemplate, boolean isStickyBanner) {
        paywallDialogManager.setWantShowDialog(true);
        paywallDialogManager.setDialogStickyBanner(isStickyBanner);
        paywallDialogManager.setTemplateModel(showTemplate);
        boolean showImmediately = showTemplate.getContextVariables().getOrDefault("bannerAppearanceType", "").equals("immediately");
        if (this.articleView != null) {
            this.articleView.tryShowPaywallDialog(showImmediately);
        }
    }

    /**
     * If the article is already rendered, the URL goes straight to the paid view. Otherwise it is
     * stored in the payment blocks first, so the first render already carries it.
     */
    private void showPaywall(@NonNull String url, @Nullable Map<String, String> headers) {
        if (article != null && articleView != null) {
            if (isArticleRendered) {
                articleView.loadUrlToPaidView(url, headers);
                if (isContentPayable) {
                    isPartiallyReloaded = true;
                }
            } else {
                setPaymentUrlToPaymentBlockModel(url);
                renderFreeContent();
            }
        }
    }

    private void setPaymentUrlToPaymentBlockModel(@Nullable String url) {
        if (article != null) {
            // block type 23 marks the payment block
            Stream.of(article.getBlocks())
                    .filter(block -> block != null && block.getType() == 23)
                    .map(PaymentBlockModel.class::cast)
                    .forEach(paymentBlockModel -> paymentBlockModel.setPaymentUrl(url));
        }
    }

    /**
     * Each key is checked independently, and its value must be Boolean true; any other value is
     * ignored.
     */
    private void runAction(String key, Object value) {
        if (key.equals(ACTION_SHOW_ACTIVE_AUDIO_PLAYER) && value instanceof Boolean && value.equals(true)) {
            showAudioEnabled();
        }
        if (key.equals(ACTION_SHOW_INACTIVE_AUDIO_PLAYER) && value instanceof Boolean && value.equals(true)) {
            showAudioDisabled();
        }
    }

    /**
     * Composer failures take the same retry path as a failed article load, which also clears the
     * load guard.
     */
    @Override
    public void onError(Throwable error) {
        showError();
    }

    /**
     * Builds the event from the passed model, but the UUID and publication id are read from the
     * stored article. FORCED_WEBVIEW is always false in this builder. The same builder serves the
     * forced web view path in onNext, where the event is handed to the view instead of the
     * tracker.
     */
    private Event prepareDetailLoadedEvent(ArticleModel articleModel, boolean isPaidContent) {
        return Event.builder()
                .name(isPaidContent ? "DETAIL_LOADED_WITH_PAID_CONTENT" : "DETAIL_LOADED")
                .parameter("IS_PAID", articleModel.isPaid)
                .parameter("DETAIL_UUID", getArticleId())
                .parameter("URL", articleModel.getArticleUrl())
                .parameter("TITLE", provideArticleTitle(articleModel))
                .parameter("PUBLICATION_ID", getPublicationId())
                .parameter("ARTICLE_AREA", this.area)
                .parameter("CONTENT_PAGE_VIEW_SOURCE", getContentPageViewSource())
                .parameter("DATA_SOURCE_DELEGATE", this.articleView.getEvroLioTrackingKeepAliveDataSource())
                .parameter("CLIENT_SPECIFIC_DATA", articleModel.getClientSpecificData())
                .parameter("FORCED_WEBVIEW", Boolean.FALSE)
                .build();
    }

    private String provideArticleTitle(ArticleModel articleModel) {
        // The literal string "null" is used when the model has no title object.
        return articleModel.getTitle() != null ? articleModel.getTitle().getTitle() : "null";
    }

    /**
     * Hides content and retry, then shows progress; execute calls this before starting the
     * request.
     */
    private void setStateProgress() {
        state = STATE_PROGRESS;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideRetry();
            articleView.showProgress();
        }
    }

    /**
     * Content is not shown here; renderFreeContent has already handed it to the view, and this
     * only updates the toolbar and hides the other states.
     */
    private void setStateContent() {
        state = STATE_CONTENT;
        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedSuccess();
            articleView.hideRetry();
            articleView.hideProgress();
        }
    }

    /**
     * Runs only once after an error, then clears the flag.
     */
    private void refreshVisibilityAfterError() {
        if (errorOccurred) {
            articleView.refreshContentVisibility();
            errorOccurred = false;
        }
    }

    /**
     * Restores the view to match the last recorded state; STATE_CONTENT and any unknown value both
     * lead to the content state.
     */
    private void restoreState() {
        switch (state) {
            case STATE_ADULT:
                setStateShowAdult();
                break;
            case STATE_PROGRESS:
                setStateProgress();
                break;
            case STATE_RETRY:
                setStateShowRetry();
                break;
            case STATE_CONTENT:
            default:
                setStateContent();
        }
    }

    /**
     * Safe to call after destroy, because it checks for a null view before notifying the toolbar.
     */
    private void notifyToolbarThatArticleLoadedError() {
        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedError();
        }
    }

    public void setIsLogged(boolean isLogged) {
        this.isLogged = isLogged;
    }

    /**
     * Returns the URL from the article's meta, or null when the article has no meta.
     */
    public static class ArticleUrl {

        @Nullable
        public static String getArticleUrl(@NonNull Article article) {
            return Optional.ofNullable(article.getMeta())
                    .map(meta -> meta.getArticleUrl())
                    .orElse(null);
        }

    }

}
