/*
 * Loads one article in the background, maps it into a view model and drives the article view
 * through progress, retry, adult-gate and content states. load starts a single fetch whose result
 * reaches ArticleSubscriber on the post-execution scheduler; the subscriber stores the model and
 * either shows the adult gate or renders the free content, followed by paid content when
 * configured. Fields such as state, article, isArticleRendered and isVisibleToUser are shared by
 * these callbacks, and every view call is skipped while no view is set or after destroy. Paywall
 * callbacks, visibility changes and resume reuse the stored state, so the view is restored without
 * fetching again.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Collections;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.internal.audio.DisposableConsumers;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ArticlePresenter extends BasePresenter<ArticleView, ArticleModel>
        implements TextSizeBroadcast.OnTextSizeListener, PaywallBehaviour {

    public static class ArticleUrl {

        /**
         * Returns the URL from the article's meta, or null when there is no meta or the meta has
         * no URL.
         */
        @Nullable
        public static String getArticleUrl(@NonNull final Article article) {
            return Optional.ofNullable(article.getMeta()).map(meta -> meta.getUrl()).orElse(null);
        }
    }

    /**
     * The state field starts at 0, so a new presenter counts as in progress until a state setter
     * runs.
     */
    private static final int STATE_PROGRESS = 0;
    private static final int STATE_RETRY = 1;
    private static final int STATE_CONTENT = 2;
    private static final int STATE_ADULT = 3;

    /**
     * Both flags are read once from the configuration in the constructor.
     */
    private final boolean isContentPayable;
    private final boolean isAdultViewEnable;
    private int state;
    private boolean isLogged;
    @Nullable
    private String area;
    @Nullable
    private String lastSlotName;
    /**
     * Set by showError so that the next content render asks the view to refresh content visibility
     * exactly once.
     */
    private boolean errorOccurred;
    /**
     * Blocks a second fetch while one has been started; showError clears it so load can try again.
     */
    private boolean isUseCaseExecuted;
    /**
     * Makes the free content render only once per presenter, however often renderFreeContent is
     * called.
     */
    private boolean isArticleRendered;
    private final Tracker tracker;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final ArticleProvider articleProvider;
    @NonNull
    private final ArticleModelDataMapper articleModelDataMapper;
    @NonNull
    private final TextSizeBroadcast textSizeBroadcast;
    /**
     * Gates paid content setup and the detail-loaded event; updated by onViewCreated and
     * onUserVisibleHintChanged.
     */
    private boolean isVisibleToUser;
    /**
     * Set only in ArticleSubscriber.onNext; stays null until the first article arrives.
     */
    @Nullable
    private ArticleModel article;
    @Nullable
    private ArticleView articleView;
    @NonNull
    private final ArticleConfiguration.ArticleMapper articleMapper;

    @Inject
    public ArticlePresenter(@NonNull ArticleConfiguration articleConfiguration,
                            @NonNull ArticleProvider articleProvider,
                            @NonNull ThreadExecutor threadExecutor,
                            @NonNull PostExecutionThread postExecutionThread,
                            @NonNull ArticleModelDataMapper articleModelDataMapper,
                            @NonNull TextSizeBroadcast textSizeBroadcast,
                            @NonNull Analytics analytics,
                            @NonNull ArticleConfiguration.ArticleMapper articleMapper) {
        isContentPayable = articleConfiguration.isContentPayable();
        isAdultViewEnable = articleConfiguration.isAdultViewEnable();
        this.articleProvider = articleProvider;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleModelDataMapper = articleModelDataMapper;
        this.textSizeBroadcast = textSizeBroadcast;
        this.tracker = analytics.getTracker();
        this.articleMapper = articleMapper;
        // Registers for text size changes at construction; destroy unregisters.
        this.textSizeBroadcast.register(this);
    }

    /**
     * Lets the view reject articles it cannot render natively: an empty observable means onNext
     * never fires for that article. With no view attached the article passes through unchanged.
     */
    private Observable<Article> checkArticleFilters(final Article article) {
        if (articleView == null) {
            L.w("Article view is empty");
            return Observable.just(article);
        }
        if (articleView.canCreateNativeArticle(article)) {
            return Observable.just(article);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Runs at most once until showError resets the flag. The fetch and both mapping steps run on
     * the thread executor and results arrive on the post-execution scheduler; area, lastSlotName
     * and isLogged are read when the mapping runs, so set them before load.
     */
    private void execute(@NonNull final String id, @Nullable final String sectionName) {
        if (!isUseCaseExecuted) {
            setStateProgress();
            articleProvider.provideArticle(id, sectionName)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(Schedulers.from(threadExecutor))
                    .flatMap(this::checkArticleFilters)
                    .map(article -> articleModelDataMapper.map(article, id, area, lastSlotName, isLogged))
                    .map(articleMapper::map)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(new ArticleSubscriber());
            isUseCaseExecuted = true;
        }
    }

    private void initializePayableContent() {
        // All four conditions must hold; if any fails this is a no-op, and later visibility
        // changes or refreshPaidContent try again.
        if (isContentPayable && isVisibleToUser && article != null && articleView != null) {
            articleView.initializePayableContent(article);
        }
    }

    private void notifyToolbarThatArticleLoadedError() {
        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedError();
        }
    }

    private String provideArticleTitle(final ArticleModel articleModel) {
        // Falls back to the literal text "null" when the model has no title.
        return articleModel.getTitle() != null ? articleModel.getTitle().getTitle() : "null";
    }

    /**
     * Precondition: articleView must be non-null; the only caller, renderFreeContent, checks it
     * first.
     */
    private void refreshVisibilityAfterError() {
        if (errorOccurred) {
            articleView.refreshContentVisibility();
            errorOccurred = false;
        }
    }

    /**
     * The free content is rendered only on the first call, but the content state and the pending
     * error refresh are applied on every call, so initContent, showContent and showPaywall can all
     * call it.
     */
    private void renderFreeContent() {
        if (article != null && articleView != null) {
            if (!isArticleRendered) {
                isArticleRendered = true;
                articleView.renderFreeContent(article);
            }
            setStateContent();
            refreshVisibilityAfterError();
        }
    }

    /**
     * Called from resume to re-apply the last state to the view; STATE_CONTENT and any unknown
     * value take the default branch.
     */
    private void restoreState() {
        switch (state) {
            case STATE_PROGRESS:
                setStateProgress();
                break;
            case STATE_RETRY:
                setStateShowRetry();
                break;
            case STATE_ADULT:
                setStateShowAdult();
                break;
            default:
                setStateContent();
                break;
        }
    }

    /**
     * Block type 23 marks payment blocks; the cast in setPaymentUrlToPaymentBlockModel assumes
     * every block reporting 23 is a PaymentBlockModel.
     */
    private static boolean isPaymentBlock(@Nullable BlockModel blockModel) {
        return blockModel != null && blockModel.getType() == 23;
    }

    /**
     * Writes the URL into every payment block of the stored article so the next first render
     * already carries it; does nothing before an article is loaded.
     */
    private void setPaymentUrlToPaymentBlockModel(@Nullable String paymentUrl) {
        if (article != null) {
            Stream.of(article.getBlocks())
                    .filter(ArticlePresenter::isPaymentBlock)
                    .map(paymentBlockModel -> (PaymentBlockModel) paymentBlockModel)
                    .forEach(paymentBlockModel -> paymentBlockModel.setPaymentUrl(paymentUrl));
        }
    }

    private void setStateContent() {
        state = STATE_CONTENT;
        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedSuccess();
            articleView.hideRetry();
            articleView.hideProgress();
        }
    }

    private void setStateProgress() {
        state = STATE_PROGRESS;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideRetry();
            articleView.showProgress();
        }
    }

    private void setStateShowRetry() {
        // Runs before the view check; notifyToolbarThatArticleLoadedError does its own check.
        notifyToolbarThatArticleLoadedError();
        state = STATE_RETRY;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.showRetry();
        }
    }

    private void trackEventDetailLoaded() {
        // Fires only when the page is visible, the content rendered and an article stored, so each
        // switch back to visible after rendering sends the event again.
        if (isVisibleToUser && isArticleRendered && article != null) {
            final Event event = Event.builder()
                    .name("DETAIL_LOADED")
                    .parameter("ARTICLE_TITLE", provideArticleTitle(article))
                    .build();
            tracker.trackEvent(event);
        }
    }

    /**
     * Stops text size callbacks and drops the view so later callbacks skip their view calls; the
     * stored article and state are kept.
     */
    @Override
    public void destroy() {
        textSizeBroadcast.unregister();
        articleView = null;
    }

    /**
     * Free content first, then paid content, which still also needs the page to be visible.
     */
    public void initContent() {
        renderFreeContent();
        if (isContentPayable) {
            initializePayableContent();
        }
    }

    public void load(@NonNull final String id, @Nullable final String sectionName) {
        execute(id, sectionName);

    }

    @Override
    public void onTextSizeFactorChanged(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // ArticleView is used through its TextSizeFactor side; the factor stays within -3 to 3.
        final TextSizeFactor textSizeFactorView = articleView;
        if (textSizeFactorView != null) {
            textSizeFactorView.setTextSizeFactor(textSizeFactor);
        }
    }

    /**
     * While the adult gate is shown nothing is tracked or initialised; otherwise each change
     * retries both, and they act only once the page is visible.
     */
    public void onUserVisibleHintChanged(final boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (state != STATE_ADULT) {
            trackEventDetailLoaded();
            initializePayableContent();
        }
    }

    /**
     * Only records visibility; nothing is tracked or initialised here.
     */
    public void onViewCreated(final boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    public void refreshPaidContent() {
        initializePayableContent();
    }

    @Override
    public void resume() {
        restoreState();
    }

    public void setArea(@Nullable final String area) {
        this.area = area;
    }

    public void setIsLogged(final boolean isLogged) {
        this.isLogged = isLogged;
    }

    public void setLastSlotName(@Nullable String lastSlotName) {
        this.lastSlotName = lastSlotName;
    }

    @Override
    public void setStateShowAdult() {
        state = STATE_ADULT;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.hideRetry();
            articleView.showAdult();
        }
    }

    @Override
    public void showAudioDisabled() {
        if (articleView != null) {
            articleView.showAudioDisabled();
        }
    }

    @Override
    public void showAudioEnabled() {
        if (articleView != null) {
            articleView.showAudioEnabled();
        }
    }

    @Override
    public void showContent() {
        // Audio is paused before rendering and resumed after, each only when a view is attached.
        Optional.ofNullable(articleView).ifPresent(DisposableConsumers.pauseAudio);
        renderFreeContent();
        Optional.ofNullable(articleView).ifPresent(DisposableConsumers.resumeAudio);
    }

    @Override
    public void showError() {
        // Lets load fetch again and marks the error so the next content render refreshes
        // visibility.
        isUseCaseExecuted = false;
        errorOccurred = true;
        setStateShowRetry();
    }

    @Override
    public void showLogin() {
        if (articleView != null) {
            articleView.showLogin();
        }
    }

    @Override
    public void showPaywall(@NonNull final String paymentUrl) {
        // Once the free content is rendered, the payment URL goes straight to the paid view with
        // an empty map; before that it is stored in the payment blocks and the first render picks
        // it up.
        if (article != null && articleView != null) {
            if (isArticleRendered) {
                articleView.loadUrlToPaidView(paymentUrl, Collections.emptyMap());
            } else {
                setPaymentUrlToPaymentBlockModel(paymentUrl);
                renderFreeContent();
            }
        }
    }

    @Override
    public void setView(@NonNull final ArticleView view) {
        articleView = view;
    }

    public class ArticleSubscriber extends DefaultSubscriber<ArticleModel> {

        public ArticleSubscriber() {
            // Hands itself to the presenter's releaseOnDestroy as soon as it is created.
            ArticlePresenter.this.releaseOnDestroy(this);
        }

        @Override
        public void onError(final Throwable error) {
            L.e("Error in article presenter", error);
            showError();
        }

        @Override
        public void onNext(final ArticleModel article) {
            // Drops a result that arrives after unsubscribing.
            if (isUnsubscribed()) {
                return;
            }
            if (article == null) {
                L.w("Article is null");
                showError();
                return;
            }

            ArticlePresenter.this.article = article;

            // With the gate enabled an adult article stops there and its content is not rendered;
            // showContent can render it later.
            if (isAdultViewEnable && article.isAdult()) {
                setStateShowAdult();
            } else {
                initContent();
            }
        }
    }


    @Override
    public void pause() {
        //NO_OP
    }
}
